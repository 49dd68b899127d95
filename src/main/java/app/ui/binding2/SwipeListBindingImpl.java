/*
 * Keeps the views of one screen in step with a BelvaDorViewModel2. Its observable fields are
 * registered for change callbacks, and each change sets a bit in dirtyFlags and asks for a rebind.
 * executeBindings later reads only the fields whose bits are set and pushes their values into
 * text, color, image and visibility setters. dirtyFlags is the shared state: onFieldChange,
 * setViewModel and invalidateAll only add bits under the object lock, while executeBindings takes
 * and clears them in one step. The footer text gets a click listener built with this binding as
 * its callback, and onIndexClick forwards clicks to the view model.
 */
package app.ui.binding2;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listener.IndexCallback;
import app.listener.IndexClickListener;
import com.welrira.view.NaviTextView;
import belvador.ui.BelvaDorViewModel2;

/**
 * Binds the driving-style screen to BelvaDorViewModel2. Each observable the view model exposes
 * gets its own dirty bit, so a change repaints only the views that read it.
 */
public final class SwipeListBindingImpl extends AbstractScreenBinding implements IndexCallback {

    /**
     * Gives mapBindings the binding-array slot, 15 through 26, for each listed view id, filled in
     * the static block below.
     */
    public static final SparseIntArray viewIndexById;
    // Each bit marks one observable of the view model (or the view model itself) as changed.
    public long dirtyFlags = -1L;
    public final FrameLayout container;
    public final ImageView startIcon;
    public final ImageView endIcon;
    /**
     * The single footer listener, created once in the constructor with this binding and id 1, and
     * attached in executeBindings only when bit 21 is set.
     */
    public final IndexClickListener clickHandler;
    /** The bound view model (the layout's viewModel variable). */
    public BelvaDorViewModel2 stateHolder;

    static {
        // Twelve entries, one per slot from 15 to 26; the keys are view ids and are used only as
        // lookup keys here.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexById = sparseIntArray;
        sparseIntArray.put(2131362684, 15);
        sparseIntArray.put(2131363298, 16);
        sparseIntArray.put(2131363722, 17);
        sparseIntArray.put(2131363594, 18);
        sparseIntArray.put(2131362965, 19);
        sparseIntArray.put(2131363665, 20);
        sparseIntArray.put(2131362618, 21);
        sparseIntArray.put(2131362620, 22);
        sparseIntArray.put(2131362517, 23);
        sparseIntArray.put(2131362511, 24);
        sparseIntArray.put(2131362513, 25);
        sparseIntArray.put(2131362519, 26);
    }

    public SwipeListBindingImpl(View view) {
        // 27 is the size of the array mapBindings fills; slots 15 to 26 are placed through
        // viewIndexById, and the private constructor then reads slots 0 to 26 by index.
        this(view, mapBindings(null, view, 27, null, viewIndexById));
    }

    private SwipeListBindingImpl(View view, Object[] bindings) {
        // Slot 0 is the root RelativeLayout, and slots 1, 4 and 10 are kept in this class's own
        // fields below instead of being passed to the superclass.
        super(null, view, (NaviTextView) bindings[14], (LinearLayout) bindings[26], null, (NaviTextView) bindings[6], (ComposeView) bindings[15], (NaviTextView) bindings[5], (NaviTextView) bindings[3], (SwipeRefreshLayout) bindings[2], (ScrollView) bindings[16], (NaviTextView) bindings[13], null, (View) bindings[18], (NaviTextView) bindings[12], (ImageView) bindings[11], (NaviTextView) bindings[7], (NaviTextView) bindings[9], (LinearLayout) bindings[8], (ComposeView) bindings[17]);
        // Clearing each view's tag removes the binding marker that mapBindings used to find it;
        // setRootTag then ties the root view to this binding.
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        FrameLayout frameLayout2 = (FrameLayout) bindings[1];
        this.container = frameLayout2;
        frameLayout2.setTag((Object) null);
        ImageView imageView5 = (ImageView) bindings[10];
        this.startIcon = imageView5;
        imageView5.setTag((Object) null);
        ImageView imageView6 = (ImageView) bindings[4];
        this.endIcon = imageView6;
        imageView6.setTag((Object) null);
        this.summaryText.setTag((Object) null);
        this.scoreText.setTag((Object) null);
        this.refreshLayout.setTag((Object) null);
        this.footerText.setTag((Object) null);
        this.hintText.setTag((Object) null);
        this.iconView.setTag((Object) null);
        this.labelText.setTag((Object) null);
        this.buttonLabel.setTag((Object) null);
        this.bottomLayout.setTag((Object) null);
        setRootTag(view);
        // Created before the first rebind so executeBindings has a listener to attach on its first
        // pass.
        this.clickHandler = new IndexClickListener(this, 1);
        synchronized (this) {
            // Replaces the -1 from the field initializer with bit 21 alone, the full-refresh bit,
            // which every write test in executeBindings includes, so the first pass writes every
            // view.
            this.dirtyFlags = 2097152L;
        }
        requestRebind();
    }

