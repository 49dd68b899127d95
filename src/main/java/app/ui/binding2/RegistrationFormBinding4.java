/*
 * Binds an email-entry form with no model: every observable slot is released and each view gets a
 * fixed value. A full rebind leaves the email field disabled and empty, the submit button hidden
 * and not in progress, the title visible and both side containers invisible. It uses the same
 * dirty-bit scheme as the button bindings: onFieldChange sets slot bits 1 to 16, bits 32 and 64
 * cover several views at once, and masks 96 to 112 choose which views are reset. Title and
 * submit-button clicks go through two IndexClickListener instances.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

import app.chunk.Callback;
import app.listener.IndexCallback;
import app.listener.IndexClickListener;
import util.ViewUtils;

import com.welrira.view.NaviEditText;
import com.welrira.view.NaviTextView;
import com.welrira.view.RegistrationRoundedButton;

public final class RegistrationFormBinding4 extends RegistrationInputBinding implements IndexCallback {
    public final FrameLayout leftContainer;
    public final FrameLayout rightContainer;
    public final IndexClickListener callbackOne;
    public final IndexClickListener callbackTwo;
    public long dirtyFlags;
    public static final SparseIntArray viewIds;
    /**
     * Passed to setTextWatcher as the text-change InverseBindingListener, so it is called on each
     * edit of emailInput.
     */
    public final Callback clickListener = new Callback(this, 21);

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Seven view ids map to slots 8 to 14 of the mapBindings array; slots 0 to 7 hold the root
        // and the bound views.
        sparseIntArray.put(2131363425, 8);
        sparseIntArray.put(2131362029, 9);
        sparseIntArray.put(2131362636, 10);
        sparseIntArray.put(2131363228, 11);
        sparseIntArray.put(2131363591, 12);
        sparseIntArray.put(2131362000, 13);
        sparseIntArray.put(2131363009, 14);
    }

    public RegistrationFormBinding4(View view) {
        // 15 slots: 0 is the root, 1 to 7 are the bound views, and 8 to 14 are the views found by
        // id.
        this(view, mapBindings(null, view, 15, null, viewIds));
    }

    private RegistrationFormBinding4(View view, Object[] objArr) {
        // Slots 1, 2, 4, 6 and 7 go to the parent class in this order, while 3 and 5 are the
        // FrameLayouts kept here; the casts must match the layout's view types.
        super(null, view, (NaviTextView) objArr[6], (NaviEditText) objArr[2], (NaviTextView) objArr[4], (RegistrationRoundedButton) objArr[7], (NaviTextView) objArr[1]);
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        FrameLayout frameLayout = (FrameLayout) objArr[3];
        this.leftContainer = frameLayout;
        frameLayout.setTag(null);
        FrameLayout frameLayout2 = (FrameLayout) objArr[5];
        this.rightContainer = frameLayout2;
        frameLayout2.setTag(null);
        this.emailInput.setTag(null);
        this.errorView.setTag(null);
        this.submitButton.setTag(null);
        ((NaviTextView) this.dividerView).setTag(null);
        setRootTag(view);
        // The title's listener gets id 1 and the submit button's gets id 2, as wired in
        // executeBindings.
        this.callbackOne = new IndexClickListener(this, 2);
        this.callbackTwo = new IndexClickListener(this, 1);
        synchronized (this) {
            // 64 overlaps every mask below, so the first pass applies all the fixed values and
            // installs the text watcher.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    /**
     * Only field id 0 marks a slot, as bit 1 << slot, and returns true; any other slot or id
     * returns false.
     */
    @Override
    public final boolean onFieldChange(int i2, Object obj, int i10) {
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    if (i2 != 3) {
                        if (i2 == 4 && i10 == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 16;
                            }
                            return true;
                        }
                    } else if (i10 == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 8;
                        }
                        return true;
                    }
                } else if (i10 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
            } else if (i10 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
        } else if (i10 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long j2;
        int i2;
        boolean a10;
        int i10;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change during the pass sets
            // bits for the next pass.
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // No model is bound: observables are released and fixed values are applied.
        if ((127 & j2) != 0) {
            long j10 = j2 & 97;
            if (j10 != 0) {
                // Passing null releases any observable held in that slot, so it can no longer
                // reach onFieldChange.
                updateRegistration(0, (androidx.databinding.Observable) null);
                if (j10 != 0) {
                    // These extra bits change only the local copy and overlap none of the masks
                    // below.
                    j2 |= 512L;
                }
                // 8 is View.GONE, so the submit button is hidden and takes no space whenever the
                // 97 mask applies.
                i2 = 8;
            } else {
                i2 = 0;
            }
            long j11 = j2 & 98;
            if (j11 != 0) {
                // Whenever the 98 block below runs, a10 is true and i10 is 4, because both are set
                // under that same mask.
                a10 = true;
                updateRegistration(1, (androidx.databinding.Observable) null);
                if (j11 != 0) {
                    j2 |= 4352L;
                }
                i10 = 4;
            } else {
                a10 = false;
                i10 = 0;
            }
            if ((j2 & 100) != 0) {
                updateRegistration(2, (androidx.databinding.Observable) null);
            }
            if ((j2 & 104) != 0) {
                updateRegistration(3, (androidx.databinding.Observable) null);
            }
            if ((j2 & 112) != 0) {
                updateRegistration(4, (androidx.databinding.Observable) null);
            }
        } else {
            i2 = 0;
            i10 = 0;
            a10 = false;
        }
        if ((j2 & 98) != 0) {
            this.titleView.setVisibility(0);
            ViewUtils.setClickListener(this.titleView, this.callbackTwo, a10);
            // 4 is View.INVISIBLE, so the side containers keep their layout space, unlike the
            // submit button.
            this.leftContainer.setVisibility(i10);
            this.rightContainer.setVisibility(i10);
            this.submitButton.setProgress(false);
            ViewUtils.setClickListener(this.submitButton, this.callbackOne, a10);
        }
        // Runs only for bits 32 or 64; slot bits alone leave the title text, the disabled input
        // and the button label as they are.
        if ((96 & j2) != 0) {
            TextViewBindingAdapter.setText(this.titleView, null);
            this.emailInput.setEnabled(false);
            this.submitButton.setText(null);
        }
        if ((j2 & 112) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, null);
        }
        if ((j2 & 64) != 0) {
            // Only bit 64 installs the watcher, so it is set at construction and after
            // invalidateAll.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.clickListener);
        }
        if ((104 & j2) != 0) {
            TextViewBindingAdapter.setText(this.errorView, null);
        }
        if ((j2 & 97) != 0) {
            this.submitButton.setVisibility(i2);
        }
        if ((j2 & 100) != 0) {
            TextViewBindingAdapter.setText((NaviTextView) this.dividerView, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void onSelected(int i2) {
    }

    /**
     * Assigns 64 and drops any pending bits, which is safe for the rebind because every mask
     * includes 64.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
