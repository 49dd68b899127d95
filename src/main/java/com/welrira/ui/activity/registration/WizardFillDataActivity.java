/*
 * Runs the email and password step of a login or registration wizard, adding a nickname field when
 * registering. onCreate reads the action and flags from the launching intent and restores Params,
 * then initViews shapes the form for that action. Once the service binds, the nickname manager and
 * the email spinner are wired in. Submitting goes through submitForm, which validates the form and
 * may defer itself through Params.submitPending while an account query or a nickname check is
 * running; the query listener stores its reply in Params.queryResult and calls submitForm again.
 * Params is the shared state saved across recreation, and a fully checked form ends in
 * showFormFields, which hides the form and calls proceedWithAccount.
 */
package com.welrira.ui.activity.registration;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import actions.LinkClickListener;

import base.core.widget.AlertDialogBuilder;

import analytics.AnalyticsEvent;
import analytics.AnalyticsLabel;
import registration.ResultCode;
import registration.ServiceCodeSource;

import com.welrira.services.context.ContextService;
import com.welrira.ui.activity.core.BaseActivity;
import com.welrira.ui.activity.core.RegulationsInfoActivity;
import com.welrira.utils.Strings;
import com.welrira.view.DrawableTextInputLayout;
import com.welrira.view.DropdownAdapter;
import com.welrira.view.EditableSpinner;
import com.welrira.view.LinkifiedTextView;
import com.welrira.view.NicknameEditor;
import com.welrira.view.ProgressButton;
import com.welrira.view.RegistrationLayout;

import consent.ConsentDecision;
import consent.ConsentListener;
import consent.EmailActionHandler;

import dialogs.InfoDialog;
import dialogs.SpinnerEditorActionListener;

import java.util.Arrays;
import java.util.List;

import nickname.NicknameManager;
import nickname.NicknameManagers;

import operations.NicknameQueryOperation;
import operations.Operation;
import operations.RemindPasswordOperation;

import pl.welrira.market.R;

import app.settings.prefs.PrefKey;

import responses.NicknameQueryResponse;
import responses.ResponseInfo;

import results.ServiceCodeResult;
import results.ServiceResult;


import tasks.TaskListener;
import tasks.TaskRunner;

import touch.TouchListenerAdapter;

import validation.PasswordValidator;

import wizard.FocusThiefListener;
import wizard.WizardAction;
import wizard.WizardActivity;
import wizard.WizardDialogListener;
import wizard.WizardEditorActionListener;
import wizard.WizardFocusListener;

/**
 * Allows the user to fill RegistrationData.
 */
