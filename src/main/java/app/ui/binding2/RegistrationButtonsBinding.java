/*
 * Binds a sign-in view model to a layout with a rounded button and two text views: two observable
 * error fields fill the texts, and two click listeners route back into onSelected by index. A
 * model change reaches the views in two steps: onFieldChange marks a bit in mDirtyFlags, and a
 * later executeBindings takes and clears those bits under the lock and refreshes only the views
 * whose masks match. setViewModel and invalidateAll set bit 0x8, which every mask includes, so
 * they force a full refresh that also attaches the listeners.
 */
package app.ui.binding2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.listener.IndexCallback;
import app.listener.IndexClickListener;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import debug.DebugLog;
import registration.ui.RegistrationPresenter;
import registration.ui.SignInViewModel;

import com.welrira.view.NaviTextView;
import com.welrira.view.RegistrationRoundedButton;

public final class RegistrationButtonsBinding extends androidx.databinding.ViewDataBinding implements IndexCallback {
    public SignInViewModel mModel;
    public final RegistrationRoundedButton registerButton;
    public final NaviTextView spannedText;
    public final NaviTextView text;
    /**
     * Pending updates as bits: 0x1 for the email error field, 0x2 for the password error field and
     * 0x8 for the model as a whole; read and written only inside synchronized(this).
     */
    public long mDirtyFlags;
    /**
     * Carries id 2 and this binding as its callback; executeBindings attaches it to
     * registerButton, and onSelected(2) handles that id.
     */
    public final IndexClickListener mCallback16;
    /**
     * Carries id 1 and is attached to spannedText; onSelected(1) handles that id.
     */
    public final IndexClickListener mCallback15;

    public RegistrationButtonsBinding(final View root) {
        // mapBindings gathers the four views of the layout into an array, indices 0 to 3, which
        // the private constructor casts into the fields.
        this(root, mapBindings(null, root, 4, null, null));
    }

    private RegistrationButtonsBinding(final View root, final Object[] bindings) {
        // The 2 is the number of observable slots, matching the two cases in onFieldChange.
        super(null, root, 2);
        registerButton = (RegistrationRoundedButton) bindings[3];
        spannedText = (NaviTextView) bindings[2];
        text = (NaviTextView) bindings[1];
        mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        registerButton.setTag(null);
        spannedText.setTag(null);
        text.setTag(null);
        setRootTag(root);
        mCallback16 = new IndexClickListener(this, 2);
        mCallback15 = new IndexClickListener(this, 1);
        // Only the model bit is set, so the first executeBindings attaches both listeners and
        // reads both error fields.
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the email error slot and 1 the password error slot, as registered in
        // executeBindings; returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeModelEmailError((androidx.databinding.ObservableField) object, fieldId);
            case 1:
                return onChangeModelPasswordError((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelEmailError(final androidx.databinding.ObservableField modelEmailError, final int fieldId) {
        // a field id of 0 means any property of the observable changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelPasswordError(final androidx.databinding.ObservableField modelPasswordError, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onSelected(final int index) {
        // localize variables for thread safety
        final SignInViewModel viewModel = mModel;
        boolean viewModelJavaLangObjectNull = false;

        // View.OnClickListener 2
        if (index == 2) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                ((RegistrationPresenter) viewModel.presenter).dismiss();
            }
        }
        // View.OnClickListener 1
        else if (index == 1) {
            // Id 1 comes from the spanned text; it opens the model's loginError string as a URI
            // with a VIEW intent, but only when both the model and that string are non-null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                boolean viewModelLoginErrorJavaLangObjectNull = false;
                final String viewModelLoginError = (String) viewModel.loginError.get();
                viewModelLoginErrorJavaLangObjectNull = (viewModelLoginError) != (null);
                if (viewModelLoginErrorJavaLangObjectNull) {


                    final RegistrationPresenter presenter = (RegistrationPresenter) viewModel.presenter;
                    final ReleaseLog releaseLog = ReleaseLogHolder.instance;
                    DebugLog.log("RC oLC");
                    final Uri uri = Uri.parse(viewModelLoginError);
                    final Intent intent = new Intent("android.intent.action.VIEW", uri);
                    // The presenter is dismissed before the activity is looked up; if
                    // presenter.activity is null the Kotlin helper throws and startActivity is not
                    // reached.
                    presenter.dismiss();
                    final Context context = presenter.activity;
                    if (context == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    context.startActivity(intent);
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelEmailErrorGet = null;
        Spanned modelPasswordErrorGet = null;
        androidx.databinding.ObservableField modelEmailError = null;
        androidx.databinding.ObservableField modelPasswordError = null;
        final SignInViewModel model = mModel;

        // 0xf covers every bit. Example: an email error change sets 0x1; 0x1 & 0xd is nonzero, so
        // the email text is refreshed, while 0x1 & 0xe and 0x1 & 0x8 are zero, so the password
        // text and the listeners are left alone.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    modelEmailError = model.emailError;
                }
                // Registering on each refresh keeps slot 0 attached to the current model's email
                // field; with no model, null is registered and the text view is set to null.
                updateRegistration(0, modelEmailError);


                if (modelEmailError != null) {
                    modelEmailErrorGet = (String) modelEmailError.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (model != null) {
                    modelPasswordError = model.passwordError;
                }
                updateRegistration(1, modelPasswordError);


                if (modelPasswordError != null) {
                    // The password error is cast to Spanned, so the field has to hold a Spanned or
                    // null, or the cast throws ClassCastException.
                    modelPasswordErrorGet = (Spanned) modelPasswordError.get();
                }
            }
        }
        // Listeners are attached only when the model bit is set: at construction, in invalidateAll
        // and in setViewModel.
        if ((dirtyFlags & 0x8L) != 0) {
            this.registerButton.setOnClickListener(mCallback16);
            this.spannedText.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spannedText, modelPasswordErrorGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, modelEmailErrorGet);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is still waiting for executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are overwritten rather than ORed; 0x8 matches every mask, so any field
            // bits it replaces are applied anyway.
            this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set and nothing is stored; the model goes in through
        // setViewModel.
        boolean variableSet = true;
        return variableSet;
    }

    public final SignInViewModel getViewModel() {
        return mModel;
    }

    /** Sets the bound model and schedules a rebind. */
    public final void setViewModel(SignInViewModel viewModel) {
        this.mModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }
}
