/*
 * Binds a registration agreements form: title, subtitle, notifications checkbox, footer and submit
 * button, all held by AgreementsData. The constructor maps the views, creates the click and
 * checked-change listeners, marks bit 0x20 dirty and asks for a rebind. Observed fields 0 to 3
 * mark bits 0x1 to 0x8 through onFieldChange. executeBindings reads and clears the bits, registers
 * no actual observables, and sets visibility, enabled state and listeners according to which masks
 * intersect. onSelected and onToggled ignore their input.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.adapter.CheckedChangeListener;
import app.listener.IndexCallback;
import app.listener.IndexClickListener;
import app.listener.ToggleListener;
import app.util.ViewUtils;

import com.welrira.view.NaviCheckBox;
import com.welrira.view.NaviTextView;
import com.welrira.view.RegistrationRoundedButton;

public final class RegistrationFormBinding2 extends AgreementsData implements IndexCallback, ToggleListener {

    public static final SparseIntArray sViewsWithIds;
    public final CheckedChangeListener mNotificationsContentonCheckedChangedCallback;
    public final IndexClickListener mOnSubmitAttempt;
    public final IndexClickListener mShowRegulations;
    public long dirtyFlags;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(2131362182, 6);
        sViewsWithIds.put(2131363341, 7);
        sViewsWithIds.put(2131362097, 8);
        sViewsWithIds.put(2131362098, 9);
        sViewsWithIds.put(2131363342, 10);
        sViewsWithIds.put(2131363576, 11);
        sViewsWithIds.put(2131362183, 12);
        sViewsWithIds.put(2131362636, 13);
        sViewsWithIds.put(2131363168, 14);
        sViewsWithIds.put(2131362699, 15);
        sViewsWithIds.put(2131363228, 16);
        sViewsWithIds.put(2131363591, 17);
        sViewsWithIds.put(2131362000, 18);
    }

    public RegistrationFormBinding2(final View view) {
        // mapBindings fills a 19-slot array, and sViewsWithIds supplies indexes 6 to 18.
        this(view, mapBindings(null, view, 19, null, sViewsWithIds));
    }

    private RegistrationFormBinding2(final View view, final Object[] bindings) {
        // Slots 1 to 5 and 7 go up to AgreementsData; the guideline, barrier and layout casts
        // below are local and not kept.
        super(null, view, (NaviTextView) bindings[3], (NaviTextView) bindings[4], (RegistrationRoundedButton) bindings[5], (NaviCheckBox) bindings[2], (View) bindings[7], (NaviTextView) bindings[1]);
        final Guideline guideline = (Guideline) bindings[18];
        final Guideline guideline2 = (Guideline) bindings[8];
        final Guideline guideline3 = (Guideline) bindings[9];
        final Barrier barrier = (Barrier) bindings[12];
        final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[6];
        final Guideline guideline4 = (Guideline) bindings[13];
        final Guideline guideline5 = (Guideline) bindings[15];
        final Guideline guideline6 = (Guideline) bindings[14];
        final Guideline guideline7 = (Guideline) bindings[16];
        final Barrier barrier2 = (Barrier) bindings[10];
        final Barrier barrier3 = (Barrier) bindings[11];
        final Guideline guideline8 = (Guideline) bindings[17];
        // -1 dirties every bit during construction; 32 (0x20) replaces it before the first rebind.
        this.dirtyFlags = -1L;
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleText.setTag(null);
        this.submit2.setTag(null);
        this.notificationsContent.setTag(null);
        this.footerText.setTag(null);
        this.setRootTag(view);
        this.mOnSubmitAttempt = new IndexClickListener(this, 3);
        this.mShowRegulations = new IndexClickListener(this, 2);
        this.mNotificationsContentonCheckedChangedCallback = new CheckedChangeListener(this);
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Worked example, first pass: dirty 0x20 enters the 0x3F block and hides the notifications
        // checkbox (adding 0x400). It also adds 0x40 and 0x1000, keeps subtitleVisibility at 8 and
        // leaves submitEnabled true. Because 0x40 is now set, titleVisibility becomes 4, so
        // titleText goes INVISIBLE. The subtitle and checkbox go GONE, the texts are cleared, and
        // submit2 is disabled via setButtonEnabled(false) with its click bound enabled. A checked
        // checkbox is unchecked.
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        int notificationsVisibility;
        boolean submitEnabled;
        int subtitleVisibility;
        if ((0x3FL & dirty) != 0x0L) {
            // 0x30 means bit 0x10 or 0x20; either one hides the notifications checkbox (8, GONE)
            // and, further down, the subtitle.
            final long hiddenMask = dirty & 0x30L;
            subtitleVisibility = 8;
            if (hiddenMask != 0x0L) {
                if (hiddenMask != 0x0L) {
                    dirty |= 0x400L;
                }
                notificationsVisibility = 8;
            } else {
                notificationsVisibility = 0;
            }
            if ((dirty & 0x31L) != 0x0L) {
                // Passing null only clears any observable held in local field 0; the same holds
                // for fields 1 to 3 below.
                this.updateRegistration(0, (androidx.databinding.Observable) null);
            }
            final long visibilityMask = dirty & 0x38L;
            // Any of 0x8, 0x10 or 0x20 adds 0x40, which later forces titleText to INVISIBLE (4).
            if (visibilityMask != 0x0L) {
                if (visibilityMask != 0x0L) {
                    dirty |= 0x40L;
                }
                if ((dirty & 0x30L) != 0x0L) {
                    dirty |= 0x1000L;
                }
                // The subtitle stays GONE when 0x10 or 0x20 is dirty. A field-3 change alone (0x8)
                // gives 0, but that value is only applied when 0x30 is dirty.
                if ((dirty & 0x30L) == 0x0L) {
                    subtitleVisibility = 0;
                }
            } else {
                subtitleVisibility = 0;
            }
            // submitEnabled ends true only when 0x34 intersects dirty. For example, a field-0
            // change (dirty 0x1) leaves it false, but that pass does not call bindClick either.
            submitEnabled = true;
            if ((dirty & 0x32L) != 0x0L) {
                this.updateRegistration(1, (androidx.databinding.Observable) null);
            }
            if ((dirty & 0x34L) != 0x0L) {
                this.updateRegistration(2, (androidx.databinding.Observable) null);
            } else {
                submitEnabled = false;
            }
        } else {
            notificationsVisibility = 0;
            submitEnabled = false;
            subtitleVisibility = 0;
        }
        // onFieldChange and the constructor never set 0x40, so here titleMask is non-zero when the
        // 0x38 branch above added it.
        final long titleMask = 0x40L & dirty;
        int titleVisibility;
        if (titleMask != 0x0L) {
            this.updateRegistration(3, (androidx.databinding.Observable) null);
            if (titleMask != 0x0L) {
                dirty |= 0x100L;
            }
            titleVisibility = 4;
        } else {
            titleVisibility = 0;
        }
        final long titleVisibilityMask = dirty & 0x38L;
        // With 0x38 clean, titleVisibility is reset to 0, but titleText is not touched.
        if (titleVisibilityMask == 0x0L) {
            titleVisibility = 0;
        }
        if (titleVisibilityMask != 0x0L) {
            this.titleText.setVisibility(titleVisibility);
        }
        // Listeners are attached only under 0x20, the bit the constructor sets for the first pass.
        if ((dirty & 0x20L) != 0x0L) {
            this.subtitleText.setOnClickListener(this.mShowRegulations);
            this.notificationsContent.setOnCheckedChangeListener(this.mNotificationsContentonCheckedChangedCallback);
        }
        if ((dirty & 0x30L) != 0x0L) {
            this.subtitleText.setVisibility(subtitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationsContent, null);
            this.notificationsContent.setVisibility(notificationsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, null);
        }
        // Each pass covering 0x31 turns submit2's button state off; no view-model value feeds this
        // call.
        if ((dirty & 0x31L) != 0x0L) {
            this.submit2.setButtonEnabled(false);
        }
        if ((dirty & 0x34L) != 0x0L) {
            this.submit2.setProgress(false);
            ViewUtils.bindClick(this.submit2, this.mOnSubmitAttempt, submitEnabled);
        }
        // Under 0x32 a checked checkbox is reset to unchecked; an unchecked one is left alone.
        if ((dirty & 0x32L) != 0x0L && this.notificationsContent.isChecked()) {
            this.notificationsContent.setChecked(false);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Field n sets bit 1 << n for fields 0 to 3, and only property id 0 (the whole object)
        // counts.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 3: {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x8L;
                    return true;
                }
            }
            case 2: {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                    return true;
                }
            }
            case 1: {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                    return true;
                }
            }
            case 0: {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
    }

    @Override
    public final void onSelected(int i) {
    }

    @Override
    public final void onToggled(boolean z) {
    }

}
