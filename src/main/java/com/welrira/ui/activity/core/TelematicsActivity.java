/*
 * Tells the user why telematics is not running. On every resume it reads the cause bundle from the
 * intent, picks a message for the first failed condition in the order GPS, screen and foreground,
 * and shows it in a TelematicsDialogFragment. Both dialog callbacks close the screen.
 */
package com.welrira.ui.activity.core;

import android.os.Bundle;

import java.util.Objects;

import app.permission.ServiceBoundActivity;

import app.dialogs.TelematicsDialogListener;
import app.dialogs.TelematicsDialogFragment;

import com.welrira.R;

public class TelematicsActivity extends ServiceBoundActivity implements TelematicsDialogListener {
    @Override
    public final void onResume() {
        super.onResume();
        final Bundle extras = this.getIntent().getExtras();
        // Both the extras and the "extra.cause" bundle are required; if either is missing,
        // requireNonNull throws NullPointerException.
        Objects.requireNonNull(extras);
        final Bundle bundle = Objects.requireNonNull(extras.getBundle("extra.cause"));
        final boolean boolean1 = bundle.getBoolean("gps.on");
        final boolean boolean2 = bundle.getBoolean("screen.on");
        final boolean boolean3 = bundle.getBoolean("foreground");
        String s;
        // Checks run in order and the first false one wins. For example, GPS on, screen off and
        // foreground false give the screen-off message. All true gives the unknown-cause message,
        // and an absent key reads as false.
        if (!boolean1) {
            s = this.getString(R.string.telematics_dialog_message_cause_gps);
        } else if (!boolean2) {
            s = this.getString(R.string.telematics_dialog_message_cause_screen_off);
        } else if (!boolean3) {
            s = this.getString(R.string.telematics_dialog_message_cause_tracking);
        } else {
            s = this.getString(R.string.telematics_dialog_message_unknown_cause);
        }
        final String string = this.getString(R.string.telematics_dialog_title);
        final TelematicsDialogFragment dialogFragment = new TelematicsDialogFragment();
        final Bundle arguments = new Bundle();
        arguments.putString("message", s);
        arguments.putString("title", string);
        dialogFragment.setArguments(arguments);
        // This runs in onResume, so each resume adds another dialog.
        dialogFragment.show(this.getSupportFragmentManager(), "TELE");
    }

    @Override
    public final void requestPermission(final String s) {
        this.finish();
    }

    @Override
    public final void openAppSettingsForPermission(final String s) {
        // The base class opens the settings first; then this screen closes, just as
        // requestPermission closes it.
        super.openAppSettingsForPermission(s);
        this.finish();
    }
}
