/*
 * Shows one settings dialog, chosen by the ordinal of the action type carried in the intent's
 * action string, and returns the dialog's answer to the caller. The static launch methods pack
 * typed arguments into extras named key.extra_data_0, key.extra_data_1 and so on. onServiceBound
 * reads those extras back and shows the matching dialog once the service is bound. Dialog
 * callbacks arrive in onArgs, which builds a result intent with the same action and finishes the
 * activity. handleActivityResult finishes the write-settings permission request kept in helpers:
 * it applies brightness if writing is allowed, or else stores a preference.
 */
package com.welrira.ui.activity.menus.settings;

import app.navigation.DialogButtonClickListener;

import actions.ActionType;

import app.util.BitmapLoader;

import app.ui.StyledAlertBuilder;

import app.settings.prefs.PreferenceStore;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey;
import app.settings.prefs.SettingKey2;

import dialog.TextInputDialogFragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import com.welrira.services.context.ContextService;

import text.StringUtils;

import app.about.CountdownDialogFragment;

import app.settings.handlers.RegistryDialogClickListener;
import app.settings.handlers.ArgsCallback;

import app.permission.ServiceBoundActivity;

import fragments.MessageDialogFragment;
import fragments.SliderDialogFragment;

import app.dialog4.DateTimeDialog;

import app.dialog4.FlagsDialogFragment;

import result.ActivityResult;

public class SettingsDialogLauncherActivity extends ServiceBoundActivity implements ArgsCallback {

    /** BitmapLoader kind of a write-settings request (no other BitmapLoader kind uses 27). */
    public static final int WRITE_SETTINGS_KIND = 27;

    /**
     * The screen's helpers: the write-settings request (a BitmapLoader whose target is this
     * activity and whose state is the setting key being changed), which asks for the system
     * "modify system settings" permission and which handleActivityResult ends with onDone.
     */
    public static final class Helpers {
        public final BitmapLoader bitmapLoader;

        public Helpers(SettingsDialogLauncherActivity activity) {
            this.bitmapLoader = new BitmapLoader(WRITE_SETTINGS_KIND, activity, null);
        }
    }

    /**
     * Built at field-initialisation time, so the loader's target is this activity instance from
     * construction on; handleActivityResult casts that target back to ServiceBoundActivity.
     */
    public final Helpers helpers = new Helpers(this);

    @Override
    public final void onArgs(int actionType, Object[] args) {
        // The result carries the same action string as the request, so the receiver can recover
        // the action type with fromAction and knows which extras to expect.
        Intent receiveData = new Intent();
        receiveData.setAction(StringUtils.toAction(actionType));
        setResult(Activity.RESULT_OK, receiveData);
        // Each cast must match the boxed type that the dialog put into args. For example, case 0
        // needs a Long and an Integer, and any other object type makes the cast throw
        // ClassCastException.
        switch (ActionType.ordinal(actionType)) {
            case 0:
                receiveData.putExtra("key.extra_data_0", (Long) args[0]);
                receiveData.putExtra("key.extra_data_1", (Integer) args[1]);
                break;
            case 1:
            case 2:
                receiveData.putExtra("key.extra_data_0", (String) args[0]);
                break;
            case 6:
            case 7:
            case 8:
                // Slider dialogs may report with null args; the result then holds only the action
                // and no value extra.
                if (args != null) {
                    receiveData.putExtra("key.extra_data_0", (Float) args[0]);
                }
                break;
            case 10:
                receiveData.putExtra("key.extra_data_0", (Integer) args[0]);
                break;
        }
        // The activity ends after every callback, whatever the type. Types missing from the switch
        // return just the action.
        finish();
    }

