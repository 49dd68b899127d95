/*
 * Binds a registration form layout to a RegistrationFormViewModel: the constructor maps the
 * layout's views into slots, then executeBindings copies view model state into them. Seven
 * observable fields each own one bit of dirtyFlags through onFieldChange, while bit 128 marks a
 * new view model and bit 256 a full refresh that also attaches the text watchers and the submit
 * listener. Each change calls requestRebind, and the next executeBindings pass updates only the
 * views whose bits are set. A submit click reaches onSelected, which checks the email and password
 * and hands them to the presenter.
 */
package app.ui.binding2;

import android.app.Application;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import app.listener.IndexCallback;
import app.listener.IndexClickListener;

import com.welrira.view.DrawableTextInputLayout;
import com.welrira.view.EmailsSpinner;
import com.welrira.view.NaviEditText;
import com.welrira.view.NaviTextView;
import com.welrira.view.RegistrationRoundedButton;


import registration.ui.RegistrationFormViewModel;
import registration.ui.RegistrationPresenter;
import kotlin.jvm.internal.Intrinsics;
import audio.AudioSettings;
import app.support.StringUtils;

public final class EmailFieldBinding extends EmailFormBinding implements IndexCallback {
    /**
     * Maps two view ids that carry no binding tag to array slots 8 and 9, so mapBindings can place
     * them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final IndexClickListener clickListener;
    public final FrameLayout containerLayout2;
    /**
     * Bits 1 to 64 stand for observable slots 0 to 6, 128 for a new view model and 256 for a full
     * refresh; the -1 is replaced by 256 before the constructor returns.
     */
    public long dirtyFlags = -1L;
    /**
     * The email callback is attached to hintView and the password callback to inputField, both in
     * the bit 256 branch of executeBindings.
     */
    public final TextChangeListener emailCallback = new TextChangeListener(this, 0);
    public final TextChangeListener passwordCallback = new TextChangeListener(this, 1);

    static {
        sViewsWithIds.put(2131363007, 8);
        sViewsWithIds.put(2131362295, 9);
    }

    public EmailFieldBinding(View view) {
        // mapBindings fills ten slots: 0 to 7 from tagged views, and 8 and 9 from sViewsWithIds.
        this(mapBindings(null, view, 10, null, sViewsWithIds), view);
    }

