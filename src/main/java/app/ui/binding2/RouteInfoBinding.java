/*
 * Binds a trip-details view model to a layout's views, reusing the view slots held by
 * LoginFormBinding under layout-specific names. Each of seventeen observables on the view model is
 * registered in executeBindings under a local id from 0 to 16. A change reported through
 * onFieldChange sets that id's bit in dirtyFlags, setViewModel sets bit 0x20000, and invalidateAll
 * or construction sets bit 0x40000. executeBindings snapshots and clears these bits, re-reads only
 * the observables whose own bit or one of the two high bits is set, and pushes the values into the
 * matching views.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.support.v4.media.session.b_2;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;

import app.lannetra.TripDetailsBindings;
import app.listener.IndexCallback;
import app.listener.IndexClickListener;

import com.welrira.R;
import com.mapbox.mapboxsdk.maps.MapView;
import com.welrira.view.NaviTextView;

public final class RouteInfoBinding extends LoginFormBinding implements IndexCallback {
    // This layout's names for the tagged views the base class holds (same slots, same order as its constructor).
    public final FrameLayout contentContainer;
    public final ConstraintLayout bottomLayout;
    public final NaviTextView headerText;
    public final ImageView speedIconView;
    public final LinearLayout secondaryRow;
    public final NaviTextView valueText;
    public final NaviTextView distractionView;
    public final NaviTextView ratingView;
    public final NaviTextView maxSpeedView;
    public final NaviTextView tripDateView;
    public final ImageView circle;
    public final NaviTextView fatigueView;
    public final NaviTextView footerText;
    public final NaviTextView averageSpeedView;
    public final NaviTextView speedingView;
    public final NaviTextView hintView;
    public final NaviTextView extraText;
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final IndexClickListener mainClickListener;
    /**
     * Bits 0–16 mark a changed observable by its local id, bit 17 (0x20000) a new view model and
     * bit 18 (0x40000) a full rebind; in this class every read and write of the field happens
     * under synchronized(this).
     */
    public long dirtyFlags;

    static {
        // Values 19–31 are slot indexes into the array mapBindings returns; the views for these
        // ids are found by id under the root, and the other slots come from the layout's binding
        // tags.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362727, 19);
        sViewsWithIds.put(R.id.trip_details_progress, 20);
        sViewsWithIds.put(2131362014, 21);
        sViewsWithIds.put(2131362055, 22);
        sViewsWithIds.put(2131363713, 23);
        sViewsWithIds.put(2131363634, 24);
        sViewsWithIds.put(R.id.route_info_score, 25);
        sViewsWithIds.put(2131363668, 26);
        sViewsWithIds.put(2131362517, 27);
        sViewsWithIds.put(2131363670, 28);
        sViewsWithIds.put(2131363672, 29);
        sViewsWithIds.put(2131363640, 30);
        sViewsWithIds.put(2131363679, 31);
    }

    public RouteInfoBinding(@Nullable View root) {
        // Asks the base class to collect 32 views from the root into an array indexed by slot,
        // which the private constructor then unpacks.
        this(root, mapBindings(null, root, 32, null, sViewsWithIds));
    }

    private RouteInfoBinding(@Nullable View root, Object[] objects) {
        // Each cast must match the view type the layout has in that slot, or construction fails
        // with a ClassCastException.
        super(null, root, (ImageView) objects[17], (ImageView) objects[18], (FrameLayout) objects[16], (ConstraintLayout) objects[22], (ConstraintLayout) objects[0], (NaviTextView) objects[2], (MapView) objects[19], (ImageView) objects[8], (LinearLayout) objects[7], (NaviTextView) objects[9], (NaviTextView) objects[1], (NaviTextView) objects[15], (NaviTextView) objects[14], (NaviTextView) objects[11], (ImageView) objects[10], (NaviTextView) objects[5], (NaviTextView) objects[6], (LinearLayout) objects[28], (NaviTextView) objects[13], (NaviTextView) objects[12], (NaviTextView) objects[3], (NaviTextView) objects[4], (ComposeView) objects[31], (ProgressBar) objects[20]);
        this.contentContainer = this.actionContainer;
        this.bottomLayout = this.messageContainer;
        this.headerText = this.contentText;
        this.speedIconView = this.mailIcon;
        this.secondaryRow = this.inputContainer;
        this.valueText = this.inputHint;
        this.distractionView = this.linkText;
        this.ratingView = this.codeInput;
        this.maxSpeedView = this.actionButton;
        this.tripDateView = this.actionButtonOutlined;
        this.circle = this.refreshIcon;
        this.fatigueView = this.passwordInput;
        this.footerText = this.offlineText;
        this.averageSpeedView = this.descriptionText;
        this.speedingView = this.actionButtonAlt;
        this.hintView = this.actionButtonOutlinedAlt;
        this.extraText = this.statusText;
        this.dirtyFlags = -1;

        // Clears the layout tags that were used to locate these views; setRootTag then stores this
        // binding on the root so it can be looked up from the view.
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.contentContainer.setTag(null);
        this.bottomLayout.setTag(null);
        this.headerText.setTag(null);
        this.speedIconView.setTag(null);
        this.secondaryRow.setTag(null);
        this.valueText.setTag(null);
        this.distractionView.setTag(null);
        this.ratingView.setTag(null);
        this.maxSpeedView.setTag(null);
        this.tripDateView.setTag(null);
        this.circle.setTag(null);
        this.fatigueView.setTag(null);
        this.footerText.setTag(null);
        this.averageSpeedView.setTag(null);
        this.speedingView.setTag(null);
        this.hintView.setTag(null);
        this.extraText.setTag(null);
        setRootTag(root);

        this.mainClickListener = new IndexClickListener(this, 1);

        synchronized (this) {
            // Only the full-rebind bit is set, and since every per-field mask below includes
            // 0x40000, the first executeBindings reads all observables the view model offers and
            // attaches the click listener.
            this.dirtyFlags = 262144;
        }
        requestRebind();

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id executeBindings passed to updateRegistration, and each maps to
        // bit 1 << id; for example the route-state float registered as 14 sets 0x4000. Ids 12 and
        // 16 are ObservableBoolean and 14 is ObservableFloat, so each cast matches what was
        // registered; unknown ids return false.
        switch (localFieldId) {
            case 0:
                return this.markChanged((ObservableField) object, fieldId, 0x1L);
            case 1:
                return this.markChanged((ObservableField) object, fieldId, 0x2L);
            case 2:
                return this.markChanged((ObservableField) object, fieldId, 0x4L);
            case 3:
                return this.markChanged((ObservableField) object, fieldId, 0x8L);
            case 4:
                return this.markChanged((ObservableField) object, fieldId, 0x10L);
            case 5:
                return this.markChanged((ObservableField) object, fieldId, 0x20L);
            case 6:
                return this.markChanged((ObservableField) object, fieldId, 0x40L);
            case 7:
                return this.markChanged((ObservableField) object, fieldId, 0x80L);
            case 8:
                return this.markChanged((ObservableField) object, fieldId, 0x100L);
            case 9:
                return this.markChanged((ObservableField) object, fieldId, 0x200L);
            case 10:
                return this.markChanged((ObservableField) object, fieldId, 0x400L);
            case 11:
                return this.markChanged((ObservableField) object, fieldId, 0x800L);
            case 12:
                return this.markChanged((ObservableBoolean) object, fieldId, 0x1000L);
            case 13:
                return this.markChanged((ObservableField) object, fieldId, 0x2000L);
            case 14:
                return this.markChanged((ObservableFloat) object, fieldId, 0x4000L);
            case 15:
                return this.markChanged((ObservableField) object, fieldId, 0x8000L);
            case 16:
                return this.markChanged((ObservableBoolean) object, fieldId, 0x10000L);
            default:
                return false;
        }
    }

    // Sets the slot's dirty bit when the observable reports a change of its whole value (field id 0).
    private boolean markChanged(Object observable, int fieldId, long flag) {
        // Returning true tells ViewDataBinding to schedule a rebind; any other field id leaves the
        // flags untouched and requests none.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable TripDetailsBindings viewModel) {
        // Bit 0x20000 is in every per-field mask, so the next executeBindings re-reads all
        // observables from the new model and moves each registration to it; with null, every
        // registration is dropped and the views fall back to the defaults in executeBindings.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 131072;
        }
        this.j(5);
        requestRebind();
    }

    @Override
    public final void onSelected(int index) {
        // The index argument is not used; with no view model set, the click does nothing.
        TripDetailsBindings viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.refreshTrip();
        }

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing under the lock means a change reported while the views are
        // being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // These defaults stay in place whenever the view model or an observable is null: numbers
        // 0, references null.
        int lines = 0;
        int secondaryRowVisibility = 0;
        int circleBackground = 0;
        int fatigueTextColor = 0;
        float inverseRouteState = 0;
        float routeState = 0;
        int contentVisibility = 0;
        Drawable speedIcon = null;
        String speedingText = null;
        Integer accelerationText = null;
        String averageSpeedText = null;
        SpannableString distractionText = null;
        String fatigueText = null;
        String ratingText = null;
        String maxSpeedText = null;
        SpannableString hintText = null;
        Integer scoreText = null;
        Integer trendText = null;
        String tripDateText = null;

        TripDetailsBindings viewModel = this.viewModel;
        // 0x7FFFF covers bits 0–18; each block below tests its own bit ORed with 0x60000, so
        // 0x60001 re-reads the score when it changed, when the model was replaced, or when
        // everything was invalidated.
        if ((dirtyFlags & 0x7FFFFL) != 0) {
            if ((dirtyFlags & 0x60001L) != 0) {
                ObservableField scoreField = viewModel != null ? viewModel.getScoreText() : null;
                // Registering even a null field drops the listener left on a previous model's
                // observable, so old observables stop marking this binding dirty.
                this.updateRegistration(0, scoreField);
                if (scoreField != null) {
                    scoreText = (Integer) scoreField.get();
                }
            }
            if ((dirtyFlags & 0x60002L) != 0) {
                ObservableField trendField = viewModel != null ? viewModel.getTrendText() : null;
                this.updateRegistration(1, trendField);
                if (trendField != null) {
                    trendText = (Integer) trendField.get();
                }
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                ObservableField distractionField = viewModel != null ? viewModel.getDistractionText() : null;
                this.updateRegistration(2, distractionField);
                if (distractionField != null) {
                    distractionText = (SpannableString) distractionField.get();
                }
            }
            if ((dirtyFlags & 0x60008L) != 0) {
                ObservableField speedingField = viewModel != null ? viewModel.getSpeedingText() : null;
                this.updateRegistration(3, speedingField);
                if (speedingField != null) {
                    speedingText = (String) speedingField.get();
                }
            }
            if ((dirtyFlags & 0x60010L) != 0) {
                ObservableField averageSpeedField = viewModel != null ? viewModel.getAverageSpeedText() : null;
                this.updateRegistration(4, averageSpeedField);
                if (averageSpeedField != null) {
                    averageSpeedText = (String) averageSpeedField.get();
                }
            }
            if ((dirtyFlags & 0x60020L) != 0) {
                ObservableField hintIconField = viewModel != null ? viewModel.getHintIconId() : null;
                this.updateRegistration(5, hintIconField);
                // safeUnbox turns a null Integer into 0, so a missing value gives setTextColor a
                // color of 0.
                fatigueTextColor = safeUnbox(hintIconField != null ? (Integer) hintIconField.get() : null);
            }

            if ((dirtyFlags & 0x60040L) != 0) {
                ObservableField fatigueField = viewModel != null ? viewModel.getFatigueText() : null;
                this.updateRegistration(6, fatigueField);
                if (fatigueField != null) {
                    fatigueText = (String) fatigueField.get();
                }
            }
            if ((dirtyFlags & 0x60080L) != 0) {
                ObservableField accelerationField = viewModel != null ? viewModel.getAccelerationText() : null;
                this.updateRegistration(7, accelerationField);
                if (accelerationField != null) {
                    accelerationText = (Integer) accelerationField.get();
                }
            }
            if ((dirtyFlags & 0x60100L) != 0) {
                ObservableField hintField = viewModel != null ? viewModel.getHintText() : null;
                this.updateRegistration(8, hintField);
                if (hintField != null) {
                    hintText = (SpannableString) hintField.get();
                }
            }
            if ((dirtyFlags & 0x60200L) != 0) {
                ObservableField decelerationField = viewModel != null ? viewModel.getDecelerationText() : null;
                this.updateRegistration(9, decelerationField);
                if (decelerationField != null) {
                    // The value of getDecelerationText is cast to Drawable and becomes
                    // speedIconView's image.
                    speedIcon = (Drawable) decelerationField.get();
                }
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                ObservableField tripDateField = viewModel != null ? viewModel.getTripDateText() : null;
                this.updateRegistration(10, tripDateField);
                if (tripDateField != null) {
                    tripDateText = (String) tripDateField.get();
                }
            }
            if ((dirtyFlags & 0x60800L) != 0) {
                ObservableField tripDistanceField = viewModel != null ? viewModel.getTripDistanceText() : null;
                this.updateRegistration(11, tripDistanceField);
                // A null value becomes 0, and setBackgroundResource(0) clears the circle's
                // background.
                circleBackground = safeUnbox(tripDistanceField != null ? (Integer) tripDistanceField.get() : null);
            }
            if ((dirtyFlags & 0x61000L) != 0) {
                ObservableBoolean expandedFlag = viewModel != null ? viewModel.isExpanded() : null;
                this.updateRegistration(12, expandedFlag);
                boolean expanded = false;
                if (expandedFlag != null) {
                    expanded = expandedFlag.get();
                }
                if ((dirtyFlags & 0x61000L) != 0) {
                    if (expanded) {
                        dirtyFlags |= 4194304L;
                    } else {
                        dirtyFlags |= 2097152L;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so a collapsed or missing state removes
                // contentContainer from the layout.
                if (expanded) {
                    contentVisibility = 0;
                } else {
                    contentVisibility = 8;
                }
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                ObservableField ratingField = viewModel != null ? viewModel.getRatingText() : null;
                this.updateRegistration(13, ratingField);
                if (ratingField != null) {
                    ratingText = (String) ratingField.get();
                }
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                ObservableFloat routeStateField = viewModel != null ? viewModel.getAlternativeRouteState() : null;
                this.updateRegistration(14, routeStateField);
                if (routeStateField != null) {
                    routeState = routeStateField.get();
                }
                // The two alphas are complements: a state of 0.25 gives leftIcon 0.75 and
                // rightIcon 0.25, and a null float leaves leftIcon fully opaque and rightIcon
                // transparent.
                inverseRouteState = 1.0F - routeState;
            }
            if ((dirtyFlags & 0x68000L) != 0) {
                ObservableField maxSpeedField = viewModel != null ? viewModel.getMaxSpeedText() : null;
                this.updateRegistration(15, maxSpeedField);
                if (maxSpeedField != null) {
                    maxSpeedText = (String) maxSpeedField.get();
                }
            }
            if ((dirtyFlags & 0x70000L) != 0) {
                ObservableBoolean loadingFlag = viewModel != null ? viewModel.isLoading() : null;
                this.updateRegistration(16, loadingFlag);
                boolean loading = false;
                if (loadingFlag != null) {
                    loading = loadingFlag.get();
                }

                if ((dirtyFlags & 0x70000L) != 0) {
                    if (loading) {
                        dirtyFlags |= 17825792L;
                    } else {
                        dirtyFlags |= 8912896L;
                    }
                }
                // While loading, the four text views get two lines and secondaryRow is shown;
                // otherwise they get one line and secondaryRow is GONE.
                if (loading) {
                    lines = 2;
                } else {
                    lines = 1;
                }

                if (loading) {
                    secondaryRowVisibility = 0;
                } else {
                    secondaryRowVisibility = 8;
                }
            }
        }


        // View.setAlpha exists from API 11, hence the SDK check; both icons are set in the same
        // step, so their alphas always add up to 1.
        if ((dirtyFlags & 0x64000L) != 0 && getBuildSdkInt() >= 11) {
            this.leftIcon.setAlpha(inverseRouteState);
            this.rightIcon.setAlpha(routeState);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            this.contentContainer.setVisibility(contentVisibility);
        }

        // Only a full rebind attaches the listener, so replacing the view model does not touch it.
        if ((dirtyFlags & 0x40000L) != 0) {
            this.contentContainer.setOnClickListener(this.mainClickListener);
        }

        // lines and secondaryRowVisibility come from the same loading flag, so these views always
        // change together.
        if ((dirtyFlags & 0x70000L) != 0) {
            this.headerText.setLines(lines);
            this.secondaryRow.setVisibility(secondaryRowVisibility);
            this.valueText.setLines(lines);
            this.footerText.setLines(lines);
            this.extraText.setLines(lines);
        }

        if ((dirtyFlags & 0x60200L) != 0) {
            this.speedIconView.setImageDrawable(speedIcon);
        }

        if ((dirtyFlags & 0x60080L) != 0) {
            // The Integer goes to TextView.setText(int), which treats it as a string resource id;
            // null hides valueText with INVISIBLE, which keeps its space in the layout.
            if (accelerationText != null) {
                this.valueText.setVisibility(View.VISIBLE);
                this.valueText.setText(accelerationText.intValue());
            } else {
                this.valueText.setVisibility(View.INVISIBLE);
            }
        }

        if ((dirtyFlags & 0x60004L) != 0) {
            // The SpannableString is passed as a CharSequence, so its spans are kept on
            // distractionView.
            TextViewBindingAdapter.setText(this.distractionView, distractionText);
        }

        if ((dirtyFlags & 0x62000L) != 0) {
            TextViewBindingAdapter.setText(this.ratingView, ratingText);
        }

        if ((dirtyFlags & 0x68000L) != 0) {
            TextViewBindingAdapter.setText(this.maxSpeedView, maxSpeedText);
        }

        if ((dirtyFlags & 0x60400L) != 0) {
            TextViewBindingAdapter.setText(this.tripDateView, tripDateText);
        }

        if ((dirtyFlags & 0x60800L) != 0) {
            this.circle.setBackgroundResource(circleBackground);
        }

        if ((dirtyFlags & 0x60002L) != 0) {
            // In a pass where all three are dirty, circle's background is set first, and then the
            // trend and score values are passed to b_2.c0 and b_2.e0.
            b_2.c0(this.circle, trendText);
        }

        if ((dirtyFlags & 0x60001L) != 0) {
            b_2.e0(this.circle, scoreText);
        }

        if ((dirtyFlags & 0x60040L) != 0) {
            TextViewBindingAdapter.setText(this.fatigueView, fatigueText);
        }

        if ((dirtyFlags & 0x60020L) != 0) {
            // The color comes from the getHintIconId observable unboxed above, not from the
            // fatigue text field.
            this.fatigueView.setTextColor(fatigueTextColor);
        }

        if ((dirtyFlags & 0x60010L) != 0) {
            TextViewBindingAdapter.setText(this.averageSpeedView, averageSpeedText);
        }

        if ((dirtyFlags & 0x60008L) != 0) {
            TextViewBindingAdapter.setText(this.speedingView, speedingText);
        }

        if ((dirtyFlags & 0x60100L) != 0) {
            TextViewBindingAdapter.setText(this.hintView, hintText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings clears the flags; a freshly built binding reports pending
            // work because the constructor leaves 0x40000 set.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending field bits with the full-rebind bit alone; because 0x40000 is
            // in every mask, nothing is skipped and the click listener is attached again.
            this.dirtyFlags = 262144L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller this layout has no such variable.
        boolean variableSet = true;
        // 5 is the binding id of the viewModel variable (see notifyPropertyChanged(5)).
        if (5 == variableId) {
            setViewModel((TripDetailsBindings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
