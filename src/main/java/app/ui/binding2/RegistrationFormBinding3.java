/*
 * Binds an email entry layout whose displayed state is fixed: every observable slot is registered
 * with null, so executeBindings writes the same constant values on each full refresh. The
 * constructor maps fourteen slots into the views inherited from RegistrationInputBinding, then
 * sets bit 32. The first pass therefore shows the submit button, hides the divider button and the
 * progress container, enables input, clears texts and attaches the email text watcher.
 * onFieldChange still maps slots 0 to 3 onto bits 1 to 8, and each of those bits reruns only its
 * own branch.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.chunk.Callback;
import app.listener.IndexCallback;
import app.listener.IndexClickListener;

import com.welrira.view.DrawableTextInputLayout;
import com.welrira.view.NaviEditText;
import com.welrira.view.NaviTextView;
import com.welrira.view.RegistrationRoundedButton;

import views.ViewUtils;

public final class RegistrationFormBinding3 extends RegistrationInputBinding implements IndexCallback {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Callback emailCallback = new Callback(this, 20);
    public final FrameLayout progressContainer;
    public long dirtyFlags = -1L;
    public final IndexClickListener firstClickListener;
    public final IndexClickListener secondClickListener;

    static {
        // Seven untagged view ids go to slots 7 to 13; the constructor only type-checks them.
        sViewsWithIds.put(2131362802, 7);
        sViewsWithIds.put(2131362029, 8);
        sViewsWithIds.put(2131362636, 9);
        sViewsWithIds.put(2131363228, 10);
        sViewsWithIds.put(2131363591, 11);
        sViewsWithIds.put(2131362000, 12);
        sViewsWithIds.put(2131363009, 13);
    }

    public RegistrationFormBinding3(View view) {
        this(mapBindings(null, view, 14, null, sViewsWithIds), view);
    }

    private RegistrationFormBinding3(Object[] objArr, View view) {
        // Uses the RegistrationInputBinding constructor with four observable slots: slot 6 becomes
        // submitButton, 2 emailInput, 3 titleView, 5 dividerView and 1 errorView.
        super(null, view, (RegistrationRoundedButton) objArr[6], (NaviEditText) objArr[2], (NaviTextView) objArr[3], (RegistrationRoundedButton) objArr[5], (NaviTextView) objArr[1]);
        // views that take part in no binding are only type-checked
        Guideline guideline = (Guideline) objArr[12];
        FrameLayout frameLayout = (FrameLayout) objArr[8];
        Guideline guideline1 = (Guideline) objArr[9];
        DrawableTextInputLayout inputLayout = (DrawableTextInputLayout) objArr[7];
        Barrier barrier = (Barrier) objArr[13];
        Guideline guideline2 = (Guideline) objArr[10];
        Guideline guideline3 = (Guideline) objArr[11];
        this.submitButton.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Slot 4 is kept here because its visibility is bound; slot 0 is the root.
        this.progressContainer = (FrameLayout) objArr[4];
        this.progressContainer.setTag(null);
        this.emailInput.setTag(null);
        this.titleView.setTag(null);
        ((RegistrationRoundedButton) this.dividerView).setTag(null);
        this.errorView.setTag(null);
        setRootTag(view);
        // The first listener, index 2, goes to submitButton and the second, index 1, to
        // dividerView; onSelected ignores both indexes.
        this.firstClickListener = new IndexClickListener(this, 2);
        this.secondClickListener = new IndexClickListener(this, 1);
        synchronized (this) {
            // 32 lies inside every mask tested in executeBindings, so the first pass runs every
            // branch.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Slot n maps to bit 1 << n for field id 0 only; a change in slot 1 sets bit 2 and reruns
        // just the 50 branch, which clears emailInput's text.
        switch (i) {
            case 0:
                ObservableBoolean mVar = (ObservableBoolean) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                ObservableField field = (ObservableField) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                ObservableBoolean mVar2 = (ObservableBoolean) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 3:
                ObservableField field2 = (ObservableField) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void onSelected(int i) {
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int i;
        int i2;
        boolean z;
        // 63 covers bits 1 to 32; each mask below pairs one slot bit with 16 and 32, for example
        // 49 = 32 | 16 | 1.
        if ((j & 63) != 0) {
            if ((j & 49) != 0) {
                // Passing null removes any listener slot 0 held, so no field is watched after this
                // pass.
                updateRegistration(0, (androidx.databinding.Observable) null);
                if ((j & 49) != 0) {
                    j |= 1280;
                }
                // 8 is View.GONE, applied to dividerView below.
                i = 8;
            } else {
                i = 0;
            }
            if ((j & 50) != 0) {
                updateRegistration(1, (androidx.databinding.Observable) null);
            }
            if ((j & 52) != 0) {
                updateRegistration(2, (androidx.databinding.Observable) null);
                if ((j & 52) != 0) {
                    j |= 128;
                }
                // 4 is View.INVISIBLE for progressContainer, and z = true enables the input and
                // both click bindings.
                i2 = 4;
                z = true;
            } else {
                z = false;
                i2 = 0;
            }
            if ((j & 56) != 0) {
                updateRegistration(3, (androidx.databinding.Observable) null);
            }
        } else {
            i = 0;
            z = false;
            i2 = 0;
        }
        if ((j & 49) != 0) {
            this.submitButton.setVisibility(0);
            ((RegistrationRoundedButton) this.dividerView).setVisibility(i);
        }
        // Both buttons have progress turned off and their clicks bound with enabled true, while
        // the input stays enabled.
        if ((j & 52) != 0) {
            this.submitButton.setProgress(false);
            ViewUtils.bindClick(this.submitButton, this.firstClickListener, z);

            this.progressContainer.setVisibility(i2);
            this.emailInput.setEnabled(z);

            ((RegistrationRoundedButton) this.dividerView).setProgress(false);
            ViewUtils.bindClick((RegistrationRoundedButton) this.dividerView, this.secondClickListener, z);
        }
        // Only bits 16 and 32 reach this branch, so a single slot change never clears the button
        // and error texts.
        if ((j & 48) != 0) {
            this.submitButton.setText(null);
            ((RegistrationRoundedButton) this.dividerView).setText(null);
            TextViewBindingAdapter.setText(this.errorView, null);
        }
        if ((j & 50) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, null);
        }
        // The text watcher is attached only on a full refresh, so it is not reattached on each
        // slot change.
        if ((j & 32) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.emailCallback);
        }
        if ((j & 56) != 0) {
            TextViewBindingAdapter.setText(this.titleView, null);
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