public class WizardFillDataActivity extends WizardActivity implements ServiceCodeDialog.Listener, NicknameEditor.Host, ConsentListener {
    /**
     * State that must survive recreation; it is replaced by the parcel saved under "params" in
     * onCreate and in onRestoreInstanceState.
     */
    public Params params = new Params();
    /**
     * Set true in onRequestComplete for a NicknameQueryOperation and cleared in finishQuery; while
     * it is true, handleEmailInput starts no new query and submitForm defers.
     */
    public boolean nicknameQueryPending;
    /**
     * Read from the "allow.email.change" extra, defaulting to false; in LOGIN mode a true value
     * turns the email dropdown off.
     */
    public boolean allowEmailChange;
    public WizardAction action;
    /**
     * Set by onItemChosen to the negation of emailAdded, so the password is demanded only when the
     * chosen email is not an added one; submitForm and isFormReady read it.
     */
    public volatile boolean passwordRequired;
    public NicknameEditor nicknameEditor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wizard_fill_email);

        this.nicknameEditor = findViewById(R.id.nickname);

        // With no saved bundle the freshly built Params is kept; otherwise it is replaced by the
        // parcel stored in onSaveInstanceState.
        this.params = savedInstanceState == null ? this.params : (Params) savedInstanceState.getParcelable("params");
        // launch always puts this extra; initViews switches on it, and a switch on a null enum
        // throws, so the activity needs it.
        this.action = (WizardAction) this.getIntent().getSerializableExtra("action");
        this.allowEmailChange = this.getIntent().getBooleanExtra("allow.email.change", false);

        this.findViewById(R.id.pass)
                .setOnFocusChangeListener(new WizardFocusListener(this, 0));
        this.findViewById(R.id.pass).setOnTouchListener(new TouchListenerAdapter(this, 2));

        // Must run after action and allowEmailChange are read, because initViews branches on both.
        this.initViews();
    }

    public final void initViews() {
        this.findViewById(R.id.focus_thief).setOnFocusChangeListener(new FocusThiefListener(this));

        final View regulatoryLink = this.findViewById(R.id.regulatory_agreement);
        // The regulatory link and the privacy link below follow the same "agreement.visible"
        // extra, so they are always shown or hidden together.
        regulatoryLink.setVisibility(this.getIntent().getBooleanExtra("agreement.visible", false) ? View.VISIBLE : View.GONE);
        regulatoryLink.setOnClickListener(new actions.RegulationsClickListener(this));

        final LinkifiedTextView link = findViewById(R.id.privacyPolicy);
        link.setVisibility(this.getIntent().getBooleanExtra("agreement.visible", false) ? View.VISIBLE : View.GONE);
        link.setText(R.string.managing_data_short);
        link.setLinkAction(new LinkClickListener(this, 15), R.string.managing_data_string);
        
        final ProgressButton forwardButton = findViewById(R.id.forward_button);

        final EditableSpinner emailInput = findViewById(R.id.accountEmailSpinner);
        emailInput.setUnderlineView(findViewById(R.id.emailLine));
        emailInput.setErrorView(findViewById(R.id.emailError));

        final DrawableTextInputLayout passInput = findViewById(R.id.passInputContainer);
        passInput.setUnderlineView(findViewById(R.id.passLine));
        passInput.setErrorView(findViewById(R.id.passError));

        final TextView pass = findViewById(R.id.pass);
        pass.setImeOptions(EditorInfo.IME_ACTION_DONE);
        emailInput.setEditorAction(EditorInfo.IME_ACTION_NEXT);

        final WizardEditorActionListener actionListener = new WizardEditorActionListener(this, 0);
        pass.setOnEditorActionListener(actionListener);

        final EmailActionHandler spinnerListener = new EmailActionHandler(this);
        
        // Only LOGIN and CREATE_NEW_USER are handled; any other action keeps just the shared setup
        // above.
        switch (this.action) {
            case LOGIN:
                forwardButton.setText(R.string.wizard_login);

                findViewById(R.id.nickname).setVisibility(View.GONE);
                this.clearErrors();

                emailInput.setOnEditorActionListener(actionListener);
                // The dropdown is enabled only when email change is not allowed.
                emailInput.setDropDownEnabled(!this.allowEmailChange);

                this.findViewById(R.id.remind_password).setVisibility(View.VISIBLE);
                this.findViewById(R.id.service_code_layout).setVisibility(View.GONE);
                break;

            case CREATE_NEW_USER:
                forwardButton.setText(R.string.wizard_register);

                this.findViewById(R.id.nickname).setVisibility(View.VISIBLE);
                this.clearErrors();

                // In registration the email IME action goes through SpinnerEditorActionListener
                // and EmailActionHandler rather than the shared wizard listener.
                emailInput.setOnEditorActionListener(new SpinnerEditorActionListener(this, emailInput, spinnerListener, 1));

                passInput.setHint(R.string.additional_registration_password);
                this.findViewById(R.id.remind_password).setVisibility(View.GONE);

                nicknameEditor.setOnEditorActionListener(actionListener);

                // A prefilled email is passed to the nickname editor at once, so its checks use
                // the current address.
                String email = emailInput.getText();
                if (Strings.isNotBlank(email)) {
                    this.nicknameEditor.setSelectedEmail(email);
                }
                break;
        }
    }

    /**
     * Handed to EmailSpinnerBinder.bind in onServiceBound; it reacts to focus changes, chosen
     * items and clicks on the email spinner.
     */
    public final EditableSpinner.SpinnerListener emailSpinnerListener = new EditableSpinner.SpinnerListener() {
        @Override
        public void onFocusChanged(boolean hasFocus) {
            EditableSpinner emailInput = findViewById(R.id.accountEmailSpinner);
            // Gaining focus, or a selection that is not valid, only clears errors; losing focus
            // with a valid selection validates the text and may start an account query.
            if (hasFocus || !emailInput.isSelectionValid()) {
                emailInput.setErrorMessage(null);
                setError(R.id.accountEmailSpinner, null);
            }
            else {
                handleEmailInput(WizardFillDataActivity.this, emailInput.getText());
            }
        }

        @Override
        public void onItemChosen(boolean emailAdded, String item) {
            final EditableSpinner emailInput = findViewById(R.id.accountEmailSpinner);

            // When the chosen email is an added one the password field fades out, leaving the
            // nickname last, so its IME action becomes DONE; otherwise it is NEXT to move on to
            // the password.
            if (action == WizardAction.CREATE_NEW_USER) {
                nicknameEditor.setEditorAction(emailAdded
                        ? EditorInfo.IME_ACTION_DONE
                        : EditorInfo.IME_ACTION_NEXT);
            }

            RegistrationLayout layout = findViewById(R.id.registration_root_layout);
            layout.emailSpinner = emailInput;

            passwordRequired = !emailAdded;

            boolean isEmail = Strings.checkEmail(emailInput.getText());
            final View passContainer = findViewById(R.id.passContainer);
            if (passContainer != null) {
                // Target alpha 0 hides the password and 1 shows it. Example: alpha 1.0 with
                // emailAdded true gives a target of 0 and a gap of 1.0 > 0.1, so it animates;
                // alpha 0.05 against target 0 gives 0.05, so nothing runs.
                float targetAlpha = emailAdded ? 0f : 1f;
                if (Math.abs(targetAlpha - passContainer.getAlpha()) > 0.1F) {
                    // The container may have been set INVISIBLE by an earlier fade-out, so it is
                    // made visible before any fade-in can show.
                    if (!isFullyVisible(passContainer)) {
                        passContainer.setVisibility(View.VISIBLE);
                    }
                    passContainer.animate().setListener(
                            new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    // After a fade-out the alpha is not near 1, so the container
                                    // becomes INVISIBLE and the password is emptied; a hidden
                                    // field keeps no typed password.
                                    if (!isFullyVisible(passContainer)) {
                                        passContainer.setVisibility(View.INVISIBLE);
                                        ((EditText)(findViewById(R.id.pass))).setText("");
                                    }
                                }
                            })
                    .alpha(targetAlpha)
                    .setDuration(200)
                    .start();
                }
            }
            if (isEmail) {
                nicknameEditor.setSelectedEmail(emailInput.getText());
            }
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            final EditableSpinner emailInput = findViewById(R.id.accountEmailSpinner);
            // The clicked position is kept in params.selectedIndex, which submitForm and
            // isFormReady compare with Integer.MAX_VALUE.
            Params p = WizardFillDataActivity.this.params;
            p.selectedIndex = i;
            handleEmailInput(WizardFillDataActivity.this, emailInput.getText());
        }
    };

    /**
     * True when alpha is within 0.1 of 1; for example 0.95 gives true and 0.85 gives false.
     */
    public static boolean isFullyVisible(View v) {
        return Math.abs(v.getAlpha() - 1.0F) < 0.1F;
    }

    /**
     * Three cases: non-blank text that fails checkEmail shows an error; a valid email with no
     * query pending clears the error, starts a query and, in registration, feeds the nickname
     * editor; blank text, or any text while a query is pending, clears the editor's selected
     * email.
     */
    public static void handleEmailInput(WizardFillDataActivity activity, String text) {
        if (!Strings.checkEmail(text) && Strings.isNotBlank(text)) {
            activity.showError(R.id.accountEmailSpinner, R.string.email_validation_error);
        } else if (Strings.isNotBlank(text) && !activity.nicknameQueryPending) {
            activity.setError(R.id.accountEmailSpinner, null);
            activity.queryEmailAccount(text);

            if (activity.action == WizardAction.CREATE_NEW_USER) {
                activity.nicknameEditor.setSelectedEmail(text);
            }
        } else {
            activity.nicknameEditor.setSelectedEmail("");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under "params", the same key onCreate and onRestoreInstanceState read back.
        outState.putParcelable("params", this.params);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        this.params = savedInstanceState.getParcelable("params");
    }

    @Override
    public void onPause() {
        super.onPause();
        // The manager exists only after onServiceBound, so it may be null here; its work is
        // cancelled and the listeners dropped while paused, and onResume attaches the editor's
        // parent again.
        final NicknameManager nicknameManager = this.nicknameEditor.nicknameManager;
        if (nicknameManager != null) {
            nicknameManager.cancel();
        }
        this.nicknameEditor.setEditorActionListener(null);
        this.nicknameEditor.queryListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.refreshWizard();
        this.nicknameEditor.setParent(this);
    }

    @Override
    public void onServiceBound(boolean keepOnTop, ContextService ctx) {
        super.onServiceBound(keepOnTop, ctx);
        // The nickname manager is created only once the service is bound; submitForm and onPause
        // check for null because of this.
        this.nicknameEditor.setNicknameManager(NicknameManagers.create(this, this.nicknameEditor));
        
        EditableSpinner emailInput = findViewById(R.id.accountEmailSpinner);
        // bind takes the previous index and the stored REGISTRATION_EMAIL preference and returns
        // the index to keep, which is written back into Params.
        this.params.selectedIndex = EmailSpinnerBinder.bind(this, this, this.params.selectedIndex, emailSpinnerListener,
                emailInput, this.getPersistentPreferences().getString(PrefKey.REGISTRATION_EMAIL));
    }

    public final void showFormFields() {
        final ProgressButton forwardButton = this.findViewById(R.id.forward_button);

        // Progress is stopped and all views from getRegistrationViews are hidden before
        // proceedWithAccount continues the wizard.
        forwardButton.hideProgress();
        for (final View regFormPart : this.getRegistrationViews()) {
            regFormPart.setVisibility(View.GONE);
        }

        this.proceedWithAccount();
    }

    public void onRegulatory(View view) {
        RegulationsInfoActivity.start(this, RegulationsInfoActivity.Document.EULA);
    }

    /**
     * Acts only in LOGIN mode; the email must pass checkEmail, and the request is sent only when
     * the context service is available, with its result handled by the RemindPasswordOperation
     * listener.
     */
    public void onRemindPassword(View view) {
        switch (this.action) {
            case LOGIN:
                final EditableSpinner emailInput = this.findViewById(R.id.accountEmailSpinner);
                if (!Strings.checkEmail(emailInput.getText())) {
                    this.showError(R.id.accountEmailSpinner, R.string.fill_email);
                }
                else if (this.getContextService() != null) {
                    this.getJobExecutor().submit(new RemindPasswordOperation(this.getContextService().getSession(), emailInput.getText()), this, this, "");
                }
                break;

            case CREATE_NEW_USER:
                break;
        }
    }

    public void onForward(View v) {
        this.clearErrors();
        this.submitForm();
    }

    /**
     * Called from onForward, from the query listener when submitPending is set and from
     * retryPendingSubmit; each call validates again from the start, so repeated calls are
     * expected.
     */
    public final void submitForm() {
        this.keyboard.hide();

        final EditableSpinner emailInput = this.findViewById(R.id.accountEmailSpinner);
        boolean formValid = true;
        // The email fails when the index equals Integer.MAX_VALUE while the adapter has entries,
        // or when the text fails checkEmail.
        if ((params.selectedIndex == Integer.MAX_VALUE && emailInput.getAdapter().getCount() > 0) || !Strings.checkEmail(emailInput.getText())) {
            this.showError(R.id.accountEmailSpinner, R.string.email_validation_error);
            formValid = false;
        }

        // The password is checked only with a valid spinner selection and only when
        // passwordRequired is set.
        if (emailInput.isSelectionValid()) {
            EditText password = findViewById(R.id.pass);
            if (passwordRequired && !PasswordValidator.isValid(password)) {
                this.showError(R.id.passInputContainer, R.string.password_too_short);
                formValid = false;
            }
        }
        // Both checks run before returning, so email and password errors can show at the same
        // time.
        if (!formValid) {
            return;
        }

        final NicknameManager nicknameManager = this.nicknameEditor.nicknameManager;
        // While an account query or a nickname check is busy, the submit waits: loading is shown
        // and submitPending is set so the query callback can call submitForm again.
        if (this.nicknameQueryPending || (nicknameManager != null && nicknameManager.isBusy())) { // or wait until done
            this.setLoading(true);
            this.params.submitPending = true;
            return;
        }

        // form is valid here!
        final Params p = this.params;
        // A null result means no query has finished for the current email, since queryEmailAccount
        // clears it before each query.
        if (p.queryResult == null) {
            // the account state has to be queried first
            p.submitPending = true;
            this.setLoading(true);
            this.queryEmailAccount(emailInput.getText());
            return;
        }

        final NicknameQueryResult r = p.queryResult;
        // When the account state does not fit the mode, a dialog offers the other mode; the
        // numbers passed to WizardDialogListener tell the buttons apart.
        if (!r.accountExists && this.action == WizardAction.LOGIN) {
            new AlertDialogBuilder(this)
                    .setMessage(R.string.login_email_exist)
                    .setPositiveButton(R.string.wizard_register, new WizardDialogListener(this, 2))
                    .setNegativeButton(R.string.cancel, new WizardDialogListener(this, 3))
                    .show();

            return;
        } else if (r.accountExists && this.action == WizardAction.CREATE_NEW_USER) {
            new AlertDialogBuilder(this)
                    .setMessage(R.string.registration_email_exist)
                    .setPositiveButton(R.string.wizard_login, new WizardDialogListener(this, 0))
                    .setNegativeButton(R.string.cancel, new WizardDialogListener(this, 1))
                    .show();
            return;
        }

        if (this.action == WizardAction.CREATE_NEW_USER) {
            // now just check if nick is not empty
            if (this.nicknameEditor.editText.getText().length() == 0 || this.nicknameEditor.getNicknameInvalid()) {
                this.nicknameEditor.setErrorMessage(R.string.fill_nick);
                this.setLoading(false);
                return;
            }

            // An unverified nickname starts a check and marks the submit pending;
            // retryPendingSubmit calls submitForm again once submitPending is set.
            if (!this.nicknameEditor.getNicknameVerified()) {
                this.setLoading(true);
                this.params.submitPending = true;
                this.nicknameEditor.checkNickname(this.nicknameEditor.editText.getText());
                return;
            }
        }
        this.setLoading(true);
        this.showFormFields();
    }

    public final void queryEmailAccount(String emailAddress) {
        // The old result and bundled nick are cleared first, so submitForm cannot act on a reply
        // for another address; without executor or service nothing is queued and the result stays
        // null.
        this.params.queryResult = null;
        this.nicknameEditor.setBundledNick(null);

        final TaskRunner executor = this.getJobExecutor();
        final ContextService service = this.getContextService();

        if (executor != null && service != null) {
            final String nick;
            // Only registration sends the typed nickname with the query; LOGIN sends null.
            switch (action) {
                case CREATE_NEW_USER:
                    nick = this.nicknameEditor.getNickname();
                    break;
                default:
                    nick = null;
                    break;
            }

            final NicknameQueryOperation op = new NicknameQueryOperation(emailAddress, nick, service.getSession(), null);

            executor.execute(op, this);
        }
    }

    @Override
    public <V, T extends Operation<V>> TaskListener<V, T> createTaskListener(T operation) {

        // The listener is chosen by operation type; any other operation gets the base listener.
        if (operation instanceof RemindPasswordOperation) {
            return (TaskListener<V, T>) (TaskListener) new BaseActivity.TaskCallback(true) {
                @Override
                public final void onFailure(Operation operation, ServiceResult result) {
                    if (result instanceof ServiceCodeResult) {
                        ResponseInfo source = ((ServiceCodeResult) result).response;

                        // Code 10 shows the server message inline on the email field; every other
                        // failure falls through to the default handling.
                        switch (source.getCode()) {
                            case 10:
                                setError(R.id.accountEmailSpinner, source.getMessage());
                                return;
                            default:
                                break;
                        }
                    }
                    super.onFailure(operation, result);
                }

                @Override
                public final void onSuccess(Operation operation, Object result) {
                    String title = getString(R.string.information);
                    String content = getString(R.string.remind_password_email_sent);

                    // Success shows an information dialog tagged "dialog.remind.pass" saying the
                    // reminder email was sent.
                    InfoDialog.newInstance(title, content).show(getSupportFragmentManager(),
                            "dialog.remind.pass");
                }
            };
        } else if (operation instanceof NicknameQueryOperation) {
            return (TaskListener<V, T>) (TaskListener) new BaseActivity.TaskCallback() {
                @Override
                public final void onSuccess(Operation operation, Object result) {
                    final NicknameQueryOperation query = (NicknameQueryOperation) operation;
                    final NicknameQueryResponse response = (NicknameQueryResponse) result;
                    // finishQuery(true) clears the pending flag and loading but keeps
                    // submitPending, so the check at the end can resume the submit.
                    this.finishQuery(true);

                    final Boolean accountExists = response.getData().getBoolean("exist.account");
                    final String nick = response.getData().getString("nickname");
                    final String[] proposals = response.getData().getStringArray("proposals");

                    // The reply is kept in Params so it survives recreation; NicknameQueryResult
                    // turns a null exists flag into false.
                    params.queryResult = new NicknameQueryResult(nick, proposals, accountExists);

                    switch (action) {
                        case LOGIN:
                            if (!accountExists) {
                                showError(R.id.accountEmailSpinner, R.string.login_email_exist_2);
                            }
                            break;

                        case CREATE_NEW_USER:
                            if (nick != null) {
                                // Registration: a returned nick is adopted as the bundled nick
                                // when the account is absent and either no nickname was sent or
                                // exactly one proposal came back; otherwise the typed nickname is
                                // shown. With no nick, any proposals are offered.
                                if (!accountExists && (Strings.isBlank(query.nickname) || (proposals != null && proposals.length == 1))) {
                                    nicknameEditor.setBundledNick(nick);
                                } else {
                                    nicknameEditor.showNickname(query.nickname);
                                }
                            } else if (proposals != null && proposals.length > 0) {
                                nicknameEditor.showProposals(query.nickname, proposals, accountExists);
                            }

                            if (accountExists) {
                                showError(R.id.accountEmailSpinner, R.string.registration_email_exist_2);
                            }
                            break;
                    }

                    // Resumes a submit that was deferred while this query ran.
                    if (params.submitPending) {
                        submitForm();
                    }
                }

                @Override
                public final void onCancelled(Operation operation) {
                    super.onCancelled(operation);
                    this.finishQuery(false);
                }

                @Override
                public final void onFailure(Operation operation, ServiceResult result) {
                    super.onFailure(operation, result);
                    this.finishQuery(false);
                }

                // Shared cleanup for success, failure and cancel; a failed or cancelled query also
                // drops the pending submit, so it never fires later by itself.
                public final void finishQuery(boolean success) {
                    nicknameEditor.hideProgress();
                    nicknameQueryPending = false;
                    setLoading(false);
                    if (!success) {
                        params.submitPending = false;
                    }
                }
            };
        }
        return super.createTaskListener(operation);
    }

    /**
     * Mirrors the busy state in params.loading, which is saved and returned by isLoading, and
     * locks the nickname and email inputs while busy.
     */
    public final void setLoading(boolean busy) {
        this.params.loading = busy;
        final boolean enabled = !busy;
        this.nicknameEditor.setEditorEnabled(enabled);
        this.findViewById(R.id.accountEmailSpinner).setEnabled(enabled);
        this.inProgress = busy;
        ((ProgressButton) findViewById(R.id.forward_button)).setInProgress(busy);
    }

    @Override
    public void onError(ServiceResult result) {
        // Restores the form before clearing loading and passing the error to the base class.
        this.restoreForm();
        this.setLoading(false);
        super.onError(result);
    }

    @Override
    public <V, T extends Operation<V>> void onRequestComplete(String requestId, boolean success, T operation) {
        super.onRequestComplete(requestId, success, operation);

        if (operation instanceof NicknameQueryOperation) {
            // The query counts as pending from this callback on, which blocks new queries in
            // handleEmailInput and defers submitForm.
            this.nicknameQueryPending = true;
            this.nicknameEditor.showProgress();
        }
    }

    @Override
    public void onDecision(ConsentDecision result) {
        this.restoreForm();
        this.findViewById(R.id.layoutContainer).setVisibility(View.VISIBLE);
        // Ordinal 1 is the second constant of ConsentDecision; that decision closes the activity,
        // while any other keeps the restored form.
        if (result.ordinal() == 1) {
            this.forceClose();
        }
    }

    @Override
    public void openPrivacyPolicy(ConsentDecision ctx) {
        RegulationsInfoActivity.start(this, RegulationsInfoActivity.Document.PRIVACY_POLICY);
    }

    @Override
    public void onServiceCodeChanged(String text) {
        // The code is kept in Params, and an analytics event records whether it was provided or
        // cleared.
        this.params.serviceCode = text;
        ((AnalyticsEvent) ((AnalyticsEvent) ((AnalyticsEvent) new AnalyticsEvent(this.getApplication()).setCategory(ServiceCodeSource.REGISTRATION))
                .setAction(ResultCode.SERVICE_CODE)).setLabel(Strings.isNotBlank(text) ? AnalyticsLabel.SERIVCE_CODE_PROVIDED : AnalyticsLabel.SERVICE_CODE_CLEARED))
                .send();
    }

    public void onServiceCode(View v) {
        // The dialog gets the current code under "param.code"; edits come back through
        // onServiceCodeChanged.
        Bundle arguments = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("param.code", this.params.serviceCode));
        ServiceCodeDialog dialog = new ServiceCodeDialog();
        dialog.setArguments(arguments);
        dialog.show(getSupportFragmentManager(), "service.cod.dialog");
        this.trackAction(ResultCode.SERVICE_CODE);
    }

    public void onEmailsButtonClicked(View v) {
        pickEmailAccount();
    }

    public static void launch(BaseActivity context, WizardAction action, boolean allowAccountChange, boolean showRegulatory, String serviceCode) {
        // The extras use the keys onCreate and initViews read; the result returns under request
        // code 5632.
        final Intent i = new Intent(context, WizardFillDataActivity.class)
                .putExtra("action", action)
                .putExtra("allow.email.change", allowAccountChange)
                .putExtra("agreement.visible", showRegulatory)
                .putExtra("service.id", serviceCode);
        context.launchActivityIntentForResult(i, 5632);
    }

    @Override
    public void onDataCleared() {
    }

    @Override
    public void onActivityResultPostService(ContextService service, int requestCode, ActivityResult result) {
        int resultCode = result.getResultCode();

        switch (requestCode) {
            // A cancelled result for 54321 closes the activity; for 5888 an OK result hides the
            // form and continues, any other restores the form; other codes go to the base class.
            case 54321:
                if (resultCode == RESULT_CANCELED) {
                    this.finish();
                }
                break;
            case 5888:
                if (resultCode == RESULT_OK) {
                    this.showFormFields();
                } else {
                    this.restoreForm();
                }
                break;
            default:
                super.onActivityResultPostService(service, requestCode, result);
                break;
        }
    }

    @Override
    public final List<View> getRegistrationViews() {
        // The four views that showFormFields hides once the form is complete.
        return Arrays.asList(
                this.findViewById(R.id.registration_root),
                findViewById(R.id.regulatory_agreement),
                findViewById(R.id.privacyPolicy),
                this.findViewById(R.id.buttons)
        );
    }

    @Override
    public Boolean isLoginMode() {
        return action == WizardAction.LOGIN;
    }

    @Override
    public boolean isFormReady() {
        final EditableSpinner emailInput = this.findViewById(R.id.accountEmailSpinner);
        // The form is not ready when a valid selection still needs a password, or when the index
        // equals Integer.MAX_VALUE; any other state counts as ready.
        return !(emailInput.isSelectionValid() && this.passwordRequired
                || params.selectedIndex == Integer.MAX_VALUE);
    }

    @Override
    public String getPassword() {
        final EditText pass = findViewById(R.id.pass);
        // A blank password is given as null rather than an empty string.
        return Strings.isNotBlank(pass.getText()) ? pass.getText().toString() : null;
    }

    @Override
    public String getEmail() {
        final EditableSpinner input = findViewById(R.id.accountEmailSpinner);
        return input.getText();
    }

    @Override
    public void retryPendingSubmit() {
        // The flag is cleared before submitForm runs, so that call can set it again if it must
        // wait once more.
        if (this.params.submitPending) {
            this.params.submitPending = false;
            this.submitForm();
        }
    }

    @Override
    public boolean isLoading() {
        return this.params.loading;
    }


    /**
     * Snapshot of one account query reply, parcelable so it can be saved inside Params.
     */
    public static class NicknameQueryResult implements Parcelable {

        public final boolean accountExists;
        public final String nickname;
        public final String[] proposals;

        public NicknameQueryResult(String nickname, String[] proposals, Boolean accountExists) {
            // A null exists flag from the server is stored as false.
            this.accountExists = accountExists != null && accountExists;
            this.nickname = nickname;
            this.proposals = proposals;
        }

        @Override
        public String toString() {
            return "NicknameQueryResult(" + this.accountExists + ", " + this.nickname + ", "
                    + (this.proposals == null ? 0 : this.proposals.length) + ")";
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Each nullable field is preceded by an int flag; createFromParcel reads the same sequence
         * to rebuild nulls.
         */
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(this.accountExists ? 1 : 0);
            out.writeInt(this.nickname != null ? 1 : 0);
            if (this.nickname != null) {
                out.writeString(this.nickname);
            }

            out.writeInt(this.proposals == null ? 0 : 1);
            if (this.proposals != null) {
                out.writeStringArray(this.proposals);
            }

        }

        public static final Creator<NicknameQueryResult> CREATOR = new Creator<NicknameQueryResult>() {

            @Override
            public NicknameQueryResult createFromParcel(Parcel parcel) {
                // Reads must follow the write order exactly: exists flag, nick flag and value,
                // proposals flag and array.
                final boolean exists = parcel.readInt() != 0;
                final String nick = parcel.readInt() != 0 ? parcel.readString() : null;
                final String[] proposals = parcel.readInt() != 0 ? parcel.createStringArray() : null;
                return new NicknameQueryResult(nick, proposals, exists);
            }

            public NicknameQueryResult[] newArray(int i) {
                return new NicknameQueryResult[i];
            }
        };

    }

    public static final int ZERO = 0;
    /**
     * Mutable screen state shared by the activity and its listeners, written to the saved instance
     * state.
     */
    public static class Params implements Parcelable {

        /**
         * Null until the email spinner is bound; the parcel keeps null apart from a real index
         * through a presence flag.
         */
        public Integer selectedIndex = null;
        public String serviceCode;
        public String extraText;

        public boolean loading;
        public NicknameQueryResult queryResult;
        public volatile boolean submitPending;

        public int describeContents() {
            return ZERO;
        }

        /**
         * Order written: submitPending, selectedIndex flag and value, serviceCode, extraText,
         * loading, queryResult flag and parcel; the Parcel constructor must read the same order.
         */
        public void writeToParcel(Parcel out, int flags) {
            out.writeByte(this.submitPending ? (byte) 1 : (byte) 0);
            if (this.selectedIndex != null) {
                out.writeInt(1);
                out.writeInt(this.selectedIndex);
            } else {
                out.writeInt(0);
            }

            out.writeString(this.serviceCode);
            out.writeString(this.extraText);

            out.writeByte(this.loading ? (byte) 1 : (byte) 0);
            out.writeInt(this.queryResult == null ? 0 : 1);
            if (this.queryResult != null) {
                out.writeParcelable(this.queryResult, flags);
            }
        }

        public static final Creator<Params> CREATOR = new Creator<Params>() {

            @Override
            public Params createFromParcel(Parcel in) {
                return new Params(in);
            }

            public Params[] newArray(int size) {
                return new Params[size];
            }
        };

        public Params(Parcel in) {
            this.submitPending = in.readByte() != 0;
            if (in.readInt() != 0) {
                this.selectedIndex = in.readInt();
            }
            this.serviceCode = in.readString();
            this.extraText = in.readString();
            this.loading = in.readByte() != 0;
            // The nested class loader is needed to rebuild the embedded NicknameQueryResult.
            this.queryResult = in.readInt() != 0 ? in.readParcelable(NicknameQueryResult.class.getClassLoader()) : null;
        }

        /**
         * Used for the fresh state built when there is no saved bundle.
         */
        public Params() {
        }
    }

    public static final class OtherSuggestionsAdapter extends DropdownAdapter<CharSequence> {
        public OtherSuggestionsAdapter(Context context, String[] suggestions) {
            super(context, R.layout.navi_spinner_dropdown_item, android.R.id.text1, suggestions);
            // The dropdown label for the extra entry comes from the R.string.other resource.
            this.otherLabel = context.getString(R.string.other);
        }
    }
}
