/*
 * Binds a login and registration form to a RegistrationErrorViewModel through observable fields
 * and a bit mask of pending changes. Each observable field gets a local field id from 0 to 5. A
 * change to it sets the matching dirty bit in onFieldChange, and the next executeBindings takes
 * and clears the mask, re-registers the changed fields, reads their values and updates only the
 * views those bits cover. The auth mode field decides which rows are visible and the submit button
 * label, and the submitting flag drives the loading overlay and button progress. A submit click
 * runs onSelected, which validates the inputs and hands them to the presenter.
 */
package app.ui.binding2;

import android.app.Application;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welrira.R;
import com.welrira.view.DrawableTextInputLayout;
import com.welrira.view.NaviEditText;
import com.welrira.view.NaviTextView;
import com.welrira.view.RegistrationRoundedButton;

import audio.AudioSettings;
import app.view.ViewUtils;
import app.listener.IndexCallback;
import app.listener.IndexClickListener;
import app.support.StringUtils;
import registration.ui.AuthMode;
import registration.ui.RegistrationErrorViewModel;
import registration.ui.RegistrationPresenter;

public final class LoginFormBindingImpl extends RegistrationBinding implements IndexCallback {

    /**
     * Maps four layout view ids to slots 12 to 15 of the 16-slot array built in the public
     * constructor; slots 0 to 11 are filled from the layout's own binding tags.
     */
    public static final SparseIntArray idToViewMap;
    /**
     * Text watchers with indexes 0, 1 and 2, attached to the title, email and password views on a
     * full rebind only.
     */
    public final RegistrationTextWatcher callbackOne;
    public final RegistrationTextWatcher callbackTwo;
    public final RegistrationTextWatcher callbackThree;

    /**
     * Frame from binding slot 10; its visibility follows the submitting flag.
     */
    public final FrameLayout loadingOverlay;

    /**
     * Click listener built with this binding as its IndexCallback and id 1, attached to the submit
     * button in executeBindings.
     */
    public final IndexClickListener mSubmitCallback;

    /**
     * Pending change bits, read and written under this object's lock: 0x1 to 0x20 mark a change in
     * local fields 0 to 5, and 0x80 asks for a full rebind.
     */
    public long mDirtyFlags;


    static {
        idToViewMap = new SparseIntArray();
        idToViewMap.put(R.id.group_ckt, 12);
        idToViewMap.put(R.id.password_hint_view, 13);
        idToViewMap.put(R.id.submit_button_barrier, 14);
        idToViewMap.put(R.id.submit_loading_overlay, 15);
    }


    public LoginFormBindingImpl(View view) {
        // mapBindings walks the view tree into a 16-element array; the private constructor casts
        // each slot to its view type, so the slot indexes must match the layout.
        this(view, mapBindings(null, view, 16, null, idToViewMap));
    }

    private LoginFormBindingImpl(View view, Object[] bindings) {
        // Passes slots 2, 1, 4, 3, 5, 7, 6, 8, 9 and 11 in RegistrationBinding's parameter order,
        // which is why the indexes are not sequential.
        super(null, view, (NaviTextView) bindings[2],
                (NaviTextView) bindings[1],
                (NaviEditText) bindings[4],
                (DrawableTextInputLayout) bindings[3],
                (NaviTextView) bindings[5],
                (NaviEditText) bindings[7],
                (DrawableTextInputLayout) bindings[6],
                (NaviTextView) bindings[8],
                (NaviTextView) bindings[9],
                (RegistrationRoundedButton) bindings[11]);

        this.callbackOne = new RegistrationTextWatcher(this, 0);
        this.callbackTwo = new RegistrationTextWatcher(this, 1);
        this.callbackThree = new RegistrationTextWatcher(this, 2);
        this.mDirtyFlags = -1L;

        // Clears the tags the layout used to mark bound views, now that mapBindings has resolved
        // them.
        this.mTitleView.setTag(null);
        this.mSubtitleView.setTag(null);
        this.mEmailInput.setTag(null);
        this.mEmailLayout.setTag(null);
        this.mErrorView.setTag(null);

        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        this.loadingOverlay = (FrameLayout) bindings[10];
        this.loadingOverlay.setTag(null);

        this.mPasswordInput.setTag(null);
        this.mPasswordLayout.setTag(null);
        this.mHintView.setTag(null);
        this.mFooterView.setTag(null);
        this.mSubmitButton.setTag(null);

        // Stores this binding on the root view so the data binding library can find it later from
        // that view.
        setRootTag(view);

        this.mSubmitCallback = new IndexClickListener(this, 1);

        // Sets only 0x80, which is part of every mask tested in executeBindings, so the first pass
        // refreshes every view and attaches the watchers.
        synchronized (this) {
            mDirtyFlags = 128L;
        }

        requestRebind();
    }

