package q5;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import app.core2.RoamingMonitor;

/** A dialog button that opens the phone's roaming (mobile network) settings; see RoamingMonitor.openRoamingSettings. */
public final class RoamingSettingsListener implements DialogInterface.OnClickListener {
    public final FragmentActivity activity;

    public RoamingSettingsListener(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RoamingMonitor.openRoamingSettings(activity);
    }
}
