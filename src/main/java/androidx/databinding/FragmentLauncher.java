package androidx.databinding;

import android.content.Context;
import android.content.Intent;

import com.welrira.ui.activity.ExternalFragmentHostActivity;

/**
 * Opens a fragment full screen in {@link ExternalFragmentHostActivity}, which reads both extras
 * and fails without them.
 */
public final class FragmentLauncher {
    private FragmentLauncher() {
    }

    /**
     * @param tag the tag the fragment is added under
     * @param fragmentClass canonical name of a fragment class the host activity knows
     */
    public static void launch(Context context, String tag, String fragmentClass) {
        Intent intent = new Intent(context, ExternalFragmentHostActivity.class);
        intent.putExtra("extra.fragment.class", fragmentClass);
        intent.putExtra("extra.tag", tag);
        context.startActivity(intent);
    }
}
