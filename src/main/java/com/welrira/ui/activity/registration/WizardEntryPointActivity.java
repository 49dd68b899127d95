/*
 * Shows the first registration screen, hands off to WizardFillDataActivity for login or account
 * creation, and relays the outcome to its caller. With extra.proceed.to.login set, it hides its
 * content and jumps straight into the login step on first creation. A successful result under
 * 5632, 5634 or 5635 either shows a welcome message (request 5633) before returning RESULT_OK or
 * returns the data directly. Request 5888 can name another WizardAction to restart the flow with.
 * proceedToLogin decides whether an unsuccessful step closes the screen or reveals it again.
 */
package com.welrira.ui.activity.registration;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;

import links.LinkClickListener;

import com.welrira.services.context.ContextService;
import com.welrira.ui.activity.core.RegulationsInfoActivity;
import com.welrira.ui.activity.misc.UserWelcomeActivity;
import com.welrira.utils.DataChunkParcelable;
import com.welrira.view.LinkifiedTextView;
import com.welrira.view.RegistrationLayout;

import protocol.WelcomeMessage;

import events.ResultCode;
import events.ServiceCodeBuilder;
import events.ServiceCodeSource;

import firebase.AnalyticsEvents;

import org.slf4j.Logger;

import pl.welrira.market.R;

import decisions.RegistrationDecision;
import decisions.RegistrationListener;

import wizard.RegistrationActivity;
import wizard.WizardAction;

public class WizardEntryPointActivity extends RegistrationActivity implements RegistrationListener {
    public static final int DEFAULT_VALUE;
    /**
     * Read from extra.proceed.to.login. In this mode the screen closes instead of reappearing when
     * a step does not return RESULT_OK, and the flag is passed on as the fast-login flow.
     */
    public boolean proceedToLogin;

    static {
        DEFAULT_VALUE = 0;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.registration_entry_point);

        this.proceedToLogin = getIntent().getBooleanExtra("extra.proceed.to.login", false);

        // Only on a fresh start, so a recreated activity does not launch the login step a second
        // time. The container stays hidden while that step is shown.
        if ((this.proceedToLogin) && (savedInstanceState == null)) {
            getIntent().putExtra("extra.proceed.to.login", this.proceedToLogin);

            ((RegistrationLayout) findViewById(R.id.layoutRoot)).setContainerVisibility(View.INVISIBLE);
            boolean fastLoginFlow = getIntent().getBooleanExtra("extra.proceed.to.login", false);
            String serviceId = getIntent().getStringExtra("service.id");
            // The fast-login flag is always true in this branch. The fourth argument is true here
            // but false when the user picks an action.
            WizardFillDataActivity.launch(this, WizardAction.LOGIN, fastLoginFlow, true, serviceId);
        }

        findViewById(R.id.regulatory_agreement).setOnClickListener(v -> onRegulatory(v));

        LinkifiedTextView privacyPolicyTextView = (LinkifiedTextView) findViewById(R.id.privacyPolicy);
        privacyPolicyTextView.setText(R.string.managing_data_short);

