/*
 * Edits the user's profile: nickname, login email and password, plus logout and password-reminder
 * actions. The profile field holds the working copy and originalProfile the baseline.
 * readProfileFromViews rebuilds the working copy from the views before a save, a back press or a
 * state save, and equals between the two decides whether there are unsaved changes.
 * changingPassword picks which password fields are shown and read, and it survives recreation
 * together with both profiles in the saved bundle. Saving runs validateInput, then submitProfile
 * as a job on requestExecutor. Hosted jobs get their listeners from findListener and switch to the
 * loading state through restartJob.
 */
package com.welrira.ui.activity.menus.settings;

import app.stats.ClickHandler2;
import app.stats.ServiceClickHandler;

import app.model.UserProfile;

import app.ui.StyledAlertBuilder;

import ui.animation2.AnimationUpdateListener;

import nickname.NicknameListenerBase;

import floating.VisibilityAnimatorListener;

import app.util4.AppHelpers;

import app.debug.DebugLog;

import android.animation.ValueAnimator;
import android.os.Bundle;
import org.koin.java.KoinJavaComponent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import app.model.ClientConfig;

import app.activity.MainMenuIntentFactory;

import app.core2.NaviServiceBase;

import app.dialogs.ConfirmDialogFragment2;

import app.settings.handlers.MyProfileTaskCallback;
import app.settings.handlers.ProfileDialogClickListener;
import app.settings.handlers.ProfileFocusListener;
import app.settings.handlers.ProfileScreenBase;

import com.welrira.R;
import com.welrira.net.protocol.request.ProfileRequest;
import com.welrira.net.protocol.response.ProfileResponse;
import com.welrira.services.context.ContextService;
import com.welrira.view.DrawableTextInputLayout;
import com.welrira.view.NicknameEditor;
import com.welrira.view.NicknameTextView;
import com.welrira.view.ProgressButton;

import app.gps.FrequentlyUsedPointsAdapter;

import app.jobs.JobExecutor;
import app.jobs.JobListener;
import app.jobs.JobHost;

import app.chunk.LocationSource;

import app.flow.BuildFlags;

import app.nickname.NicknameManagers;

import app.permissioncheck.PermissionChecker;

import app.support.StringUtils;
import app.support.GoogleAccounts;
import app.support.ParcelableChunk;

import account.sync.CancellableTask;
import account.sync.ClientConfigJob;
import account.sync.StaticRequest;

import widgets.UiComponents;

import util.ViewUtils;

import render.RenderQueue;

public class MyProfileActivity extends ProfileScreenBase implements JobHost, app.dialog3.ConfirmListener {
    public static final int defaultFlags = 0;
    /**
     * Set by onChangePassword or restored from the bundle. While set, readProfileFromViews takes
     * the password from the new-password field, and validateInput checks the two change fields
     * instead of the single password field.
     */
    public boolean changingPassword;

    /**
     * Old and new password fields, shown while the password is being changed.
     */
    public View changePasswordSection;
    /**
     * Single password field section, shown while no change is in progress.
     */
    public View passwordSection;
    /**
     * Delete-account section; hidden for an own Google account.
     */
    public View accountSection;
    public NicknameEditor nicknameEditor;
    /** The screen's loading view (R.id.progress): shown with its spinner while the profile loads or saves. */
    public com.welrira.view.ProgressButton loadingIndicator;
    public ProgressButton saveButton;
    /**
     * Baseline for change detection. In onBackPressed a null baseline means the screen closes
     * without asking.
     */
    public UserProfile originalProfile;
    /** The frequently used points, looked up at construction. */
    public final FrequentlyUsedPointsAdapter loader;
    /** Builds the intents of the main menu screens, looked up at construction. */
    public final MainMenuIntentFactory navigator;

    /**
     * These Koin lookups run when the activity object is created, before onCreate.
     */
    public MyProfileActivity() {
        this.loader = (FrequentlyUsedPointsAdapter) KoinJavaComponent.get(FrequentlyUsedPointsAdapter.class);
        this.navigator = (MainMenuIntentFactory) KoinJavaComponent.get(MainMenuIntentFactory.class);
    }