    @Override
    public final void onServiceBound(ContextService contextService, boolean initialBinding) {
        super.onServiceBound(contextService, initialBinding);
        // Decodes the action string that launch set with toAction back into the action type, so
        // both methods switch on the same ordinal.
        int type = StringUtils.fromAction(getIntent().getAction());
        // If a fragment tagged "dialog" or "cleanup_dialog" already exists, for example one
        // restored after recreation or from an earlier binding callback, no second dialog is
        // shown.
        if (getSupportFragmentManager().findFragmentByTag("dialog") == null && getSupportFragmentManager().findFragmentByTag("cleanup_dialog") == null) {
            switch (ActionType.ordinal(type)) {
                case 0:
                    // Cases 0 to 3 show their dialog only while the activity is resumed. Otherwise
                    // this binding call shows nothing, and the activity stays open.
                    if (resumed) {
                        // The launcher's extras are copied unchanged into the fragment's arguments
                        // under the same key names.
                        long time = getIntent().getExtras().getLong("key.extra_data_0");
                        int requestId = getIntent().getExtras().getInt("key.extra_data_1");
                        DateTimeDialog dateTimeDialog = new DateTimeDialog();
                        Bundle args = new Bundle();
                        args.putLong("key.extra_data_0", time);
                        args.putInt("key.extra_data_1", requestId);
                        dateTimeDialog.setArguments(args);
                        dateTimeDialog.show(getSupportFragmentManager(), "dialog");
                    }
                    break;
                case 1:
                case 2:
                    if (resumed) {
                        String value = getIntent().getExtras().getString("key.extra_data_0");
                        int inputType = getIntent().getExtras().getInt("key.extra_data_1");
                        int requestId = getIntent().getExtras().getInt("key.extra_data_2");
                        String title = getIntent().getExtras().getString("key.extra_data_3");
                        TextInputDialogFragment textInputDialogFragment = new TextInputDialogFragment();
                        Bundle args = new Bundle();
                        args.putString("key.extra_data_0", value);
                        args.putInt("key.extra_data_1", inputType);
                        args.putInt("key.extra_data_2", requestId);
                        args.putString("key.extra_data_3", title);
                        // Text input is not restricted to numbers for either of the two text
                        // action types.
                        args.putBoolean("extra.number_only", false);
                        textInputDialogFragment.setArguments(args);
                        textInputDialogFragment.show(getSupportFragmentManager(), "dialog");
                    }
                    break;
                case 3:
                    if (resumed) {
                        // The flags dialog is only told whether the profile cache holds any
                        // received profiles, not what they are.
                        boolean haveProfilesReceived = !getContextService().profileManager.repository.cache.getReceivedProfiles().isEmpty();
                        FlagsDialogFragment dialog_tnOrAuth = new FlagsDialogFragment();
                        Bundle args = new Bundle();
                        args.putBoolean("has_received", haveProfilesReceived);
                        dialog_tnOrAuth.setArguments(args);
                        dialog_tnOrAuth.show(getSupportFragmentManager(), "dialog");
                    }
                    break;
                case 4:
                    String key = getIntent().getExtras().getString("key.extra_data_0");
                    SettingKey2 settingKey = SettingKey2.LAST_KNOWN_LOCATION;
                    // The setting passed as a string is resolved by its entry name against the app
                    // resources. The resulting SettingKey2 goes to both button listeners.
                    SettingKey2 settingKey2 = SettingKey2.findByEntryName(getResources(), key);
                    boolean value = getIntent().getExtras().getBoolean("key.extra_data_1");
                    StyledAlertBuilder.of(this)
                            .setMessage(2131951775)
                            .setPositiveButton(2131953794, new RegistryDialogClickListener(this, value, settingKey2, 0))
                            .setNegativeButton(2131952862, new RegistryDialogClickListener(this, value, settingKey2, 1))
                            .setCancelable(false)
                            .show();
                    break;
                case 5:
                    String key2 = getIntent().getExtras().getString("key.extra_data_0");
                    SettingKey2 settingKey3 = SettingKey2.LAST_KNOWN_LOCATION;
                    SettingKey2 settingKey4 = SettingKey2.findByEntryName(getResources(), key2);
                    StyledAlertBuilder.of(this)
                            .setMessage(2131951776)
                            .setPositiveButton(2131952908, new DialogButtonClickListener(10, this, settingKey4))
                            .setCancelable(false)
                            .show();
                    break;
                case 6:
                case 7:
                case 8: {
                    float value2 = getIntent().getExtras().getFloat("key.extra_data_0");
                    String units = getIntent().getExtras().getString("key.extra_data_1");
                    float interval = getIntent().getExtras().getFloat("key.extra_data_2");
                    int minValue = getIntent().getExtras().getInt("key.extra_data_3");
                    int maxValue = getIntent().getExtras().getInt("key.extra_data_4");
                    String title = getIntent().getExtras().getString("key.extra_data_5");
                    SliderDialogFragment fragment = new SliderDialogFragment();
                    Bundle args = new Bundle();
                    // The slider gets the action type back as an action string, so the value it
                    // reports can be tagged with the same type.
                    args.putString("extra.type", StringUtils.toAction(type));
                    args.putFloat("extra.value", value2);
                    args.putString("extra.units", units);
                    args.putFloat("extra.interval", interval);
                    args.putInt("extra.min_value", minValue);
                    args.putInt("extra.max_value", maxValue);
                    args.putString("extra.title", title);
                    fragment.setArguments(args);
                    fragment.show(getSupportFragmentManager(), "dialog");
                    break;
                }
                case 9:
                    String title2 = getIntent().getExtras().getString("key.extra_data_0");
                    String operation = getIntent().getExtras().getString("key.extra_data_1");
                    // Title and operation are passed to the factory method rather than through a
                    // Bundle built here.
                    MessageDialogFragment dialog = MessageDialogFragment.newInstance(title2, operation);
                    dialog.show(getSupportFragmentManager(), "dialog");
                    break;
                case 10:
                    int count = getIntent().getExtras().getInt("key.extra_data_0");
                    CountdownDialogFragment countDialog = new CountdownDialogFragment();
                    Bundle args = new Bundle();
                    // The single integer extra becomes the countdown's maximum time under the
                    // parameter name the fragment reads.
                    args.putInt("param.sound_max_time_in_seconds", count);
                    countDialog.setArguments(args);
                    countDialog.show(getSupportFragmentManager(), "dialog");
                    break;
                default:
                    // An unknown action type shows nothing and closes the activity straight away.
                    finish();
                    break;
            }
        }
    }