        privacyPolicyTextView.setLinkAction(new LinkClickListener(this, 14), R.string.managing_data_string);
    }

    public void onLogin(View v) {
        WizardAction wizardAction = WizardAction.LOGIN;
        logFirebaseEvent(AnalyticsEvents.loginClicked());
        startRegistrationFlow(wizardAction);
    }

    public void onRegister(View v) {
        WizardAction wizardAction = WizardAction.CREATE_NEW_USER;
        logFirebaseEvent(AnalyticsEvents.registerClicked());
        startRegistrationFlow(wizardAction);
    }

    public void onRegulatory(View v) {
        RegulationsInfoActivity.show(this, RegulationsInfoActivity.RegulationsType.EULA);
    }

    public void onProgressButton(View v) {
    }

    /**
     * Hides the entry content and reports the chosen action under the REGISTRATION category, with
     * its name as label. It then logs a Firebase event and opens the fill-data step, passing
     * proceedToLogin and the service.id extra along.
     */
    public final void startRegistrationFlow(WizardAction wizardAction) {
        ((RegistrationLayout) findViewById(R.id.layoutRoot)).setContainerVisibility(View.INVISIBLE);
        ResultCode resultCode = ResultCode.START_REGISTRATION_FLOW;
        ((ServiceCodeBuilder) ((ServiceCodeBuilder) ((ServiceCodeBuilder) new ServiceCodeBuilder(getApplication())
                .setCategory(ServiceCodeSource.REGISTRATION)).setAction(resultCode))
                .setLabel(wizardAction.toString())).send();
        logFirebaseEvent(AnalyticsEvents.registrationFlowStarted());

        boolean fastLoginFlow = this.proceedToLogin;
        String serviceId = getIntent().getStringExtra("service.id");
        WizardFillDataActivity.launch(this, wizardAction, fastLoginFlow, false, serviceId);
    }

    @Override // decisions.RegistrationListener
    public void openPrivacyPolicy(RegistrationDecision registrationDecision) {
        RegulationsInfoActivity.show(this, RegulationsInfoActivity.RegulationsType.PRIVACY_POLICY);
    }

    @Override // wizard.RegistrationActivity
    public void onActivityResultPostService(ContextService service, int requestCode, ActivityResult result) {
        int resultCode = result.getResultCode();
        Intent data = result.getData();

        switch (requestCode) {
            case 5632:
            case 5634:
            case 5635:
                // On success, a welcome message in extra.message is shown first under 5633, with
                // the whole result attached as extra.data. Without one, the result goes straight
                // back to the caller.
                if (resultCode == Activity.RESULT_OK) {
                    Logger chunkLogger = DataChunkParcelable.LOGGER;
                    WelcomeMessage welcomeMessage = WelcomeMessage.from((DataChunkParcelable) data.getParcelableExtra("extra.message"));
                    if (welcomeMessage != null) {
                        Intent intent = new Intent(this, UserWelcomeActivity.class)
                                .putExtra("extra.message", DataChunkParcelable.of(welcomeMessage))
                                .putExtra("extra.data", data);
                        launchActivityIntentForResult(intent, 5633);

                    } else {
                        setResult(Activity.RESULT_OK, data);
                        finish();
                    }

                    return;
                }
                // A step that did not return RESULT_OK closes the screen in proceed-to-login mode;
                // otherwise the entry content is shown again.
                if (proceedToLogin) {
                    forceClose();
                } else {
                    ((RegistrationLayout) findViewById(R.id.layoutRoot)).setContainerVisibility(View.VISIBLE);
                }
                break;
            case 5633:
                // After the welcome screen, the data it returned is passed to the caller as
                // RESULT_OK.
                setResult(Activity.RESULT_OK, data);
                finish();
                return;
            case 5888:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The extra must name a WizardAction constant exactly; valueOf throws
                    // otherwise, including when the extra is absent.
                    WizardAction action = WizardAction.valueOf(data.getStringExtra("extra.result_action"));
                    boolean proceedToLogin = this.proceedToLogin;
                    boolean isSsoLogin = false;
                    String serviceId = getIntent().getStringExtra("service.id");
                    WizardFillDataActivity.launch(this, action, proceedToLogin, isSsoLogin, serviceId);
                    return;
                }
                ((RegistrationLayout) findViewById(R.id.layoutRoot)).setContainerVisibility(View.VISIBLE);
                super.onActivityResultPostService(service, requestCode, result);
                break;
            default:
                super.onActivityResultPostService(service, requestCode, result);
                return;
        }

    }

    @Override // decisions.RegistrationListener
    public void onDecision(RegistrationDecision registrationDecision) {
        ((RegistrationLayout) findViewById(R.id.layoutRoot)).setContainerVisibility(View.VISIBLE);
        // Depends on RegistrationDecision's declaration order. The constant at ordinal 1
        // force-closes the screen; any other only leaves the content visible.
        switch (registrationDecision.ordinal()) {
            case 1:
                forceClose();
                return;
            default:
                return;
        }
    }
}
