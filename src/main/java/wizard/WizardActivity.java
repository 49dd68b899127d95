package wizard;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.welrira.ui.activity.core.BaseActivity;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Base of the registration wizard screens (fill e-mail, password and nickname): it shows and
 * clears the errors of the form fields, hides the soft keyboard, and ends the wizard either with
 * the entered account ({@link #proceedWithAccount()}, RESULT_OK) or without it ({@link #forceClose()},
 * RESULT_CANCELED). Subclasses describe the form (its views, e-mail, password, mode, readiness).
 */
public abstract class WizardActivity extends BaseActivity implements tasks.TaskHost {
    public static final String EXTRA_EMAIL = "wizard.email";
    public static final String EXTRA_PASSWORD = "wizard.password";
    public static final String EXTRA_LOGIN = "wizard.login";
    /** Request code of the system account chooser opened by {@link #pickEmailAccount()}. */
    public static final int REQUEST_PICK_ACCOUNT = 5889;

    /** Whether a request of the wizard is running (the form is locked meanwhile). */
    public boolean inProgress;
    public final Keyboard keyboard = new Keyboard(this);
    /** The views that show an error at the moment. */
    public final Set<Integer> errorViews = new LinkedHashSet<>();

    /** Hides the soft keyboard of a screen. */
    public static final class Keyboard {
        public final Activity activity;

        public Keyboard(Activity activity) {
            this.activity = activity;
        }

        public void hide() {
            View focused = activity.getCurrentFocus();
            if (focused == null) {
                focused = activity.getWindow().getDecorView();
            }
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
            }
        }
    }

    /** Shows the message resource as the error of the given field. */
    public void showError(int viewId, int messageRes) {
        setError(viewId, getString(messageRes));
    }

    /** Shows the message as the error of the given field; null clears it. */
    public void setError(int viewId, CharSequence message) {
        View view = findViewById(viewId);
        if (view instanceof TextInputLayout) {
            ((TextInputLayout) view).setError(message);
        } else if (view instanceof TextView) {
            ((TextView) view).setError(message);
        }
        if (message == null) {
            errorViews.remove(viewId);
        } else {
            errorViews.add(viewId);
        }
    }

    /** Clears the errors of all fields. */
    public void clearErrors() {
        for (Integer id : new LinkedHashSet<>(errorViews)) {
            setError(id, null);
        }
    }

    /** Shows the form again after a request ended without leaving the wizard. */
    public void restoreForm() {
        inProgress = false;
        for (View view : getRegistrationViews()) {
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /** Brings the screen up to date when it comes back: the lock follows the loading state, and a submit parked meanwhile is retried. */
    public void refreshWizard() {
        inProgress = isLoading();
        if (!inProgress) {
            retryPendingSubmit();
        }
    }

    /** Ends the wizard with the entered account (e-mail, password, login or new account). */
    public void proceedWithAccount() {
        Intent data = new Intent()
                .putExtra(EXTRA_EMAIL, getEmail())
                .putExtra(EXTRA_PASSWORD, getPassword())
                .putExtra(EXTRA_LOGIN, Boolean.TRUE.equals(isLoginMode()));
        setResult(RESULT_OK, data);
        finish();
    }

    /** Ends the wizard without an account. */
    public void forceClose() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /** Opens the system chooser of the device's Google accounts, to take the e-mail from one. */
    public void pickEmailAccount() {
        Intent intent = AccountManager.newChooseAccountIntent(null, null, new String[]{"com.google"},
                null, null, null, null);
        startActivityForResult(intent, REQUEST_PICK_ACCOUNT);
    }

    /** The views of the form, hidden when the wizard moves on. */
    public List<View> getRegistrationViews() {
        return Collections.emptyList();
    }

    /** Whether the wizard logs in to an existing account (false: creates a new one). */
    public Boolean isLoginMode() {
        return Boolean.FALSE;
    }

    /** Whether the form may be sent. */
    public boolean isFormReady() {
        return true;
    }

    public String getPassword() {
        return null;
    }

    public String getEmail() {
        return null;
    }

    /** Sends the form again if a submit waited for a running request. */
    public void retryPendingSubmit() {
    }

    /** Whether a request of the form is running. */
    public boolean isLoading() {
        return inProgress;
    }

    /** The stored registration data was cleared. */
    public void onDataCleared() {
    }

    /** Sends the registration analytics event of a wizard step (category "Rejestracja"). */
    public void trackAction(registration.ResultCode step) {
        analytics.AnalyticsEvent event = new analytics.AnalyticsEvent(getApplication());
        event.setCategory(registration.ServiceCodeSource.REGISTRATION);
        event.setAction(step);
        event.send();
    }
}