    private EmailFieldBinding(Object[] objArr, View view) {
        // Passes the tagged views in slots 2, 1, 3, 5, 4 and 6 to the base class by type; slot 0
        // is the root and slot 7 is kept here as containerLayout2.
        super(null, view, (NaviTextView)objArr[2], (EmailsSpinner)objArr[1], (LinearLayout)objArr[3], (NaviTextView)objArr[5], (NaviEditText)objArr[4], (RegistrationRoundedButton)objArr[6]);
        // views that take part in no binding are only type-checked
        NaviTextView unboundTextView = (NaviTextView) objArr[9];
        DrawableTextInputLayout unboundInputLayout = (DrawableTextInputLayout) objArr[8];
        this.labelView.setTag(null);
        this.emailSpinner.setTag(null);
        ((RelativeLayout) objArr[0]).setTag(null);
        this.containerLayout2 = (FrameLayout) objArr[7];
        this.containerLayout2.setTag(null);
        this.containerLayout.setTag(null);
        this.hintView.setTag(null);
        this.inputField.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(view);
        // onSelected ignores its index, so the index given here does not change what a click does.
        this.clickListener = new IndexClickListener(this, 1);
        synchronized (this) {
            // 256 falls inside every mask tested in executeBindings, so the first pass sets up
            // every view.
            this.dirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Slot n sets bit 1 << n, but only a change reported with field id 0 counts; any other id
        // returns false and leaves the flags alone. For example, a change to passwordError in slot
        // 5 sets bit 32, and the next pass runs only the 416 branch to refresh hintView's text.
        switch (i) {
            case 0:
                androidx.databinding.ObservableBoolean m = (androidx.databinding.ObservableBoolean) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                androidx.databinding.ObservableBoolean m2 = (androidx.databinding.ObservableBoolean) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                ObservableField field = (ObservableField) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 3:
                ObservableList list = (ObservableList) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 4:
                androidx.databinding.ObservableBoolean m3 = (androidx.databinding.ObservableBoolean) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 5:
                ObservableField field2 = (ObservableField) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case 6:
                ObservableField field3 = (ObservableField) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void onSelected(int i) {
        // Runs on submit; when no view model is set, the click does nothing.
        RegistrationFormViewModel registrationFormViewModel = this.registrationViewModel;
        if (registrationFormViewModel != null) {
            ObservableField email = registrationFormViewModel.loading;
            String str = (String)email.get();
            Application application = registrationFormViewModel.application;
            // The result decides submission below; emailError is handed over together with the
            // application and the email text.
            boolean emailValid = AudioSettings.validateEmail(application, registrationFormViewModel.emailError, str);
            ObservableField password = registrationFormViewModel.progress;
            String str2 = (String) password.get();
            ObservableField passwordError = registrationFormViewModel.passwordError;
            Intrinsics.checkNotNullExpressionValue(passwordError, "passwordError");
            int i2 = 1;
            // The password counts as valid only when it passes isNotEmpty and has at least 8
            // characters: "abcd1234" passes with i2 = 1, while a 7 character text gives i2 = 0 and
            // an error message.
            if (!(StringUtils.isNotEmpty(str2) && str2.length() >= 8)) {
                i2 = 0;
            }
            passwordError.set(i2 != 0 ? null : application.getString(2131952983));
            // Data is sent only with a valid email and either a valid password or the view model's
            // email flag set, so that flag lets a short or empty password through.
            if (emailValid && (i2 != 0 || registrationFormViewModel.email.get())) {
                Object obj = email.get();
                // A null email text at this point throws instead of reaching the presenter.
                Intrinsics.checkNotNull(obj);
                String str3 = (String) obj;
                String str4 = (String) password.get();
                // The navigator must be a RegistrationPresenter, or this cast throws
                // ClassCastException.
                RegistrationPresenter registrationPresenter = (RegistrationPresenter) registrationFormViewModel.navigator;
                registrationPresenter.onSubmitData(str3, str4);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        // Reading and clearing the flags in one locked step means a change arriving mid-pass sets
        // new bits and schedules another pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RegistrationFormViewModel registrationFormViewModel = this.registrationViewModel;
        int i2;
        androidx.databinding.ObservableArrayList suggestions;
        String str;
        String str4;
        boolean z;
        int i;
        String str3;
        // 511 covers all nine bits; with none set, every value keeps its default and no view is
        // touched, since every later mask lies within 511.
        if ((j & 511) != 0) {
            // 385 is 256 | 128 | 1, so this runs on a full refresh, a new view model or a
            // showProgress change in slot 0.
            if ((j & 385) != 0) {
                androidx.databinding.ObservableBoolean mVar;
                if (registrationFormViewModel != null) {
                    mVar = registrationFormViewModel.showProgress;
                } else {
                    mVar = null;
                }
                // Registering slot 0 on the current field moves its listener off any field from a
                // previous view model; a null field leaves the slot without a listener.
                updateRegistration(0, mVar);
                boolean z2;
                if (mVar != null) {
                    z2 = mVar.get();
                } else {
                    z2 = false;
                }
                if ((j & 385) != 0) {
                    j |= z2 ? 1024 : 512;
                }
                // Shown (0, View.VISIBLE) while progress is on, otherwise gone (8, View.GONE).
                i = z2 ? 0 : 8;
            } else {
                i = 0;
            }
            if ((j & 386) != 0) {
                androidx.databinding.ObservableBoolean mVar2;
                if (registrationFormViewModel != null) {
                    mVar2 = registrationFormViewModel.showPasswordField;
                } else {
                    mVar2 = null;
                }
                updateRegistration(1, mVar2);
                boolean z3;
                if (mVar2 != null) {
                    z3 = mVar2.get();
                } else {
                    z3 = false;
                }
                if ((j & 386) != 0) {
                    if (z3) {
                        j |= 4096;
                    } else {
                        j |= 2048;
                    }
                }
                // Hidden with 4 (View.INVISIBLE) rather than GONE, so the container keeps its
                // space in the layout.
                i2 = z3 ? 0 : 4;
            } else {
                i2 = 0;
            }
            if ((j & 388) != 0) {
                ObservableField emailSource;
                if (registrationFormViewModel != null) {
                    emailSource = registrationFormViewModel.emailError;
                } else {
                    emailSource = null;
                }
                updateRegistration(2, emailSource);
                if (emailSource != null) {
                    str3 = (String) emailSource.get();
                } else {
                    str3 = null;
                }
            } else {
                str3 = null;
            }
            if ((j & 392) != 0) {
                if (registrationFormViewModel != null) {
                    suggestions = registrationFormViewModel.suggestions;
                } else {
                    suggestions = null;
                }
                // the suggestions list is observed through the weak listener in slot 3
                updateRegistration(3, suggestions);
            } else {
                suggestions = null;
            }
            // showProgress is watched here again in slot 4, and this copy drives the submit
            // button's progress state rather than containerLayout2's visibility, so a change to
            // that field reaches the binding through both slots.
            if ((j & 400) != 0) {
                androidx.databinding.ObservableBoolean mVar3;
                if (registrationFormViewModel != null) {
                    mVar3 = registrationFormViewModel.showProgress;
                } else {
                    mVar3 = null;
                }
                updateRegistration(4, mVar3);
                if (mVar3 != null) {
                    z = mVar3.get();
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
            if ((j & 416) != 0) {
                ObservableField passwordError;
                if (registrationFormViewModel != null) {
                    passwordError = registrationFormViewModel.passwordError;
                } else {
                    passwordError = null;
                }
                updateRegistration(5, passwordError);
                if (passwordError != null) {
                    str = (String) passwordError.get();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            // The password text comes from the view model field named progress and fills
            // inputField.
            if ((j & 448) != 0) {
                ObservableField password;
                if (registrationFormViewModel != null) {
                    password = registrationFormViewModel.progress;
                } else {
                    password = null;
                }
                updateRegistration(6, password);
                if (password != null) {
                    str4 = (String) password.get();
                } else {
                    str4 = null;
                }
            } else {
                str4 = null;
            }
        } else {
            z = false;
            i = 0;
            str3 = null;
            i2 = 0;
            str4 = null;
            suggestions = null;
            str = null;
        }
        // Each setter runs only when its own bits are set, so an unrelated change leaves the other
        // views as they are.
        if ((j & 388) != 0) {
            TextViewBindingAdapter.setText(this.labelView, str3);
        }
        if ((j & 392) != 0) {
            this.emailSpinner.setEntries(suggestions);
        }
        if ((j & 385) != 0) {
            this.containerLayout2.setVisibility(i);
        }
        if ((j & 386) != 0) {
            this.containerLayout.setVisibility(i2);
        }
        if ((j & 416) != 0) {
            TextViewBindingAdapter.setText(this.hintView, str);
        }
        // Only the constructor and invalidateAll set 256, so the watchers and the click listener
        // are attached once per full refresh, not on each data change.
        if ((j & 256) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.hintView, null, null, null, this.emailCallback);
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.passwordCallback);
            this.submitButton.setOnClickListener(this.clickListener);
        }
        if ((j & 448) != 0) {
            TextViewBindingAdapter.setText(this.inputField, str4);
        }
        if ((j & 400) != 0) {
            this.submitButton.setProgress(z);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    /**
     * Bit 128 marks a new view model, so the next pass re-reads every field from it.
     */
    @Override
    public final void setViewModel(RegistrationFormViewModel viewModel) {
        this.registrationViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resets to the constructor's 256, which reruns every branch in the next pass.
            this.dirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
