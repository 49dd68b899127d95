/*
 * Shows a single prompt screen whose text is formatted from the app name. Pressing back and
 * tapping the continue control do the same thing: start MicroEmulator and close this activity.
 */
package com.welrira.services.notifications;

import debug.DebugLog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welrira.ui.activity.core.BaseActivity;

import org.microemu.android.MicroEmulator;

import pl.welrira.market.R;

public class NotificationMessageActivity extends BaseActivity {

    @Override
    public final void onBackPressed() {
        DebugLog.d("NMA oBP");
        startActivity(new Intent(this, MicroEmulator.class));
        // Finishing here keeps this prompt out of the back stack, so leaving the emulator does not
        // return to it.
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        setContentView(R.layout.notification_message);

        String prompt = getString(R.string.notification_activity_prompt, getString(R.string.name));
        TextView textView = findViewById(R.id.notificationMessage);
        textView.setText(prompt);
    }

    /**
     * This method is public and takes the clicked View, which is the form a layout onClick
     * attribute requires.
     */
    public void onGoFurther(View view) {
        startActivity(new Intent(this, MicroEmulator.class));
        finish();
    }
}