    /**
     * The first argument is the local id given to updateRegistration, which is also the bit
     * position, and the third is the changed property id. Only property id 0, a change of the
     * whole observable, sets bit 1L << localId and returns true. Any other property id, or a local
     * id above 19, returns false and leaves dirtyFlags alone. Example: a change in lastTripTime,
     * registered as 17, sets 0x20000 and the next pass rewrites only the subtitle.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                break;
            case 1:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                break;
            case 2:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                break;
            case 3:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }
                break;
            case 4:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                break;
            case 5:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                break;
            case 6:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                break;
            case 7:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                break;
            case 8:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100L;
                    }
                    return true;
                }
                break;
            case 9:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x200L;
                    }
                    return true;
                }
                break;
            case 10:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x400L;
                    }
                    return true;
                }
                break;
            case 11:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x800L;
                    }
                    return true;
                }
                break;
            case 12:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                break;
            // Local id 13 is showError, registered only while the last-trip trend flag is false.
            // Bit 13 is also part of the 0x303000 mask, so its change makes the flag be read again
            // first.
            case 13:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                break;
            case 14:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4000L;
                    }
                    return true;
                }
                break;
            case 15:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8000L;
                    }
                    return true;
                }
                break;
            case 16:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10000L;
                    }
                    return true;
                }
                break;
            case 17:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20000L;
                    }
                    return true;
                }
                break;
            case 18:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40000L;
                    }
                    return true;
                }
                break;
            case 19:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80000L;
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Bit 20 is in every write mask except the click-listener one, so a new view model rewrites
     * all values. With null, every value falls back to null, 0 or false.
     */
    @Override
    public final void setViewModel(BelvaDorViewModel2 belvaDorViewModel2) {
        this.stateHolder = belvaDorViewModel2;
        synchronized (this) {
            this.dirtyFlags |= 1048576;
        }
        // 5 is the id of the viewModel variable, the same one setVariable checks.
        notifyPropertyChanged(5);
        requestRebind();
    }

    /**
     * The index is ignored, and the click does nothing when no view model is bound.
     */
    @Override
    public final void onIndexClick(int i) {
        BelvaDorViewModel2 belvaDorViewModel2 = this.stateHolder;
        if (belvaDorViewModel2 != null) {
            belvaDorViewModel2.onLastTripClicked();
        }
    }

