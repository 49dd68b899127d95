/*
 * Binds a privacy-policy screen built around a submit button and a text view. The public
 * constructor maps the inflated views into an array and passes the button and text view up to
 * ButtonBindingBase. It then marks bit 4 dirty and requests a first rebind. executeBindings reads
 * and clears dirtyFlags, resets the button's progress, binds its click through mCallback7 and
 * clears the text. onFieldChange and invalidateAll only set dirty bits for executeBindings to
 * consume.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.listener.IndexCallback;
import app.listener.IndexClickListener;
import app.util.ViewUtils;

import com.welrira.view.NaviTextView;
import com.welrira.view.PrivacyPolicyView;
import com.welrira.view.RegistrationRoundedButton;
import com.welrira.view.RegulatoryTextView;

public final class PrivacyPolicyBinding extends ButtonBindingBase implements IndexCallback {

    public static final SparseIntArray sViewsWithIds;
    public final IndexClickListener mCallback7;
    public long dirtyFlags;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(2131362636, 4);
        sViewsWithIds.put(2131363168, 5);
        sViewsWithIds.put(2131363563, 6);
        sViewsWithIds.put(2131363228, 7);
        sViewsWithIds.put(2131363591, 8);
        sViewsWithIds.put(2131362000, 9);
        sViewsWithIds.put(2131363365, 10);
    }

    public PrivacyPolicyBinding(final View view) {
        // mapBindings fills an 11-slot array, and sViewsWithIds supplies the views at indexes 4 to
        // 10.
        this(view, mapBindings(null, view, 11, null, sViewsWithIds));
    }

    private PrivacyPolicyBinding(final View view, final Object[] bindings) {
        // Index 2 becomes layoutRoot and index 1 becomes secondaryView, which is why later code
        // casts them back to these types.
        super(null, view, (RegistrationRoundedButton) bindings[2], (NaviTextView) bindings[1]);
        final Guideline guideline = (Guideline) bindings[9];
        final Guideline guideline2 = (Guideline) bindings[4];
        final Guideline guideline3 = (Guideline) bindings[5];
        final Guideline guideline4 = (Guideline) bindings[7];
        final PrivacyPolicyView privacyPolicyView = (PrivacyPolicyView) bindings[10];
        final Guideline guideline5 = (Guideline) bindings[6];
        final Guideline guideline6 = (Guideline) bindings[8];
        // -1 marks every bit dirty during construction; it is replaced by 4 below before the first
        // rebind.
        this.dirtyFlags = -1L;
        final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        final Object regulatoryView = bindings[3];
        // Slot 3 may be null, so it is only cast when a view is present, and the cast value is not
        // kept.
        if (regulatoryView != null) {
            final RegulatoryTextView regulatoryTextView = (RegulatoryTextView) (View) regulatoryView;
        }
        ((RegistrationRoundedButton) this.layoutRoot).setTag(null);
        ((NaviTextView) this.secondaryView).setTag(null);
        this.setRootTag(view);
        this.mCallback7 = new IndexClickListener(this, 1);
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        final long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // 0x7 covers bit 1 (field 0 changed), bit 2 and bit 4 (full rebind). After invalidateAll
        // dirty is 4, and 4 & 7 = 4, so the button block runs.
        final long buttonMask = dirty & 0x7L;
        boolean b;
        if (buttonMask != 0x0L) {
            // No observable is registered for field 0, and b is true whenever this block runs, so
            // the click is bound as enabled each time.
            this.updateRegistration(0, (androidx.databinding.Observable) null);
            b = true;
        } else {
            b = false;
        }
        if (buttonMask != 0x0L) {
            ((RegistrationRoundedButton) this.layoutRoot).setProgress(false);
            ViewUtils.bindClick((RegistrationRoundedButton) this.layoutRoot, this.mCallback7, b);
        }
        // A field-0 change alone (dirty 1) skips this block, since 1 & 6 = 0.
        if ((0x6L & dirty) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText((NaviTextView) this.secondaryView, null);
        }
    }

    @Override
    public final void onSelected(int n) {

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default:
                return false;
            case 0:
                // Only property id 0, meaning the whole object changed, marks bit 1; other fields
                // and other ids report no change.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