    /**
     * Clears focus from whichever view holds it. The soft keyboard is hidden only when that view
     * is an EditText, using its window token.
     */
    public final void hideKeyboard() {
        View viewFinder = getCurrentFocus();
        if (viewFinder != null) {
            viewFinder.clearFocus();
            if (viewFinder instanceof EditText) {
                EditText edittext = (EditText) viewFinder;
                getWindow().getDecorView().findViewById(android.R.id.content);
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(edittext.getWindowToken(), 0);
            }
        }
    }

    /**
     * The same MyProfileTaskCallback instance serves as both the job listener and the response
     * callback of the StaticRequest, which expects a ProfileResponse. The request carries the
     * current profile, so readProfileFromViews must run first, as onSave does. Without an executor
     * nothing is sent and no spinner appears.
     */
    public final void submitProfile() {
        if (requestExecutor != null) {
            MyProfileTaskCallback callback = new MyProfileTaskCallback(this, 0);
            UserProfile presenter = this.profile;
            ProfileRequest profileRequest = new ProfileRequest(presenter);
            RenderQueue renderQueue = new RenderQueue(profileRequest);
            StaticRequest staticRequest = new StaticRequest(renderQueue, ProfileResponse.class, callback);
            requestExecutor.submitJob(callback, staticRequest, null);
            saveButton.showProgress();
        }
    }

    /**
     * Called from showProfile and onChangePassword. Focus listener modes 1 and 2 tell the old and
     * new password fields apart; mode 0 is used for the single password field.
     */
    public final void setupFocusListeners() {
        ((DrawableTextInputLayout) findViewById(R.id.profile_layout_old_password)).applyThemeColors();
        ((DrawableTextInputLayout) findViewById(R.id.profile_layout_new_password)).applyThemeColors();
        EditText profileOldPassword = (EditText) findViewById(R.id.profile_old_password);
        EditText profileNewPassword = (EditText) findViewById(R.id.profile_new_password);
        profileOldPassword.setOnFocusChangeListener(new ProfileFocusListener(this, profileOldPassword, 1));
        profileNewPassword.setOnFocusChangeListener(new ProfileFocusListener(this, profileNewPassword, 2));
    }