    @Override
    public final void handleActivityResult(ContextService contextService, int resultType, ActivityResult activityResult) {
        BitmapLoader bitmapLoader = helpers.bitmapLoader;
        PreferenceStore preferenceStore = new PackagePreferenceStore((ServiceBoundActivity) bitmapLoader.target);
        // autoMode is true unless the system brightness mode reads exactly 1. A missing setting
        // falls back to -1 and so also gives true.
        boolean autoMode = !(Settings.System.getInt(((ServiceBoundActivity) bitmapLoader.target).getContentResolver(), "screen_brightness_mode", -1) == 1);
        switch (resultType) {
            case 1281:
                ServiceBoundActivity activity = (ServiceBoundActivity) bitmapLoader.target;
                // If the user granted "modify system settings", the service applies the
                // brightness. If not, and a setting key was stored as state, only that preference
                // receives autoMode.
                if (Settings.System.canWrite(activity)) {
                    activity = (ServiceBoundActivity) bitmapLoader.target;
                    activity.getContextService().brightness.applyBrightness();
                } else if (bitmapLoader.state != null) {
                    // without write permission only the stored setting is updated
                    preferenceStore.putBoolean2((SettingKey) bitmapLoader.state, autoMode);
                }
                // onDone runs on both branches, so the request is closed whether or not permission
                // was granted.
                bitmapLoader.onDone();
                break;
            case 1282:
                ServiceBoundActivity activity2 = (ServiceBoundActivity) bitmapLoader.target;
                if (Settings.System.canWrite(activity2)) {
                    activity2 = (ServiceBoundActivity) bitmapLoader.target;
                    activity2.getContextService().brightness.applyBrightnessMode();
                } else if (bitmapLoader.state != null) {
                    // As with 1281, only the stored setting changes here, because the system
                    // setting cannot be written.
                    preferenceStore.putBoolean2((SettingKey) bitmapLoader.state, autoMode);
                }
                bitmapLoader.onDone();
                break;
            default:
                // Any other result type goes to the base class unchanged.
                super.handleActivityResult(contextService, resultType, activityResult);
                break;
        }
    }