    /**
     * Runs in three steps. First it reads changed observables into locals, then derives the footer
     * and error states, then writes only the views whose masks match the snapshot. Bits 24 and 25
     * are added to the local copy during the pass and are never stored back into dirtyFlags.
     */
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a change that arrives during
            // this pass sets a new bit for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BelvaDorViewModel2 belvaDorViewModel2 = this.stateHolder;
        Spannable scoreTextValue;
        String titleTextValue;
        Spannable distanceTextValue;
        int scoreTrendVisibilityValue;
        String lastTripTimeValue;
        String lastTripDiffTextValue;
        boolean trendFlagValue;
        Integer hintFromValue;
        int hintToValue;
        int scoreColorValue;
        int footerVisibility;
        int lastTripColorValue;
        String hintTextValue;
        int lastTripIconValue;
        int scoreTrendColorValue;
        int scoreTrendIconValue;
        int lastTripTrendVisibilityValue;
        String lastTripStyleTextValue;
        Integer visualisationLabelValue;
        // 0x3fffff covers bits 0 to 21. When none is set, every value takes the default in the
        // else branch.
        if ((0x3fffffL & flags) != 0L) {
            // Each block tests the field's own bit together with 0x300000, meaning a new view
            // model or a full refresh. It re-registers the observable under its local id so later
            // changes reach onFieldChange, then reads it. A null view model or field yields null,
            // 0 or false. Example: flags 0x1 re-reads only distanceText.
            if ((flags & 0x300001L) != 0L) {
                ObservableField distanceText = belvaDorViewModel2 != null ? belvaDorViewModel2.distanceText : null;
                // Registering a null observable drops the listener held under id 0, so a replaced
                // view model's field no longer sets bits here.
                updateRegistration(0, distanceText);
                distanceTextValue = distanceText != null ? (Spannable) distanceText.get() : null;
            } else {
                distanceTextValue = null;
            }
            if ((flags & 0x300002L) != 0L) {
                ObservableField visualisationLabel = belvaDorViewModel2 != null ? belvaDorViewModel2.visualisationLabel : null;
                updateRegistration(1, visualisationLabel);
                visualisationLabelValue = visualisationLabel != null ? (Integer) visualisationLabel.get() : null;
            } else {
                visualisationLabelValue = null;
            }
            if ((flags & 0x300004L) != 0L) {
                ObservableInt scoreTrendVisibility = belvaDorViewModel2 != null ? belvaDorViewModel2.scoreTrendVisibility : null;
                updateRegistration(2, scoreTrendVisibility);
                scoreTrendVisibilityValue = scoreTrendVisibility != null ? scoreTrendVisibility.get() : 0;
            } else {
                scoreTrendVisibilityValue = 0;
            }
            if ((flags & 0x300008L) != 0L) {
                ObservableInt scoreColor = belvaDorViewModel2 != null ? belvaDorViewModel2.scoreColor : null;
                updateRegistration(3, scoreColor);
                scoreColorValue = scoreColor != null ? scoreColor.get() : 0;
            } else {
                scoreColorValue = 0;
            }
            if ((flags & 0x300010L) != 0L) {
                ObservableField hintFrom = belvaDorViewModel2 != null ? belvaDorViewModel2.hintFrom : null;
                updateRegistration(4, hintFrom);
                hintFromValue = hintFrom != null ? (Integer) hintFrom.get() : null;
            } else {
                hintFromValue = null;
            }
            if ((flags & 0x300020L) != 0L) {
                ObservableInt scoreTrendColor = belvaDorViewModel2 != null ? belvaDorViewModel2.scoreTrendColor : null;
                updateRegistration(5, scoreTrendColor);
                scoreTrendColorValue = scoreTrendColor != null ? scoreTrendColor.get() : 0;
            } else {
                scoreTrendColorValue = 0;
            }
            if ((flags & 0x300040L) != 0L) {
                ObservableInt lastTripColor = belvaDorViewModel2 != null ? belvaDorViewModel2.lastTripColor : null;
                updateRegistration(6, lastTripColor);
                lastTripColorValue = lastTripColor != null ? lastTripColor.get() : 0;
            } else {
                lastTripColorValue = 0;
            }
            if ((flags & 0x300080L) != 0L) {
                ObservableField titleText = belvaDorViewModel2 != null ? belvaDorViewModel2.titleText : null;
                updateRegistration(7, titleText);
                titleTextValue = titleText != null ? (String) titleText.get() : null;
            } else {
                titleTextValue = null;
            }
            if ((flags & 0x300100L) != 0L) {
                ObservableInt scoreTrendIcon = belvaDorViewModel2 != null ? belvaDorViewModel2.scoreTrendIcon : null;
                updateRegistration(8, scoreTrendIcon);
                scoreTrendIconValue = scoreTrendIcon != null ? scoreTrendIcon.get() : 0;
            } else {
                scoreTrendIconValue = 0;
            }
            long visualisationFlags = flags & 0x300200L;
            if (visualisationFlags != 0L) {
                ObservableBoolean hasVisualisation = belvaDorViewModel2 != null ? belvaDorViewModel2.hasVisualisation : null;
                updateRegistration(9, hasVisualisation);
                boolean hasVisualisationValue = hasVisualisation != null ? hasVisualisation.get() : false;
                if (visualisationFlags != 0L) {
                    flags |= hasVisualisationValue ? 134217728L : 67108864L;
                }
                // Without a visualisation the footer gets 4 (View.INVISIBLE), which keeps its
                // layout space; with one it gets 0 (View.VISIBLE). The default 0 from the else
                // branch is not written, because the footer write uses the same 0x300200 mask.
                if (!hasVisualisationValue) {
                    footerVisibility = 4;
                } else {
                    footerVisibility = 0;
                }
            } else {
                footerVisibility = 0;
            }
            if ((flags & 0x300400L) != 0L) {
                ObservableField hintText = belvaDorViewModel2 != null ? belvaDorViewModel2.hintText : null;
                updateRegistration(10, hintText);
                hintTextValue = hintText != null ? (String) hintText.get() : null;
            } else {
                hintTextValue = null;
            }
            if ((flags & 0x300800L) != 0L) {
                ObservableField hintTo = belvaDorViewModel2 != null ? belvaDorViewModel2.hintTo : null;
                updateRegistration(11, hintTo);
                // safeUnbox turns a null Integer into 0, so setBackgroundResource below receives a
                // plain int.
                hintToValue = safeUnbox(hintTo != null ? (Integer) hintTo.get() : null);
            } else {
                hintToValue = 0;
            }
            // 0x303000 joins bits 12 and 13, so a change in either lastTripTrendVisibilityFlag or
            // showError re-reads the flag. Bit 24 is set when the flag is false and bit 25 when it
            // is true. Example: only showError changed (0x2000); the flag reads false, bit 24 is
            // set, and showError is re-read below.
            long trendFlags = flags & 0x303000L;
            if (trendFlags != 0L) {
                ObservableBoolean lastTripTrendVisibilityFlag = belvaDorViewModel2 != null ? belvaDorViewModel2.lastTripTrendVisibilityFlag : null;
                updateRegistration(12, lastTripTrendVisibilityFlag);
                trendFlagValue = lastTripTrendVisibilityFlag != null ? lastTripTrendVisibilityFlag.get() : false;
                if (trendFlags != 0L) {
                    flags = trendFlagValue ? flags | 0x2000000L : flags | 0x1000000L;
                }
            } else {
                trendFlagValue = false;
            }
            if ((flags & 0x304000L) != 0L) {
                ObservableInt lastTripIcon = belvaDorViewModel2 != null ? belvaDorViewModel2.lastTripIcon : null;
                updateRegistration(14, lastTripIcon);
                lastTripIconValue = lastTripIcon != null ? lastTripIcon.get() : 0;
            } else {
                lastTripIconValue = 0;
            }
            if ((flags & 0x308000L) != 0L) {
                ObservableField lastTripStyleText = belvaDorViewModel2 != null ? belvaDorViewModel2.lastTripStyleText : null;
                updateRegistration(15, lastTripStyleText);
                lastTripStyleTextValue = lastTripStyleText != null ? (String) lastTripStyleText.get() : null;
            } else {
                lastTripStyleTextValue = null;
            }
            if ((flags & 0x310000L) != 0L) {
                ObservableField lastTripDiffText = belvaDorViewModel2 != null ? belvaDorViewModel2.lastTripDiffText : null;
                updateRegistration(16, lastTripDiffText);
                lastTripDiffTextValue = lastTripDiffText != null ? (String) lastTripDiffText.get() : null;
            } else {
                lastTripDiffTextValue = null;
            }
            if ((flags & 0x320000L) != 0L) {
                ObservableField lastTripTime = belvaDorViewModel2 != null ? belvaDorViewModel2.lastTripTime : null;
                updateRegistration(17, lastTripTime);
                lastTripTimeValue = lastTripTime != null ? (String) lastTripTime.get() : null;
            } else {
                lastTripTimeValue = null;
            }
            if ((flags & 0x340000L) != 0L) {
                ObservableInt lastTripTrendVisibility = belvaDorViewModel2 != null ? belvaDorViewModel2.lastTripTrendVisibility : null;
                updateRegistration(18, lastTripTrendVisibility);
                lastTripTrendVisibilityValue = lastTripTrendVisibility != null ? lastTripTrendVisibility.get() : 0;
            } else {
                lastTripTrendVisibilityValue = 0;
            }
            if ((flags & 0x380000L) != 0L) {
                ObservableField scoreText = belvaDorViewModel2 != null ? belvaDorViewModel2.scoreText : null;
                updateRegistration(19, scoreText);
                scoreTextValue = scoreText != null ? (Spannable) scoreText.get() : null;
            } else {
                scoreTextValue = null;
            }
        } else {
            titleTextValue = null;
            scoreTrendIconValue = 0;
            lastTripTimeValue = null;
            lastTripIconValue = 0;
            scoreTextValue = null;
            lastTripStyleTextValue = null;
            footerVisibility = 0;
            hintToValue = 0;
            scoreTrendVisibilityValue = 0;
            hintTextValue = null;
            distanceTextValue = null;
            visualisationLabelValue = null;
            scoreColorValue = 0;
            hintFromValue = null;
            scoreTrendColorValue = 0;
            lastTripColorValue = 0;
            lastTripTrendVisibilityValue = 0;
            trendFlagValue = false;
            lastTripDiffTextValue = null;
        }
        boolean showErrorValue;
        // showError is read, and re-registered under id 13, only when bit 24 says the trend flag
        // was false. When the flag is true it already decides the result.
        if ((flags & 0x1000000L) != 0L) {
            ObservableBoolean showError = belvaDorViewModel2 != null ? belvaDorViewModel2.showError : null;
            updateRegistration(13, showError);
            showErrorValue = showError != null ? showError.get() : false;
        } else {
            showErrorValue = false;
        }
        long errorFlags = flags & 0x303000L;
        int refreshVisibility;
        int containerVisibility;
        // The error state is the trend flag OR showError. Example: flag false and showError true
        // give refreshVisibility 8 (View.GONE) and containerVisibility 0. Both false give refresh
        // 0 and container 8, so exactly one of the two views shows.
        if (errorFlags != 0L) {
            if (trendFlagValue) {
                showErrorValue = true;
            }
            refreshVisibility = showErrorValue ? 8 : 0;
            containerVisibility = showErrorValue ? 0 : 8;
            flags = errorFlags != 0L ? flags | (showErrorValue ? 545259520L : 272629760L) : flags;
        } else {
            refreshVisibility = 0;
            containerVisibility = 0;
        }
        // Each write is guarded by the mask of the value it uses, so a view whose inputs did not
        // change is left untouched.
        if ((flags & 0x300080L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextValue);
        }
        if ((flags & 0x320000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, lastTripTimeValue);
        }
        // Both views are written together because both come from the one error state.
        if ((flags & 0x303000L) != 0L) {
            this.container.setVisibility(containerVisibility);
            this.refreshLayout.setVisibility(refreshVisibility);
        }
        if ((flags & 0x304000L) != 0L) {
            this.startIcon.setImageResource(lastTripIconValue);
        }
        if ((flags & 0x300040L) != 0L) {
            // lastTripColor drives two views: it is passed to b_2.e0 with the start icon, and it
            // is used as the button label's text color.
            android.support.v4.media.session.b_2.e0(this.startIcon, lastTripColorValue);
            this.buttonLabel.setTextColor(lastTripColorValue);
        }
        if ((flags & 0x300100L) != 0L) {
            this.endIcon.setImageResource(scoreTrendIconValue);
        }
        if ((flags & 0x300004L) != 0L) {
            this.endIcon.setVisibility(scoreTrendVisibilityValue);
        }
        if ((flags & 0x300020L) != 0L) {
            android.support.v4.media.session.b_2.e0(this.endIcon, scoreTrendColorValue);
        }
        if ((flags & 0x300001L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, distanceTextValue);
        }
        if ((flags & 0x380000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, scoreTextValue);
        }
        if ((flags & 0x300008L) != 0L) {
            this.scoreText.setTextColor(scoreColorValue);
        }
        // Only bit 21 guards this, so the listener is attached on the first pass and after
        // invalidateAll, but not when only the view model changes.
        if ((flags & 0x200000L) != 0L) {
            this.footerText.setOnClickListener(this.clickHandler);
        }
        if ((flags & 0x300200L) != 0L) {
            this.footerText.setVisibility(footerVisibility);
        }
        if ((flags & 0x300400L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, hintTextValue);
        }
        // iconView takes three inputs, each under its own bit. hintTo becomes its background,
        // while hintFrom and visualisationLabel go through separate b_2 calls as possibly null
        // Integers.
        if ((flags & 0x300800L) != 0L) {
            this.iconView.setBackgroundResource(hintToValue);
        }
        if ((flags & 0x300010L) != 0L) {
            android.support.v4.media.session.b_2.c0(this.iconView, hintFromValue);
        }
        if ((flags & 0x300002L) != 0L) {
            android.support.v4.media.session.b_2.e0(this.iconView, visualisationLabelValue);
        }
        if ((flags & 0x308000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, lastTripStyleTextValue);
        }
        if ((flags & 0x310000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonLabel, lastTripDiffTextValue);
        }
        if ((flags & 0x340000L) != 0L) {
            // The int is used directly as the View visibility. It is 0 when no view model or field
            // is bound.
            this.bottomLayout.setVisibility(lastTripTrendVisibilityValue);
        }
    }

    /**
     * Returns true while any bit is set, including bits added since the last pass; the lock orders
     * this read with the writers.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Replaces the bits rather than OR-ing them in; bit 21 alone is enough because every write
     * test in executeBindings includes it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2097152L;
        }
        requestRebind();
    }

    /**
     * Returns false for any other variable id, so the caller can tell this binding does not use
     * it. A value for id 5 that is not a BelvaDorViewModel2 fails the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 5 is the binding id of the viewModel variable (see notifyPropertyChanged(5)).
        if (5 == variableId) {
            setViewModel((BelvaDorViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