    /**
     * Checks str against the device's Google account names. They are read only when GET_ACCOUNTS
     * is granted and BuildFlags.isGoogleCopy is set; otherwise the list is empty and the answer is
     * false. Empty names never match, and a null str never matches because equals(null) is false.
     */
    public final boolean isOwnAccount(String str) {
        String[] accounts = PermissionChecker.isGranted("android.permission.GET_ACCOUNTS") && BuildFlags.isGoogleCopy
                ? GoogleAccounts.getGoogleAccountNames(this)
                : null;
        if (accounts != null && accounts.length > 0) {
        } else {
            accounts = new String[0];
        }
        int length = accounts.length;
        for (int i = 0; i < length; i++) {
            String account = accounts[i];
            if (StringUtils.isNotEmpty(account) && account.equals(str)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true when the input is invalid, and onSave stops on true. noPasswordProvided is set
     * for a profile flagged with an empty password that is not an own account; it then fails only
     * if the password field is missing, or non-empty and rejected. The change fields can fail only
     * while changingPassword is set, and they pass anyway when both are empty.
     */
    public final boolean validateInput() {
        boolean isOwnAccount = isOwnAccount(this.profile.email);
        boolean noPasswordProvided = !isOwnAccount && this.profile.emptyPassword != null && this.profile.emptyPassword;

        EditText password = (EditText) findViewById(R.id.profile_password);

        boolean isPasswordCorrect = password != null && (StringUtils.isEmpty(password.getText()) || AppHelpers.isValidTextInput(password));
        EditText oldPassword = (EditText) findViewById(R.id.profile_old_password);
        EditText passwordConfirm = (EditText) findViewById(R.id.profile_new_password);
        boolean oldPasswordErrors = changingPassword && !AppHelpers.isValidTextInput(oldPassword);
        boolean showPasswordConfirmError = changingPassword && !AppHelpers.isValidTextInput(passwordConfirm);

        // Example: changingPassword is set, the old password is valid, and the new one is
        // non-empty and rejected. showPasswordConfirmError is true and passwordChangeValid is
        // false, so showErrorDialog is true and only the new-password layout gets the error.
        boolean passwordChangeValid = StringUtils.isEmpty((oldPassword.getText()))
                && StringUtils.isEmpty((passwordConfirm.getText()))
                || (!oldPasswordErrors && !showPasswordConfirmError);

        boolean showErrorDialog = !((!noPasswordProvided || isPasswordCorrect) && passwordChangeValid);
        // Outside a password change, the single field's error is set or cleared (0) on every call.
        // During a change, only the layouts of failing fields are touched, so an earlier error on
        // a field that now passes is not cleared here.
        if (!changingPassword) {
            DrawableTextInputLayout tilCurrentPassword = findViewById(R.id.profile_layout);
            tilCurrentPassword.setErrorMessage(showErrorDialog ? 2131952983 : 0);
        } else {
            if (!oldPasswordErrors) {
            } else {
                DrawableTextInputLayout tilOldPassword = findViewById(R.id.profile_layout_old_password);
                tilOldPassword.setErrorMessage(showErrorDialog ? 2131952983 : 0);
            }
            if (!showPasswordConfirmError) {
            } else {
                DrawableTextInputLayout tilNewPassword = findViewById(R.id.profile_layout_new_password);
                tilNewPassword.setErrorMessage(showErrorDialog ? 2131952983 : 0);
            }
        }
        if (showErrorDialog) {
            showErrorDialog(getString(R.string.profile_invalid_data_message));
        }

        return showErrorDialog;
    }

    @Override
    public final JobListener findListener(CancellableTask cancellableTask) {
        // Remind-password jobs report to a ServiceClickHandler; every other hosted job gets a new
        // MyProfileTaskCallback in mode 1.
        if (cancellableTask instanceof ClientConfigJob) {
            return new ServiceClickHandler(this, 6);
        }
        return new MyProfileTaskCallback(this, 1);
    }

    /**
     * Builds a new UserProfile rather than changing the old one, turning empty texts into null.
     * The old password is always read. The password comes from the new-password field during a
     * change and from the single field otherwise. Sex, city, phone, both consents, the
     * empty-password flag and the form URI are copied over. Does nothing while profile is null.
     */
    public final void readProfileFromViews() {
        requireMainThread();
        if (this.profile != null) {
            String nicknameObject = ((NicknameEditor) findViewById(R.id.nickname_editor)).getNickname();
            String nickname = StringUtils.isNotEmpty(nicknameObject) ? nicknameObject : null;
            String emailObject = ((TextView) findViewById(R.id.profile_login)).getText().toString();
            String email = StringUtils.isNotEmpty(emailObject) ? emailObject : null;
            String passwordObject;
            if (!changingPassword) {
                passwordObject = ((TextView) findViewById(R.id.profile_password)).getText().toString();
            } else {
                passwordObject = ((TextView) findViewById(R.id.profile_new_password)).getText().toString();
            }
            String password = StringUtils.isNotEmpty(passwordObject) ? passwordObject : null;
            String oldPasswordObject = ((TextView) findViewById(R.id.profile_old_password)).getText().toString();
            String oldPassword = StringUtils.isNotEmpty(oldPasswordObject) ? oldPasswordObject : null;
            this.profile = new UserProfile(
                    nickname, oldPassword, password, email, this.profile.sex, this.profile.city, this.profile.phone,
                    this.profile.personalConsent, this.profile.marketingConsent, this.profile.emptyPassword, this.profile.personalDataFormUri);
        }
    }

    /**
     * Leaves the loading state first (0 is View.VISIBLE, 8 is View.GONE). This happens even for a
     * null profile, which then returns with the fields untouched.
     */
    public final void showProfile(UserProfile userProfile) {
        loadingIndicator.setVisibility(8);
        loadingIndicator.hideProgress();
        contentView.setVisibility(0);
        saveButton.setVisibility(0);
        if (userProfile == null) {
            return;
        }
        NicknameEditor nicknameEditor = (NicknameEditor) findViewById(R.id.nickname_editor);
        String nickname = userProfile.nickname;
        boolean isNickNameProvided = StringUtils.isNotBlank(nickname);
        String email = userProfile.email;
        // A blank nickname makes the nickname view editable and empty, with the email set as the
        // selected one.
        if (isNickNameProvided) {
            nicknameEditor.showNickname(nickname);
        } else {
            nicknameEditor.setTitle(R.string.nickname_reg_none);
            NicknameTextView nicknameTextView = nicknameEditor.nicknameView;
            nicknameTextView.setEnabled(true);
            nicknameTextView.setText("");
            nicknameEditor.setSelectedEmail(email);
        }
        ((EditText) findViewById(R.id.profile_login)).setText(email);
        Boolean isPasswordEmpty = userProfile.emptyPassword;
        boolean isPasswordListEmpty = isPasswordEmpty != null && isPasswordEmpty;
        boolean isAccount = isOwnAccount(email);
        String password = userProfile.password;
        // The password area has three outcomes. An own Google account hides the password, change
        // and account sections. Any other account without the empty-password flag shows either the
        // single field or the change fields, depending on changingPassword. A flagged profile that
        // is not an own account fills the single password field and leaves profile_options as they
        // are.
        if (!isPasswordListEmpty || isAccount) {
            findViewById(R.id.profile_options).setVisibility(8);
            if (isAccount) {
                passwordSection.setVisibility(8);
                changePasswordSection.setVisibility(8);
                accountSection.setVisibility(8);
            } else {
                if (!changingPassword) {
                    passwordSection.setVisibility(0);
                    changePasswordSection.setVisibility(8);
                } else {
                    passwordSection.setVisibility(8);
                    changePasswordSection.setVisibility(0);
                    TextView oldPassword = findViewById(R.id.profile_old_password);
                    TextView newPassword = findViewById(R.id.profile_new_password);
                    oldPassword.setText(userProfile.oldPassword);
                    newPassword.setText(password);
                    setupFocusListeners();
                }
                accountSection.setVisibility(0);
            }
        } else {
            EditText edittext = findViewById(R.id.profile_password);
            edittext.setText(password);
            edittext.setOnFocusChangeListener(new ProfileFocusListener(this, edittext, 0));
        }
        // The additional-info link carries the profile's personal-data form URI.
        findViewById(R.id.profile_edit_additional_info).setOnClickListener(new ClickHandler2(18, this, userProfile.personalDataFormUri));
        // saveVisible is 0 only when the nickname view is disabled and neither password section is
        // VISIBLE; the save button is then GONE. Example: an own account with a disabled nickname
        // view gives GONE, while an enabled nickname view always gives VISIBLE.
        int saveVisible = !this.nicknameEditor.nicknameView.isEnabled() && changePasswordSection.getVisibility() != 0 && passwordSection.getVisibility() != 0 ? 0 : 1;
        saveButton.setVisibility(saveVisible != 0 ? 0 : 8);
    }

    /**
     * Shown by onSave when the nickname view is editable and the nickname is not blank. The
     * positive and negative buttons use listener modes 2 and 3.
     */
    public final void showConfirmDialog() {
        String message = getResources().getString(R.string.profile_nickname_edit_warning, profile.nickname);
        StyledAlertBuilder.of(this)
                .setMessage(message)
                .setPositiveButton(2131953794, new ProfileDialogClickListener(this, 2))
                .setNegativeButton(2131952862, new ProfileDialogClickListener(this, 3))
                .show();
    }

    /**
     * Reverses the start of showProfile; also used by onConfirm and restartJob.
     */
    public final void showProgress() {
        loadingIndicator.setVisibility(0);
        loadingIndicator.showProgress();
        contentView.setVisibility(8);
        saveButton.setVisibility(8);
    }

    @Override
    public final void onBackPressed() {
        DebugLog.log("MPA oBP");
        requireMainThread();
        // With no profile, or one that equals the baseline after the views are read, the screen
        // just closes. Otherwise the quit dialog appears only while resumed; when not resumed, the
        // back press does nothing.
        if (profile == null) {
            finish();
            return;
        }
        readProfileFromViews();
        UserProfile presenter = this.profile;
        if (presenter == null) {
            finish();
            return;
        }
        if (originalProfile == null || originalProfile.equals(presenter)) {
            finish();
        } else {
            String message = getString(R.string.profile_dialog_quit_message);
            hideKeyboard();
            if (resumed) {
                StyledAlertBuilder.of(this)
                        .setMessage(message)
                        .setNegativeButton(2131952862, new ProfileDialogClickListener(this, 0))
                        .setPositiveButton(2131953794, new ProfileDialogClickListener(this, 1))
                        .show();
            }
        }
    }

    /**
     * Replaces the single password field with the change fields. The change section scales in
     * vertically from its top edge over 100 ms and keeps its final state. Meanwhile a
     * ValueAnimator runs from the password section's height down to 0 over the same time, with
     * update and end listeners attached. changingPassword is set last, after both animations have
     * started.
     */
    public void onChangePassword(View view) {
        findViewById(R.id.profile_options).setVisibility(8);
        changePasswordSection.setVisibility(View.VISIBLE);
        ScaleAnimation showNewPasswordAnimation = new ScaleAnimation(
                1.0f, 1.0f, 0.0f, 1.0f, 0, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        ValueAnimator hidePasswordAnimator = ValueAnimator.ofInt(passwordSection.getHeight(), 0);
        showNewPasswordAnimation.setDuration(100);
        hidePasswordAnimator.setDuration(100);
        showNewPasswordAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        hidePasswordAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        showNewPasswordAnimation.setFillAfter(true);
        showNewPasswordAnimation.setFillBefore(false);
        showNewPasswordAnimation.setFillEnabled(true);
        hidePasswordAnimator.addUpdateListener(new AnimationUpdateListener(this, 4));
        hidePasswordAnimator.addListener(new VisibilityAnimatorListener(this, 1));
        changePasswordSection.startAnimation(showNewPasswordAnimation);
        setupFocusListeners();
        hidePasswordAnimator.start();
        changingPassword = true;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Restores the working copy, the baseline and the change flag from the keys written by
        // onSaveInstanceState. A missing chunk leaves the matching profile null.
        if (bundle != null) {
            LocationSource data = (LocationSource) UiComponents.getParcelableCompat(bundle, "data",
                    ParcelableChunk.class);
            this.profile = data != null ? new UserProfile(data.getData()) : null;
            LocationSource extraData = (LocationSource) UiComponents.getParcelableCompat(bundle, "extra.original.data",
                    ParcelableChunk.class);
            originalProfile = extraData != null ? new UserProfile(extraData.getData()) : null;
            changingPassword = bundle.getBoolean("extra.change.password");
        }
        ViewUtils.setContentLayout(this, R.layout.my_profile_activity);
        // Views are bound before showProgress or showProfile, which both use them.
        nicknameEditor = findViewById(R.id.nickname_editor);
        saveButton = findViewById(R.id.my_profile_save_button);
        passwordSection = findViewById(R.id.password_layout);
        accountSection = findViewById(R.id.profile_delete_account_layout);
        changePasswordSection = findViewById(R.id.profile_password_edit_layout);
        contentView = findViewById(R.id.profile_container);
        loadingIndicator = findViewById(R.id.progress);
        // Without a restored profile, the screen opens in the loading state.
        UserProfile presenter = this.profile;
        if (presenter == null) {
            showProgress();
        } else {
            showProfile(presenter);
        }
    }

    /**
     * The logout dialog (ConfirmDialogFragment2, whose positive button posts the logout task of
     * this screen) was confirmed: the screen switches to its loading state until the logout ends.
     */
    @Override
    public void onConfirm() {
        showProgress();
    }

    public void onLogout(View view) {
        // Does nothing without a bound service. The dialog gets its texts through the message,
        // positive and negative argument keys and is shown under the TAG_LOGOUT tag.
        if (getContextService() == null) {
            return;
        }
        String message = getString(R.string.profile_logout_warning);
        String positive = getString(R.string.profile_logout_positive_label);
        String negative = getString(R.string.label_neg);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        ConfirmDialogFragment2 dialog = new ConfirmDialogFragment2();
        Bundle bundle = new Bundle();
        bundle.putString("message", message);
        bundle.putString("positive", positive);
        bundle.putString("negative", negative);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "TAG_LOGOUT");
    }

    @Override
    public final void onPause() {
        // Each link is null-checked because the nickname manager is only set in onServiceBound.
        // The manager is removed as a host from the service's job executor, and the editor's
        // listeners are cleared before this activity unregisters itself.
        NicknameEditor nicknameEditor = this.nicknameEditor;
        NicknameListenerBase nicknameManager = nicknameEditor.nicknameManager;
        if (nicknameManager != null) {
            NaviServiceBase service = nicknameManager.activity.getContextService();
            if (service != null) {
                JobExecutor jobExecutor = service.jobExecutor;
                if (jobExecutor != null) {
                    jobExecutor.unregisterHost(nicknameManager);
                }
            }
        }
        nicknameEditor.setEditorActionListener(null);
        nicknameEditor.actionCallback = null;
        JobExecutor requestExecutor = this.requestExecutor;
        if (requestExecutor != null) {
            requestExecutor.unregisterHost(this);
        }
        super.onPause();
    }

    public void onRemindPassword(View view) {
        // Runs only with a bound service, a loaded client config and an executor. The
        // ClientConfigJob is hosted by this activity, so findListener routes it to the
        // ServiceClickHandler and restartJob keeps the content visible; only the save button
        // spins.
        NaviServiceBase service = getContextService();
        ClientConfig config = null;
        if (service != null) {
            config = service.configStore.getConfig();
        }
        if (config != null) {
            if (requestExecutor != null) {
                ClientConfigJob clientConfigJob = new ClientConfigJob(config, profile.email);
                requestExecutor.submitHostedJob(clientConfigJob, this);
                saveButton.showProgress();
            }
        }
    }

    public void onSave(View view) {
        // validateInput returning true means the input is invalid, which stops the save. An
        // editable nickname view takes priority: even with no other change, it leads to the error
        // dialog when blank and to the confirm dialog otherwise. With a disabled nickname view, no
        // change from the baseline (or no baseline or profile) closes the screen, and any change
        // submits the profile.
        hideKeyboard();
        if (validateInput()) {
            return;
        }
        readProfileFromViews();
        NicknameEditor editor = (NicknameEditor) findViewById(R.id.nickname_editor);
        UserProfile presenter = this.profile;
        if ((presenter == null || originalProfile == null || originalProfile.equals(presenter))
                && !editor.nicknameView.isEnabled()) {
            finish();
        } else if (editor.nicknameView.isEnabled()) {
            if (StringUtils.isBlank(editor.getNickname())) {
                showErrorDialog(getString(R.string.nickname_inappropriate));
            } else {
                showConfirmDialog();
            }
        } else {
            submitProfile();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // The views are read first so unsaved edits survive recreation; onCreate reads the same
        // three keys.
        readProfileFromViews();
        ParcelableChunk data = ParcelableChunk.wrap(profile);
        outState.putParcelable("data", data);
        ParcelableChunk extraData = ParcelableChunk.wrap(originalProfile);
        outState.putParcelable("extra.original.data", extraData);
        outState.putBoolean("extra.change.password", changingPassword);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void restartJob(String task, boolean isCancelable, CancellableTask job) {
        // Every hosted job except the password reminder switches the whole screen to the loading
        // state.
        if (!(job instanceof ClientConfigJob)) {
            showProgress();
        }
    }

    @Override
    public final void onServiceBound(ContextService contextService, boolean success) {
        // A new nickname manager is created on each bind; onPause removes the previous one from
        // the job executor.
        super.onServiceBound(contextService, success);
        NicknameEditor nicknameEditor = this.nicknameEditor;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nicknameEditor, "nicknameListener");
        nicknameEditor.setNicknameManager(NicknameManagers.create(this, nicknameEditor, false));
    }
}