    /**
     * Opens the number-input dialog of a slider preference: current value, units, step, bounds
     * and the preference's extras, in the order {@link #launch(ServiceBoundActivity, int, Object[])}
     * reads them.
     */
    public static void launch(ServiceBoundActivity activity, int actionType, float value, String units, float interval, int minValue, int maxValue, String extras) {
        // The primitives are autoboxed to Float, String, Float, Integer, Integer and String, which
        // are exactly the types the slider cases cast args[0] to args[5] to.
        launch(activity, actionType, new Object[]{value, units, interval, minValue, maxValue, extras});
    }

    public static void launch(ServiceBoundActivity activity, int actionType, Object[] args) {
        // Each case writes the extras that the matching case of onServiceBound reads, under the
        // same key names and with the same types. Action types with no case get only the action
        // string.
        Intent settingsDialogLauncherIntent = new Intent(activity, SettingsDialogLauncherActivity.class);
        settingsDialogLauncherIntent.setAction(StringUtils.toAction(actionType));
        switch (ActionType.ordinal(actionType)) {
            case 0:
                settingsDialogLauncherIntent.putExtra("key.extra_data_0", (Long) args[0]);
                settingsDialogLauncherIntent.putExtra("key.extra_data_1", (Integer) args[1]);
                break;
            case 1:
            case 2:
                settingsDialogLauncherIntent.putExtra("key.extra_data_0", (String) args[0]);
                // The text cases also carry input type, request id and title, while onArgs returns
                // only the entered string.
                settingsDialogLauncherIntent.putExtra("key.extra_data_1", (Integer) args[1]);
                settingsDialogLauncherIntent.putExtra("key.extra_data_2", (Integer) args[2]);
                settingsDialogLauncherIntent.putExtra("key.extra_data_3", (String) args[3]);
                break;
            case 4:
                settingsDialogLauncherIntent.putExtra("key.extra_data_0", (String) args[0]);
                settingsDialogLauncherIntent.putExtra("key.extra_data_1", (Boolean) args[1]);
                break;
            case 5:
                settingsDialogLauncherIntent.putExtra("key.extra_data_0", (String) args[0]);
                break;
            case 6:
            case 7:
            case 8:
                settingsDialogLauncherIntent.putExtra("key.extra_data_0", (Float) args[0]);
                settingsDialogLauncherIntent.putExtra("key.extra_data_1", (String) args[1]);
                settingsDialogLauncherIntent.putExtra("key.extra_data_2", (Float) args[2]);
                settingsDialogLauncherIntent.putExtra("key.extra_data_3", (Integer) args[3]);
                settingsDialogLauncherIntent.putExtra("key.extra_data_4", (Integer) args[4]);
                settingsDialogLauncherIntent.putExtra("key.extra_data_5", (String) args[5]);
                break;
            case 9:
                settingsDialogLauncherIntent.putExtra("key.extra_data_0", (String) args[0]);
                settingsDialogLauncherIntent.putExtra("key.extra_data_1", (String) args[1]);
                break;
            case 10:
                settingsDialogLauncherIntent.putExtra("key.extra_data_0", (Integer) args[0]);
                break;
        }
        // The intent is handed to the calling activity's deliverResult rather than started here.
        activity.deliverResult(1, settingsDialogLauncherIntent);
    }

    public static final int DEFAULT_ARG_COUNT = 0;
}
