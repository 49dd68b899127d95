package registration;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import debug.DebugLog;

/**
 * Added to the registration activity's fragment manager: logs each fragment that attaches with
 * the registration step the activity maps it to.
 */
public final class SourceHolder implements FragmentOnAttachListener {
    public final RegistrationBaseActivity source;

    public SourceHolder(RegistrationBaseActivity source) {
        this.source = source;
    }

    @Override
    public void onAttachFragment(FragmentManager fragmentManager, Fragment fragment) {
        DebugLog.log("ARA oAF " + fragment + " " + source.screenFor(fragment));
    }
}
