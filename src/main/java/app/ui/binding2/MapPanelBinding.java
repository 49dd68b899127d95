/*
 * Binds a trip-detail panel layout to a TripDetailsBindings view model through the
 * LoginFormBinding base, which holds the views; this class gives those views panel names and
 * drives them from seventeen observable fields. Each observable's change callback sets its own bit
 * in dirtyFlags, while setViewModel and invalidateAll set wider bits. requestRebind leads to
 * executeBindings, which takes and clears the bits under the lock, rereads only the affected
 * observables, re-registers them and pushes their values into the views. The content container
 * gets an IndexClickListener built around this binding, and its onSelected asks the view model to
 * refresh the trip. After construction, writes to dirtyFlags happen inside blocks synchronized on
 * this binding.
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

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

import app.lannetra.TripDetailsBindings;
import app.listener.IndexCallback;
import app.listener.IndexClickListener;

import com.welrira.R;
import com.mapbox.mapboxsdk.maps.MapView;
import com.welrira.view.NaviTextView;

public final class MapPanelBinding extends LoginFormBinding implements IndexCallback {
    // This layout's names for the tagged views the base class holds (same slots, same order as its constructor).
    public final FrameLayout mapPanelContentContainer;
    public final ConstraintLayout mapPanelLayout;
    public final NaviTextView mapPanelName;
    public final ImageView mapPanelTimeDistance;
    public final LinearLayout mapPanelToll;
    public final NaviTextView progressAccelerationText;
    public final NaviTextView progressAverageSpeedText;
    public final NaviTextView progressDateText;
    public final NaviTextView progressDecelerationText;
    public final NaviTextView progressDistanceText;
    public final ImageView progressDistractionText;
    public final NaviTextView progressFatigueText;
    public final NaviTextView progressHintText;
    public final NaviTextView progressHintTitle;
    public final NaviTextView progressSpeedingText;
    public final NaviTextView progressTitle;
    public final NaviTextView progressSubtitle;
    /**
     * Maps the ids of views that carry no binding tag to their slots, 19 to 32, in the array that
     * mapBindings fills, which is why that array needs 33 entries.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Built once in the constructor, with this binding as its IndexCallback and 1 as its source
     * id. It is attached to the content container only on a pass where bit 18 is set.
     */
    public final IndexClickListener clickListener;
    /**
     * Bit layout: bits 0 to 16 are the observable fields, using the same local ids as
     * updateRegistration and onFieldChange (bit n is 1 << n, so the date text, id 13, is 8192).
     * Bit 17 (131072) is a new view model and bit 18 (262144) is a full invalidation. Higher bits
     * are only ever set on the local copy inside executeBindings. Any nonzero value means a rebind
     * is pending.
     */
    public long dirtyFlags;

    static {
        // Filled once at class load, before any instance passes it to mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.branding_decoration, 19);
        viewsWithIds.put(R.id.map_panel_container, 20);
        viewsWithIds.put(R.id.map_panel_icon, 21);
        viewsWithIds.put(R.id.map_panel_alternative_icon, 22);
        viewsWithIds.put(R.id.map_panel_content_container, 23);
        viewsWithIds.put(R.id.map_panel_bottom_layout, 24);
        viewsWithIds.put(R.id.map_panel_name, 25);
        viewsWithIds.put(R.id.map_panel_time_distance, 26);
        viewsWithIds.put(R.id.map_panel_toll, 27);
        viewsWithIds.put(R.id.map_panel_estimated_cost_container, 28);
        viewsWithIds.put(R.id.map_panel_estimated_cost_icon, 29);
        viewsWithIds.put(R.id.map_panel_estimated_cost_icon_road_toll, 30);
        viewsWithIds.put(R.id.map_panel_estimated_cost, 31);
        viewsWithIds.put(R.id.map_panel_estimated_cost_currency, 32);
    }

    public MapPanelBinding(View view) {
        // mapBindings walks the inflated tree and returns a 33-slot array of its views, placing
        // the views listed in viewsWithIds at their mapped slots; the private constructor then
        // picks the views out by index.
        this(view, mapBindings(null, view, 33, null, viewsWithIds));
    }

    private MapPanelBinding(View view, Object[] objArr) {
        // Hands the base class its views by slot, so a wrong index here throws ClassCastException
        // at a cast or binds the wrong view. Every slot from 0 to 18 is used, plus 20, 21, 23, 29
        // and 32 from the id table.
        super(null, view, (ImageView) objArr[17], (ImageView) objArr[18], (FrameLayout) objArr[16], (ConstraintLayout) objArr[23], (ConstraintLayout) objArr[0], (NaviTextView) objArr[2], (MapView) objArr[20], (ImageView) objArr[8], (LinearLayout) objArr[7], (NaviTextView) objArr[9], (NaviTextView) objArr[1], (NaviTextView) objArr[15], (NaviTextView) objArr[14], (NaviTextView) objArr[11], (ImageView) objArr[10], (NaviTextView) objArr[5], (NaviTextView) objArr[6], (LinearLayout) objArr[29], (NaviTextView) objArr[13], (NaviTextView) objArr[12], (NaviTextView) objArr[3], (NaviTextView) objArr[4], (ComposeView) objArr[32], (ProgressBar) objArr[21]);
        // These are aliases only: each panel-named field refers to the same view object as the
        // base field it copies, so changing the view through either name affects one view.
        this.mapPanelContentContainer = this.actionContainer;
        this.mapPanelLayout = this.messageContainer;
        this.mapPanelName = this.contentText;
        this.mapPanelTimeDistance = this.mailIcon;
        this.mapPanelToll = this.inputContainer;
        this.progressAccelerationText = this.inputHint;
        this.progressAverageSpeedText = this.linkText;
        this.progressDateText = this.codeInput;
        this.progressDecelerationText = this.actionButton;
        this.progressDistanceText = this.actionButtonOutlined;
        this.progressDistractionText = this.refreshIcon;
        this.progressFatigueText = this.passwordInput;
        this.progressHintText = this.offlineText;
        this.progressHintTitle = this.descriptionText;
        this.progressSpeedingText = this.actionButtonAlt;
        this.progressTitle = this.actionButtonOutlinedAlt;
        this.progressSubtitle = this.statusText;
        // Nonzero while the constructor clears the tags; it is then replaced under the lock by the
        // full-invalidation bit alone.
        this.dirtyFlags = -1;
        // Clears the binding tags that mapBindings used to locate these views, so the tags are not
        // left on them.
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.mapPanelContentContainer.setTag(null);
        this.mapPanelLayout.setTag(null);
        this.mapPanelName.setTag(null);
        this.mapPanelTimeDistance.setTag(null);
        this.mapPanelToll.setTag(null);
        this.progressAccelerationText.setTag(null);
        this.progressAverageSpeedText.setTag(null);
        this.progressDateText.setTag(null);
        this.progressDecelerationText.setTag(null);
        this.progressDistanceText.setTag(null);
        this.progressDistractionText.setTag(null);
        this.progressFatigueText.setTag(null);
        this.progressHintText.setTag(null);
        this.progressHintTitle.setTag(null);
        this.progressSpeedingText.setTag(null);
        this.progressTitle.setTag(null);
        this.progressSubtitle.setTag(null);
        // Stores this binding on the root view so the data binding library can look it up from
        // that view later.
        setRootTag(view);
        this.clickListener = new IndexClickListener(this, 1);
        // Bit 18 alone selects every field in executeBindings and also attaches the click
        // listener, which no other bit does.
        synchronized (this) {
            this.dirtyFlags = 262144;
        }
        // Schedules the first executeBindings; the constructor does not bind any values into the
        // views itself.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, so the case
        // numbers must stay in step with those ids; an unknown id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeScoreText((ObservableField) obj, fieldId);
            case 1:
                return onChangeTrendText((ObservableField) obj, fieldId);
            case 2:
                return onChangeDistractionText((ObservableField) obj, fieldId);
            case 3:
                return onChangeSpeedingText((ObservableField) obj, fieldId);
            case 4:
                return onChangeAverageSpeedText((ObservableField) obj, fieldId);
            case 5:
                return onChangeHintIconId((ObservableField) obj, fieldId);
            case 6:
                return onChangeFatigueText((ObservableField) obj, fieldId);
            case 7:
                return onChangeAccelerationText((ObservableField) obj, fieldId);
            case 8:
                return onChangeHintText((ObservableField) obj, fieldId);
            case 9:
                return onChangeDecelerationText((ObservableField) obj, fieldId);
            case 10:
                return onChangeDistanceText((ObservableField) obj, fieldId);
            case 11:
                return onChangeBackgroundResId((ObservableField) obj, fieldId);
            case 12:
                // Ids 12 and 16 are ObservableBoolean and id 14 is ObservableFloat, and the casts
                // here must match the getters registered under the same ids.
                return onChangeRefreshVisible((ObservableBoolean) obj, fieldId);
            case 13:
                return onChangeDateText((ObservableField) obj, fieldId);
            case 14:
                return onChangeIconAlpha((ObservableFloat) obj, fieldId);
            case 15:
                return onChangeDecelerationLabel((ObservableField) obj, fieldId);
            case 16:
                return onChangeExpanded((ObservableBoolean) obj, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(TripDetailsBindings tripDetailsBindings) {
        // viewModel is a base class field. A null model is allowed: executeBindings then
        // unregisters every observable and falls back to nulls, false and zeros.
        this.viewModel = tripDetailsBindings;
        synchronized (this) {
            // Bit 17 is part of every field mask, so a new model rereads all seventeen
            // observables, but it does not reattach the click listener.
            this.dirtyFlags |= 131072;
        }
        j(5);
        // Only schedules the rebind; the views change later, in executeBindings.
        super.requestRebind();
    }

    @Override
    public final void onSelected(int sourceId) {
        // The field is read into a local once, so the null check and the call see the same model.
        // sourceId is ignored, so every source id leads to refreshTrip.
        TripDetailsBindings tripDetailsBindings = this.viewModel;
        if (tripDetailsBindings != null) {
            tripDetailsBindings.refreshTrip();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the pending bits in one locked step. A field change during the pass
            // sets its bit again on the cleared field, which leaves it for a later pass instead of
            // losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // A single read of viewModel keeps the whole pass working on one model, even if
        // setViewModel runs meanwhile.
        TripDetailsBindings viewModel = this.viewModel;
        Integer accelerationText = null;
        SpannableString distractionText;
        Drawable decelerationDrawable;
        String speedingText;
        SpannableString hintText;
        float iconAlpha;
        int lines;
        int expandedVisibility;
        int backgroundResId;
        int refreshVisibility;
        float inverseIconAlpha;
        String averageSpeedText;
        Integer scoreText;
        Integer trendText;
        String decelerationLabel;
        String distanceText;
        String dateText;
        int hintColor;
        String fatigueText;
        // 0x7ffff covers bits 0 to 18. If none of them is set, every setter check below also
        // fails, so the defaults from the else branch never reach a view.
        if ((0x7ffffL & dirtyFlags) != 0L) {
            // Each block tests its own bit together with bits 17 and 18; for example 0x60001 is
            // 0x40000 | 0x20000 | 0x1. A score change sets only bit 0, so only this read and the
            // score setter run.
            if ((dirtyFlags & 0x60001L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getScoreText();
                } else {
                    field = null;
                }
                // Registers the listener for slot 0, or drops it when the field is null, so a
                // later change to this observable calls onFieldChange with local id 0. Registering
                // the current model's field replaces the listener on a replaced model's field.
                updateRegistration(0, field);
                if (field != null) {
                    scoreText = (Integer) field.get();
                } else {
                    scoreText = null;
                }
            } else {
                scoreText = null;
            }
            if ((dirtyFlags & 0x60002L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getTrendText();
                } else {
                    field = null;
                }
                updateRegistration(1, field);
                if (field != null) {
                    trendText = (Integer) field.get();
                } else {
                    trendText = null;
                }
            } else {
                trendText = null;
            }
            if ((dirtyFlags & 0x60004L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getDistractionText();
                } else {
                    field = null;
                }
                updateRegistration(2, field);
                if (field != null) {
                    distractionText = (SpannableString) field.get();
                } else {
                    distractionText = null;
                }
            } else {
                distractionText = null;
            }
            if ((dirtyFlags & 0x60008L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getSpeedingText();
                } else {
                    field = null;
                }
                updateRegistration(3, field);
                if (field != null) {
                    speedingText = (String) field.get();
                } else {
                    speedingText = null;
                }
            } else {
                speedingText = null;
            }
            if ((dirtyFlags & 0x60010L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getAverageSpeedText();
                } else {
                    field = null;
                }
                updateRegistration(4, field);
                if (field != null) {
                    averageSpeedText = (String) field.get();
                } else {
                    averageSpeedText = null;
                }
            } else {
                averageSpeedText = null;
            }
            if ((dirtyFlags & 0x60020L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getHintIconId();
                } else {
                    field = null;
                }
                updateRegistration(5, field);
                // safeUnbox turns a missing model, field or value into 0 instead of throwing on
                // unboxing.
                hintColor = safeUnbox(field != null ? (Integer) field.get() : null);
            } else {
                hintColor = 0;
            }
            if ((dirtyFlags & 0x60040L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getFatigueText();
                } else {
                    field = null;
                }
                updateRegistration(6, field);
                if (field != null) {
                    fatigueText = (String) field.get();
                } else {
                    fatigueText = null;
                }
            } else {
                fatigueText = null;
            }
            if ((dirtyFlags & 0x60080L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getAccelerationText();
                } else {
                    field = null;
                }
                updateRegistration(7, field);
                if (field != null) {
                    accelerationText = (Integer) field.get();
                } else {
                    accelerationText = null;
                }
            } else {
                accelerationText = null;
            }
            if ((dirtyFlags & 0x60100L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getHintText();
                } else {
                    field = null;
                }
                updateRegistration(8, field);
                if (field != null) {
                    hintText = (SpannableString) field.get();
                } else {
                    hintText = null;
                }
            } else {
                hintText = null;
            }
            if ((dirtyFlags & 0x60200L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getDecelerationText();
                } else {
                    field = null;
                }
                updateRegistration(9, field);
                if (field != null) {
                    decelerationDrawable = (Drawable) field.get();
                } else {
                    decelerationDrawable = null;
                }
            } else {
                decelerationDrawable = null;
            }
            if ((dirtyFlags & 0x60400L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getDistanceText();
                } else {
                    field = null;
                }
                updateRegistration(10, field);
                if (field != null) {
                    distanceText = (String) field.get();
                } else {
                    distanceText = null;
                }
            } else {
                distanceText = null;
            }
            if ((dirtyFlags & 0x60800L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getBackgroundResId();
                } else {
                    field = null;
                }
                updateRegistration(11, field);
                backgroundResId = safeUnbox(field != null ? (Integer) field.get() : null);
            } else {
                backgroundResId = 0;
            }
            // Kept in a local because the same mask is tested again after the value is read.
            long refreshDirty = dirtyFlags & 0x61000L;
            if (refreshDirty != 0L) {
                ObservableBoolean refreshField;
                if (viewModel != null) {
                    refreshField = viewModel.getRefreshVisible();
                } else {
                    refreshField = null;
                }
                updateRegistration(12, refreshField);
                boolean refreshVisible;
                if (refreshField != null) {
                    refreshVisible = refreshField.get();
                } else {
                    refreshVisible = false;
                }
                if (refreshDirty != 0L) {
                    dirtyFlags |= refreshVisible ? 4194304L : 2097152L;
                }
                // View visibility codes: false gives 8 (GONE) and true gives 0 (VISIBLE). A
                // missing model or field counts as false, so the content container is hidden.
                if (!refreshVisible) {
                    refreshVisibility = 8;
                } else {
                    refreshVisibility = 0;
                }
            } else {
                refreshVisibility = 0;
            }
            if ((dirtyFlags & 0x62000L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getDateText();
                } else {
                    field = null;
                }
                updateRegistration(13, field);
                if (field != null) {
                    dateText = (String) field.get();
                } else {
                    dateText = null;
                }
            } else {
                dateText = null;
            }
            if ((dirtyFlags & 0x64000L) != 0L) {
                ObservableFloat alphaField;
                if (viewModel != null) {
                    alphaField = viewModel.getIconAlpha();
                } else {
                    alphaField = null;
                }
                updateRegistration(14, alphaField);
                if (alphaField != null) {
                    iconAlpha = alphaField.get();
                } else {
                    iconAlpha = 0.0F;
                }
                // For example, an alpha of 0.25 gives the left icon 0.75 and the right icon 0.25,
                // so the two icons crossfade. A missing field gives 0, which shows only the left
                // icon.
                inverseIconAlpha = 1.0F - iconAlpha;
            } else {
                // Without the alpha bit both values are 0, but the alpha setters are skipped in
                // that case.
                inverseIconAlpha = 0.0F;
                iconAlpha = 0.0F;
            }
            if ((dirtyFlags & 0x68000L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getDecelerationLabel();
                } else {
                    field = null;
                }
                updateRegistration(15, field);
                if (field != null) {
                    decelerationLabel = (String) field.get();
                } else {
                    decelerationLabel = null;
                }
            } else {
                decelerationLabel = null;
            }
            // 0x70000 is bits 16, 17 and 18: the expanded flag, a new model, or a full
            // invalidation.
            long expandedDirty = dirtyFlags & 0x70000L;
            if (expandedDirty != 0L) {
                ObservableBoolean expandedField;
                if (viewModel != null) {
                    expandedField = viewModel.getExpanded();
                } else {
                    expandedField = null;
                }
                updateRegistration(16, expandedField);
                boolean expanded;
                if (expandedField != null) {
                    expanded = expandedField.get();
                } else {
                    expanded = false;
                }
                dirtyFlags = expandedDirty != 0L ? dirtyFlags | (expanded ? 17825792L : 8912896L) : dirtyFlags;
                // expanded rows show two lines and the extra section
                lines = expanded ? 2 : 1;
                // When collapsed, mapPanelToll gets 8 (GONE), which also removes its space from
                // the layout.
                expandedVisibility = expanded ? 0 : 8;
            } else {
                // Reached only when none of bits 16 to 18 is set, and then the lines setter is
                // skipped too, so a count of 0 lines is never applied.
                expandedVisibility = 0;
                lines = 0;
            }
        } else {
            dateText = null;
            decelerationLabel = null;
            distanceText = null;
            distractionText = null;
            trendText = null;
            scoreText = null;
            fatigueText = null;
            decelerationDrawable = null;
            speedingText = null;
            averageSpeedText = null;
            hintText = null;
            refreshVisibility = 0;
            backgroundResId = 0;
            iconAlpha = 0.0F;
            inverseIconAlpha = 0.0F;
            hintColor = 0;
            expandedVisibility = 0;
            lines = 0;
        }
        // View.setAlpha exists from API 11, hence the build check. When the alpha field was read,
        // the two alphas always add up to 1.
        if ((dirtyFlags & 0x64000L) != 0L && getBuildSdkInt() >= 11) {
            this.leftIcon.setAlpha(inverseIconAlpha);
            this.rightIcon.setAlpha(iconAlpha);
        }
        // Only bit 18 is tested, so the listener is attached on construction and invalidateAll,
        // not on model or field changes.
        if ((dirtyFlags & 0x40000L) != 0L) {
            this.mapPanelContentContainer.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x61000L) != 0L) {
            this.mapPanelContentContainer.setVisibility(refreshVisibility);
        }
        if ((dirtyFlags & 0x70000L) != 0L) {
            // One lines value drives four text views, and the toll row's visibility comes from the
            // same expanded bit.
            this.mapPanelName.setLines(lines);
            this.mapPanelToll.setVisibility(expandedVisibility);
            this.progressAccelerationText.setLines(lines);
            this.progressHintText.setLines(lines);
            this.progressSubtitle.setLines(lines);
        }
        if ((dirtyFlags & 0x60200L) != 0L) {
            this.mapPanelTimeDistance.setImageDrawable(decelerationDrawable);
        }
        if ((dirtyFlags & 0x60080L) != 0L) {
            NaviTextView accelerationView = this.progressAccelerationText;
            // The Integer is passed to setText(int), which treats it as a string resource id. A
            // null value hides the view with 4 (INVISIBLE), keeps its space and leaves the old
            // text in place.
            if (accelerationText != null) {
                accelerationView.setVisibility(0);
                accelerationView.setText(accelerationText.intValue());
            } else {
                accelerationView.setVisibility(4);
            }
        }
        if ((dirtyFlags & 0x60004L) != 0L) {
            // TextViewBindingAdapter.setText skips the call when the new text matches what the
            // view already shows.
            TextViewBindingAdapter.setText(this.progressAverageSpeedText, distractionText);
        }
        if ((dirtyFlags & 0x62000L) != 0L) {
            TextViewBindingAdapter.setText(this.progressDateText, dateText);
        }
        if ((dirtyFlags & 0x68000L) != 0L) {
            TextViewBindingAdapter.setText(this.progressDecelerationText, decelerationLabel);
        }
        if ((dirtyFlags & 0x60400L) != 0L) {
            TextViewBindingAdapter.setText(this.progressDistanceText, distanceText);
        }
        if ((dirtyFlags & 0x60002L) != 0L) {
            // trendText and scoreText are both applied to progressDistractionText, by separate
            // calls, each only when its own bit or bit 17 or 18 is set.
            b_2.c0(this.progressDistractionText, trendText);
        }
        if ((dirtyFlags & 0x60001L) != 0L) {
            b_2.e0(this.progressDistractionText, scoreText);
        }
        if ((dirtyFlags & 0x60800L) != 0L) {
            // A value of 0, which safeUnbox produces for a missing value, removes the view's
            // background.
            this.progressDistractionText.setBackgroundResource(backgroundResId);
        }
        if ((dirtyFlags & 0x60040L) != 0L) {
            TextViewBindingAdapter.setText(this.progressFatigueText, fatigueText);
        }
        if ((dirtyFlags & 0x60020L) != 0L) {
            // hintColor is used as a colour int, and its 0 fallback makes the text fully
            // transparent.
            this.progressFatigueText.setTextColor(hintColor);
        }
        if ((dirtyFlags & 0x60010L) != 0L) {
            TextViewBindingAdapter.setText(this.progressHintTitle, averageSpeedText);
        }
        if ((dirtyFlags & 0x60008L) != 0L) {
            TextViewBindingAdapter.setText(this.progressSpeedingText, speedingText);
        }
        if ((dirtyFlags & 0x60100L) != 0L) {
            TextViewBindingAdapter.setText(this.progressTitle, hintText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the bit 18 that the constructor leaves before the
            // first pass.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    private boolean onChangeExpanded(ObservableBoolean observableBoolean, int fieldId) {
        // 0 is the whole-value change an ObservableBoolean or ObservableField reports when it is
        // set. Other field ids are ignored and report no change, which holds for every onChange
        // method below.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // 65536 is 1 << 16, matching local id 16 in onFieldChange. It falls inside the 0x70000
            // mask, which drives the line counts and the toll row's visibility.
            this.dirtyFlags |= 65536;
        }
        return true;
    }

    private boolean onChangeAverageSpeedText(ObservableField observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // 16 is bit 4; only the average-speed read and the progressHintTitle text depend on
            // it.
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeFatigueText(ObservableField observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // 64 is bit 6, read with the fatigue field and applied to progressFatigueText.
            this.dirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeBackgroundResId(ObservableField observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // 2048 is bit 11, which reapplies the background resource of progressDistractionText.
            this.dirtyFlags |= 2048;
        }
        return true;
    }

    private boolean onChangeAccelerationText(ObservableField observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // 128 is bit 7, which re-evaluates both the text and the visibility of
            // progressAccelerationText.
            this.dirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeScoreText(ObservableField observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0 sends the score value to progressDistractionText again.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeTrendText(ObservableField observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeIconAlpha(ObservableFloat observableFloat, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // 16384 is bit 14. Both icon alphas are recomputed from it, since both derive from one
            // value.
            this.dirtyFlags |= 16384;
        }
        return true;
    }

    private boolean onChangeDecelerationText(ObservableField observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // 512 is bit 9, used for the drawable on mapPanelTimeDistance.
            this.dirtyFlags |= 512;
        }
        return true;
    }

    private boolean onChangeDistractionText(ObservableField observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 (value 4) sends the distraction text again, which is applied to
            // progressAverageSpeedText.
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeSpeedingText(ObservableField observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeHintIconId(ObservableField observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeHintText(ObservableField observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeDistanceText(ObservableField observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        return true;
    }

    private boolean onChangeDateText(ObservableField observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // 8192 is bit 13, inside the 0x62000 mask.
            this.dirtyFlags |= 8192;
        }
        return true;
    }

    private boolean onChangeDecelerationLabel(ObservableField observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32768;
        }
        return true;
    }

    private boolean onChangeRefreshVisible(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // 4096 is bit 12, inside the 0x61000 mask that controls the content container's
            // visibility.
            this.dirtyFlags |= 4096;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them. Bit 18 is in every mask, so other bits
            // would add nothing, and it also reattaches the click listener.
            this.dirtyFlags = 262144L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other id leaves this flag false, so an unknown variable is reported as not set and
        // ignored.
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
