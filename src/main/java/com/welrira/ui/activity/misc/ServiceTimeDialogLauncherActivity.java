/*
 * Connects a settings screen to three dialog fragments through an intent round trip. launchDialog
 * encodes the dialog type as the intent action and puts the value under key.extra_data, plus a
 * start or stop tag for the time pickers. It then starts this activity via deliverResult with
 * request 1. onCreate turns the action back into an index and shows the number, date or time
 * dialog, and onDialogResult returns the picked number under the same action and finishes.
 */
package com.welrira.ui.activity.misc;

import app.action.ActionParser;
import app.action.ActionType;

import app.settings.servicetime.ServiceTimeCallback;

import dialog.NumberInputDialogFragment;
import dialog.ServiceDateDialogFragment;
import dialog.TimePickerDialogFragment;

import android.content.Intent;
import android.os.Bundle;

import app.permission.ServiceBoundActivity;

public class ServiceTimeDialogLauncherActivity extends ServiceBoundActivity implements ServiceTimeCallback {
    public static final int requestCode = RESULT_CANCELED;

    public static void launchDialog(ServiceBoundActivity serviceBoundActivity, int type, Object params) {
        Intent intent = new Intent(serviceBoundActivity, ServiceTimeDialogLauncherActivity.class);
        intent.setAction(ActionParser.actionFor(type));
        // Index 0 carries an Integer and 1 to 3 a Long; the cast throws if params has another
        // type, and other indices add no extra.
        switch (ActionType.toIndex(type)) {
            case 0 -> intent.putExtra("key.extra_data", (Integer) params);
            case 1 -> intent.putExtra("key.extra_data", (Long) params);
            case 2 -> {
                // Start and stop share the same time picker, and this tag tells them apart.
                intent.putExtra("key.helper_data", "DIALOG_SERVICE_TIME_START");
                intent.putExtra("key.extra_data", (Long) params);
            }

            case 3 -> {
                intent.putExtra("key.helper_data", "DIALOG_SERVICE_TIME_STOP");
                intent.putExtra("key.extra_data", (Long) params);
            }
        }
        serviceBoundActivity.deliverResult(1, intent);
    }

    public final void onDialogResult(int type, Number number) {
        Intent intent = new Intent();
        int actionId = ActionType.toIndex(type);
        // The action repeats the type so the caller can tell which dialog answered.
        intent.setAction(ActionParser.actionFor(type));
        setResult(RESULT_OK, intent);
        switch (actionId) {
            case 0 -> intent.putExtra("key.extra_data", (Integer) number);
            // Types 1 to 3 must deliver a Long and type 0 an Integer, matching how launchDialog
            // packed them.
            case 1, 2, 3 -> intent.putExtra("key.extra_data", (Long) number);
        }
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The action string maps back to a type code and then to the same index used in
        // launchDialog.
        int actionType = ActionType.toIndex(ActionParser.codeFor(getIntent().getAction()));
        switch (actionType) {
            case 0 -> {
                int value = getIntent().getExtras().getInt("key.extra_data");
                NumberInputDialogFragment dlg = new NumberInputDialogFragment();
                Bundle args = new Bundle();
                args.putInt("key.extra_data", value);
                dlg.setArguments(args);
                dlg.show(getSupportFragmentManager(), "dialog");
            }
            case 1 -> {
                long value = getIntent().getExtras().getLong("key.extra_data");
                ServiceDateDialogFragment dlg = new ServiceDateDialogFragment();
                Bundle args = new Bundle();
                args.putLong("key.extra_data", value);
                dlg.setArguments(args);
                dlg.show(getSupportFragmentManager(), "dialog");
            }
            case 2, 3 -> {
                String tag = getIntent().getExtras().getString("key.helper_data");
                long value = getIntent().getExtras().getLong("key.extra_data");
                TimePickerDialogFragment dlg = new TimePickerDialogFragment();
                Bundle args = new Bundle();
                args.putString("key.helper_data", tag);
                args.putLong("key.extra_data", value);
                dlg.setArguments(args);
                dlg.show(getSupportFragmentManager(), "dialog");
            }
            // An unrecognised action shows no dialog and closes at once.
            default -> finish();
        }

    }
}
