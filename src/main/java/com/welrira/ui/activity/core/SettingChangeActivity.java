/*
 * Confirmation screen for a settings change carried as a prompt in the "extra_message.prompt"
 * extra. onCreate unpacks it into a MessagePayload: aux is the title, detail the notice, extra the
 * ApplicationSettings, and text and style the button labels. The positive button stores the
 * live-trips value at once with a toast. For MyCT it either launches the regulatory flow with
 * request code 7680, whose result returns through handleActivityResult, or shows a confirm dialog,
 * whose answer returns through onAction. Those paths close the screen only after their result
 * arrives.
 */
package com.welrira.ui.activity.core;

import app.model.ApplicationSettings;
import app.model.MessagePayload;

import app.settings.prefs.PreferenceStore;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;

import views.ViewUtils;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.welrira.R;
import com.welrira.services.context.ContextService;

import result.ActivityResult;

import app.permission.ServiceBoundActivity;
import app.permission.RegulatoryLauncher;
import app.permission.RegulatoryTypeData;
import app.permission.OnRegulatoryActionListener;

import app.dialogs.ConfirmDialogFragment;

import app.support.ParcelableChunk;
import app.support.StringUtils;

import app.types.ActionType;

public class SettingChangeActivity extends ServiceBoundActivity implements View.OnClickListener, OnRegulatoryActionListener {

    public Button positiveButton;

    public Button negativeButton;

    /**
     * Null when the prompt extra is missing.
     */
    public MessagePayload dialogData;
    public PackagePreferenceStore settingsStore;
    public SettingChangeActivity() {
    }

    @Override
    public final void handleActivityResult(final ContextService contextService, final int n, final ActivityResult activityResult) {
        // 7680 matches the request code passed to RegulatoryLauncher.launch in onClick; other
        // codes go to the base class.
        if (n == 7680) {
            // Only RESULT_OK shows the toast, sends the location request and finishes; otherwise
            // the screen stays open.
            if (activityResult.resultCode == -1) {
                final Resources resources = this.getResources();
                final String message = resources.getString(R.string.setting_applied);
                final View inflate = LayoutInflater.from(this).inflate(R.layout.custom_toast, null);
                final TextView messageView = (TextView) inflate.findViewById(R.id.custom_toast_message);
                ViewUtils.applyToastStyle(messageView);
                messageView.setText(message);
                Toast t;
                // Custom toast views are deprecated from API 30, so a plain text toast is used
                // there and the inflated layout only below that level.
                if (Build.VERSION.SDK_INT >= 30) {
                    // Duration 1 is Toast.LENGTH_LONG.
                    t = Toast.makeText(this, message, 1);
                }
                else {
                    t = new Toast(this);
                    t.setDuration(1);
                    t.setView(inflate);
                }
                t.show();
                this.sendLocationRequest(true);
                finish();
            }
            return;
        }
        super.handleActivityResult(contextService, n, activityResult);
    }

    @Override
    public void onClick(View view) {
        if(view == positiveButton) {
            PreferenceStore mStore = settingsStore;
            ApplicationSettings settings = (ApplicationSettings) dialogData.extra;
            // A null value means the prompt does not change live trips; otherwise the value is
            // stored immediately.
            if(settings.liveTripsEnabled != null) {
                mStore.putBoolean2(SettingKey2.SETTINGS_LIVE_TRIPS_MODE, settings.liveTripsEnabled);

                final Resources resources = this.getResources();
                final String message = resources.getString(R.string.setting_applied);
                final View inflate = LayoutInflater.from(this).inflate(R.layout.custom_toast, null);
                final TextView messageView = (TextView) inflate.findViewById(R.id.custom_toast_message);
                ViewUtils.applyToastStyle(messageView);
                messageView.setText(message);
                final Toast t;
                if (Build.VERSION.SDK_INT >= 30) {
                    t = Toast.makeText(this, message, 1);
                }
                else {
                    t = new Toast(this);
                    t.setDuration(1);
                    t.setView(inflate);
                }
                t.show();
            }
            // Enabling MyCT goes through the regulatory flow, and disabling asks for confirmation
            // first. Both keep the screen open. With no MyCT change the screen closes now; for
            // example, a live-trips-only prompt closes right after its toast.
            if(settings.myCtEnabled != null) {
                if(settings.myCtEnabled) {
                    RegulatoryLauncher.launch(this, RegulatoryTypeData.MY_CT, 7680);
                } else {
                    ConfirmDialogFragment
                            .newInstance(1, getString(R.string.logout_settings_dialog_title), getString(R.string.logout_settings_dialog_body))
                            .show(getSupportFragmentManager(), "regulatory");
                }
            } else {
                finish();
            }

        } else if(view == negativeButton) {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtils.setContentLayout(this, R.layout.activity_setting_change);
        ParcelableChunk chunk = ParcelableChunk.fromIntent(getIntent(), "extra_message.prompt");
        dialogData = chunk == null ? null : new MessagePayload(chunk.getChunk(), 3);

        settingsStore = new PackagePreferenceStore(this);
        ((TextView) findViewById(R.id.titleText)).setText(StringUtils.nullToEmpty((String)dialogData.aux));
        TextView subTitleText = (TextView) findViewById(R.id.textSettingNotice);
        if(StringUtils.isNotEmpty((String) dialogData.detail)) {
            subTitleText.setText((String)dialogData.detail);
        } else {
            subTitleText.setVisibility(View.GONE);
        }

        ImageView settingsIcon = (ImageView) findViewById(R.id.settingNoticeIcon);
        ApplicationSettings settings = (ApplicationSettings) dialogData.extra;
        // Both settings present, or neither, hides the icon; exactly one shows that setting's
        // icon.
        if(settings.liveTripsEnabled != null && settings.myCtEnabled != null) {
            settingsIcon.setVisibility(View.GONE);
        } else if(settings.liveTripsEnabled != null) {
            settingsIcon.setImageResource(R.drawable.ic_live_trips);
        } else if(settings.myCtEnabled != null) {
            settingsIcon.setImageResource(R.drawable.ic_settings_change_my_ct);
        } else {
            settingsIcon.setVisibility(View.GONE);
        }
        positiveButton = (Button) findViewById(R.id.positiveButton);
        positiveButton.setOnClickListener(this);
        positiveButton.setText(dialogData.text);
        negativeButton = (Button) findViewById(R.id.negativeButton);
        negativeButton.setOnClickListener(this);
        negativeButton.setText(dialogData.style);
    }

    @Override
    public final void onAction(int type, int n) {
        // Only ActionType ordinal 0 is handled; other types return without finishing. Choice 1
        // sends a location request, 2 a request with a callback and 3 an auto request. Every
        // handled action finishes, even one with another n.
        if(ActionType.ordinalOf(type) != 0) {
            return;
        }
        if(n == 1) {
            sendLocationRequest(false);
        } else if(n == 2) {
            sendRequestWithCallback(false, null);
        } else if(n == 3) {
            sendAutoRequest(false);
        }
        finish();
    }
}