    // Bindings

    @Override
    public final boolean onFieldChange(int fieldId, Object obj, int flags) {
        // The field id is the one passed to updateRegistration in executeBindings: 0 emailError, 1
        // facebookError, 2 submitting, 3 unusedError, 4 googleError, 5 codeError. Any other id
        // returns false, meaning no rebind is needed.
        switch (fieldId) {
            case 0:
                return onFieldChange0((ObservableField) obj, flags);
            case 1:
                return onFieldChange1((ObservableField) obj, flags);
            case 2:
                return onFieldChange2((androidx.databinding.ObservableBoolean) obj, flags);
            case 3:
                return onFieldChange3((ObservableField) obj, flags);
            case 4:
                return onFieldChange4((ObservableField) obj, flags);
            case 5:
                return onFieldChange5((ObservableField) obj, flags);
            default:
                return false;
        }
    }

    private boolean onFieldChange0(ObservableField field, int flags) {
        // Only a flags value of 0, the whole-value change an ObservableField sends from set, marks
        // the field dirty; any other property id leaves the mask unchanged and returns false.
        if (flags != 0) return false;
        synchronized (this) {
            // Bit 0x1 makes the next executeBindings re-read emailError and rewrite the error view
            // text.
            mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onFieldChange1(ObservableField field, int flags) {
        if (flags != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onFieldChange2(androidx.databinding.ObservableBoolean field, int flags) {
        if (flags != 0) return false;
        synchronized (this) {
            // Bit 0x4 makes the next pass re-read submitting and update the overlay, button
            // progress and click listener.
            mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onFieldChange3(ObservableField field, int flags) {
        if (flags != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onFieldChange4(ObservableField field, int flags) {
        if (flags != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onFieldChange5(ObservableField field, int flags) {
        if (flags != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    // Callbacks

    @Override
    public final void onSelected(int state) {
        // Does nothing when no view model is set.
        RegistrationErrorViewModel vm = this.mViewModel;
        if (vm != null) {
            // The email is read from facebookError, the same field executeBindings shows in the
            // email input.
            ObservableField emailObs = vm.facebookError;
            String email = (String) emailObs.get();
            Application app = vm.application;
            // validateEmail receives the emailError field along with the text; its boolean result
            // gates submission.
            boolean emailOk = AudioSettings.validateEmail(app, vm.emailError, email);

            ObservableField passwordObs = vm.googleError;
            String password = (String) passwordObs.get();
            ObservableField codeError = vm.codeError;
            // A password passes when it has text and at least 8 characters: "abc12345" clears
            // codeError, while "abc1234" sets it to the too_short_password message, which
            // executeBindings shows in the hint view.
            boolean passwordOk = StringUtils.hasText(password) && password.length() >= 8;
            codeError.set(passwordOk ? null : app.getString(R.string.too_short_password));

            // Submits when the email is valid and either the password passed or the presenter's
            // progressVisible flag is true, so a short password does not block submission while
            // that flag is set.
            if (emailOk && (passwordOk || ((RegistrationPresenter) vm.presenter).progressVisible.get())) {
                // Reads both fields again before handing them to onSubmitData rather than reusing
                // the earlier local values.
                String email2 = (String) emailObs.get();
                String password2 = (String) passwordObs.get();
                ((RegistrationPresenter) vm.dataSource).onSubmitData(email2, password2);
            }
        }
    }

    // Data binding

    @Override
    public final void executeBindings() {
        long flags;
        // Takes and clears the pending mask under the lock, so changes that arrive during this
        // pass set fresh bits for the next one.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        RegistrationErrorViewModel vm = this.mViewModel;

        String emailError = null;
        String passwordError = null;
        String emailText = null;
        boolean progressVisible = false;
        boolean submitEnabled = false;
        String validationError = null;
        AuthMode authMode = null;

        boolean showTitle = false;
        boolean showError = false;
        int titleTextRes = 0;
        int hintVisibility = 0;
        int loadingVisibility = 0;
        int mapVisibility = 0;
        int footerVisibility = 0;

        // Each mask combines one field bit with 0x40 and 0x80. For example, a change to emailError
        // sets 0x1, so 0xc1 matches and the error view text is updated while the other blocks are
        // skipped.
        if ((flags & 0xc1L) != 0) {
            ObservableField field = null;
            if (vm != null) field = vm.emailError;
            // Re-registering keeps the change listener on the current view model's field; when the
            // field is null, the registration for id 0 is dropped.
            updateRegistration(0, field);
            emailError = field != null ? (String) field.get() : null;
        }

        if ((flags & 0xc2L) != 0) {
            ObservableField field = null;
            if (vm != null) field = vm.facebookError;
            updateRegistration(1, field);
            emailText = field != null ? (String) field.get() : null;
        }

        if ((flags & 0xc4L) != 0) {
            androidx.databinding.ObservableBoolean field = null;
            if (vm != null) field = vm.submitting;
            updateRegistration(2, field);
            progressVisible = field != null && field.get();
            // Submitting true gives a visible overlay, progress on the button and a disabled
            // submit click; false gives an INVISIBLE overlay and an enabled click.
            submitEnabled = !progressVisible;
            if ((flags & 0xc4L) != 0) {
                // Bits above 0x80 are branch markers that live only in this local copy of the mask
                // and are never written back to mDirtyFlags.
                flags |= !progressVisible ? 0x800L : 0x400L;
            }
            loadingVisibility = progressVisible ? View.VISIBLE : View.INVISIBLE;
        }

        if ((flags & 0xc8L) != 0) {
            ObservableField field = null;
            if (vm != null) field = vm.unusedError;
            updateRegistration(3, field);

            authMode = field != null ? (AuthMode) field.get() : null;

            // With a null mode, isLogin and isForcedNoPassword are true and the rest false. Title
            // and error rows are then GONE, the password layout and hint are VISIBLE, the footer
            // is INVISIBLE and the button shows registration_register_title.
            boolean isRegistration = authMode == AuthMode.REGISTRATION;
            boolean isLogin = authMode != AuthMode.REGISTRATION;
            boolean isForcedNoPassword = authMode != AuthMode.FORCED_LOGIN_NO_PASSWORD;
            boolean isForcedLogin = authMode == AuthMode.FORCED_LOGIN;
            boolean hasMessage = authMode != null ? authMode.hasMessage() : false;

            if ((flags & 0xc8L) != 0) {
                flags |= isRegistration ? 0x2000000L : 0x1000000L;
            }
            if ((flags & 0xc8L) != 0) {
                flags |= isLogin ? 0x20000L : 0x10000L;
            }
            if ((flags & 0xc8L) != 0) {
                flags |= isForcedNoPassword ? 0xa00000L : 0x500000L;
            }
            if ((flags & 0xc8L) != 0) {
                flags |= isForcedLogin ? 0x80000L : 0x40000L;
            }
            if ((flags & 0xc8L) != 0) {
                flags |= hasMessage ? 0x200L : 0x100L;
            }

            // The button label is registration_register_title for every mode other than
            // REGISTRATION, including null, and registration_login_title for REGISTRATION.
            titleTextRes = isLogin ? R.string.registration_register_title : R.string.registration_login_title;
            // FORCED_LOGIN_NO_PASSWORD makes the password layout INVISIBLE, keeping its space, but
            // sets the hint to GONE.
            mapVisibility = isForcedNoPassword ? View.VISIBLE : View.INVISIBLE;
            hintVisibility = isForcedNoPassword ? View.VISIBLE : View.GONE;
            footerVisibility = hasMessage ? View.VISIBLE : View.INVISIBLE;
            showError = isRegistration;
            showTitle = isForcedLogin;
        }

        // Bit 0x1000000 is set above only when the mode was read in this pass and is not
        // REGISTRATION, so LOGIN joins REGISTRATION in showing the error rows.
        if ((flags & 0x1000000L) != 0 && authMode == AuthMode.LOGIN) {
            showError = true;
        }
        // Likewise, 0x40000 marks a mode other than FORCED_LOGIN, so FORCED_LOGIN_NO_PASSWORD
        // joins FORCED_LOGIN in showing the title rows.
        if ((flags & 0x40000L) != 0 && authMode == AuthMode.FORCED_LOGIN_NO_PASSWORD) {
            showTitle = true;
        }

        if ((flags & 0xd0L) != 0) {
            ObservableField field = null;
            if (vm != null) field = vm.googleError;
            updateRegistration(4, field);
            passwordError = field != null ? (String) field.get() : null;
        }

        if ((flags & 0xe0L) != 0) {
            ObservableField field = null;
            if (vm != null) field = vm.codeError;
            updateRegistration(5, field);
            validationError = field != null ? (String) field.get() : null;
        }

        // Title rows show for forced logins, error rows for registration and plain login
        int titleVis = 0;
        int errorVis = 0;
        // Visibilities are computed only when the auth mode was read, and are applied under the
        // same 0xc8 test below, so the zero defaults are never written to the views.
        if ((flags & 0xc8L) != 0) {
            if ((flags & 0xc8L) != 0) {
                flags |= showTitle ? 0x2000L : 0x1000L;
            }
            titleVis = showTitle ? View.VISIBLE : View.GONE;
            errorVis = showError ? View.VISIBLE : View.GONE;
            if ((flags & 0xc8L) != 0) {
                flags |= showError ? 0x8000L : 0x4000L;
            }
        }

        if ((flags & 0xc2L) != 0) {
            // The email text from facebookError fills both the title view and the email input.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, emailText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mEmailInput, emailText);
        }

        if ((flags & 0xc8L) != 0) {
            this.mTitleView.setVisibility(titleVis);
            this.mSubtitleView.setVisibility(titleVis);
            this.mEmailLayout.setVisibility(errorVis);
            this.mErrorView.setVisibility(errorVis);
            this.mPasswordLayout.setVisibility(mapVisibility);
            this.mHintView.setVisibility(hintVisibility);
            this.mFooterView.setVisibility(footerVisibility);
            this.mSubmitButton.setText(titleTextRes);
        }

        // Only a full rebind attaches the watchers; the callbacks are fixed at construction, so
        // field changes never need to set them again.
        if ((flags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mTitleView, null, null, null, this.callbackOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mEmailInput, null, null, null, this.callbackTwo);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mPasswordInput, null, null, null, this.callbackThree);
        }

        if ((flags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mErrorView, emailError);
        }
        if ((flags & 0xc4L) != 0) {
            this.loadingOverlay.setVisibility(loadingVisibility);
            this.mSubmitButton.setProgress(progressVisible);
            ViewUtils.setClickListener(this.mSubmitButton, this.mSubmitCallback, submitEnabled);
        }
        if ((flags & 0xd0L) != 0) {
            // The googleError text, which onSelected reads as the password, is written into the
            // password input.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPasswordInput, passwordError);
        }
        if ((flags & 0xe0L) != 0) {
            // codeError, set by onSelected for a short password, is shown in the hint view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mHintView, validationError);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the full-rebind bit left by the constructor or
            // by invalidateAll.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 128 is 0x80, the bit shared by every mask in executeBindings, so the next pass
            // refreshes all views and reattaches the text watchers.
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted, without storing anything or marking any bits
        // dirty.
        boolean variableSet = true;
        return variableSet;
    }
}
