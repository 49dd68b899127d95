/*
 * Fills the place-details screen from a view model made of observable fields and routes the action
 * text's click back to that model. The constructor maps the inflated views, clears their tags,
 * builds the click listener and asks for a first rebind. After that, observable changes reach
 * onFieldChange and a new model arrives through setViewModel or setVariable; these paths only set
 * bits. executeBindings later takes the bits, re-reads and re-registers the matching fields, and
 * writes only the views those bits cover. Loading and failure combine into one choice between
 * showing the overlay and showing the swipe-refresh content.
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
 * Binds the place-details layout to a BelvaDorViewModel2. Each of the 20 observed view-model
 * fields owns one dirty bit, 0 to 19. Bit 20 (0x100000) marks a new view model and bit 21
 * (0x200000) marks a full first pass. Every field's rebind mask is its own bit OR 0x300000, so a
 * new view model or the first pass rewrites every view.
 */
public final class PlaceDetailsBinding extends AbstractScreenBinding implements IndexCallback {
    /**
     * Maps fourteen view ids to slots 15 to 28 of the 29-slot array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Every bit set until the constructor replaces the value, under the lock, with the full-pass
     * bit.
     */
    public long mDirtyFlags = -1L;
    /**
     * Slot 1; shown while loading or failed, with the swipe-refresh content hidden at the same
     * time.
     */
    public final FrameLayout overlayLayout;
    /**
     * Slot 10; its image comes from statusIconRes, and it is passed to e0 together with
     * accentColor.
     */
    public final ImageView statusIcon;
    /**
     * Slot 4; its image, its visibility and the value passed to e0 with it come from
     * indicatorIconRes, indicatorVisibility and indicatorTint.
     */
    public final ImageView indicatorIcon;
    /**
     * Built with this binding and id 1, and attached to actionText only on a full pass.
     */
    public final IndexClickListener clickListener;
    /** The bound view model (the layout's viewModel variable). */
    public BelvaDorViewModel2 mViewModel;

    static {
        sViewsWithIds.put(2131362684, 15);
        sViewsWithIds.put(2131363290, 16);
        sViewsWithIds.put(2131363489, 17);
        sViewsWithIds.put(2131363722, 18);
        sViewsWithIds.put(2131363594, 19);
        sViewsWithIds.put(2131362965, 20);
        sViewsWithIds.put(2131363665, 21);
        sViewsWithIds.put(2131362618, 22);
        sViewsWithIds.put(2131362620, 23);
        sViewsWithIds.put(2131362517, 24);
        sViewsWithIds.put(2131362522, 25);
        sViewsWithIds.put(2131362511, 26);
        sViewsWithIds.put(2131362513, 27);
        sViewsWithIds.put(2131362519, 28);
    }

    /**
     * mapBindings walks the inflated tree and fills 29 slots, finding the id-only views through
     * sViewsWithIds; the private constructor then picks views out by slot.
     */
    public PlaceDetailsBinding(View view) {
        this(view, mapBindings(null, view, 29, null, sViewsWithIds));
    }

    private PlaceDetailsBinding(View view, Object[] bindings) {
        // Slot indices must match the layout the views were mapped from: slot 0 is the root
        // RelativeLayout, and a slot holding another view type fails its cast here.
        super(null, view, (NaviTextView) bindings[14], (LinearLayout) bindings[28], (ScrollView) bindings[25],
                (NaviTextView) bindings[6], (ComposeView) bindings[15], (NaviTextView) bindings[5],
                (NaviTextView) bindings[3], (SwipeRefreshLayout) bindings[2], null, (NaviTextView) bindings[13],
                (ScrollView) bindings[17], (View) bindings[19], (NaviTextView) bindings[12],
                (ImageView) bindings[11], (NaviTextView) bindings[7], (NaviTextView) bindings[9],
                (LinearLayout) bindings[8], (ComposeView) bindings[18]);
        // Clears the tag each bound view carried so mapBindings could find it.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.overlayLayout = (FrameLayout) bindings[1];
        this.overlayLayout.setTag(null);
        this.statusIcon = (ImageView) bindings[10];
        this.statusIcon.setTag(null);
        this.indicatorIcon = (ImageView) bindings[4];
        this.indicatorIcon.setTag(null);
        this.primaryInfoText.setTag(null);
        this.secondaryInfoText.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.actionText.setTag(null);
        this.descriptionText.setTag(null);
        this.markerImage.setTag(null);
        this.detailText.setTag(null);
        this.infoText.setTag(null);
        this.footerLayout.setTag(null);
        // Stores this binding on the root view.
        setRootTag(view);
        // Must exist before the first rebind, since the full-pass write that attaches it to
        // actionText runs only when bit 21 is set.
        this.clickListener = new IndexClickListener(this, 1);
        // Only the click listener flag is set until a view model arrives
        synchronized (this) {
            // 0x200000 is bit 21, which matches every read and write mask in executeBindings, so
            // the first pass writes every view. With no view model yet, each view gets the null or
            // 0 default.
            this.mDirtyFlags = 2097152;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id is the registration index executeBindings used for one view-model field
        // and maps to dirty bit 1 << id. Only property id 0 counts as a change, and unknown ids
        // return false.
        switch (localFieldId) {
            // Bit 0x1: primaryInfoText's text.
            case 0:
                ObservableField<Spannable> viewModelPrimaryInfo = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            // Bit 0x2: the value passed to e0 with markerImage; it may be null.
            case 1:
                ObservableField<Integer> viewModelMarkerTint = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            // Bit 0x4: indicatorIcon's visibility, written as the raw int held by the field.
            case 2:
                ObservableInt viewModelIndicatorVisibility = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            // Bit 0x8: secondaryInfoText's text color; its text has its own bit, 0x80000.
            case 3:
                ObservableInt viewModelSecondaryInfoColor = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
            // Bit 0x10: the value passed to c0 with markerImage.
            case 4:
                ObservableField<Integer> viewModelMarkerImageSource = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16;
                    }
                    return true;
                }
                return false;
            // Bit 0x20: the value passed to e0 with indicatorIcon.
            case 5:
                ObservableInt viewModelIndicatorTint = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32;
                    }
                    return true;
                }
                return false;
            // Bit 0x40 drives two writes, e0 on statusIcon and infoText's text color, so one
            // change repaints both.
            case 6:
                ObservableInt viewModelAccentColor = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64;
                    }
                    return true;
                }
                return false;
            // Bit 0x80: titleText.
            case 7:
                ObservableField<String> viewModelTitle = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 128;
                    }
                    return true;
                }
                return false;
            // Bit 0x100: indicatorIcon's image resource.
            case 8:
                ObservableInt viewModelIndicatorIconRes = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 256;
                    }
                    return true;
                }
                return false;
            // Bit 0x200: actionText's visibility.
            case 9:
                ObservableBoolean viewModelActionVisible = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 512;
                    }
                    return true;
                }
                return false;
            // Bit 0x400: descriptionText.
            case 10:
                ObservableField<String> viewModelDescription = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1024;
                    }
                    return true;
                }
                return false;
            // Bit 0x800: markerImage's background resource; a null value becomes resource 0.
            case 11:
                ObservableField<Integer> viewModelMarkerBackground = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2048;
                    }
                    return true;
                }
                return false;
            // Bit 0x1000 lies inside the overlay mask 0x303000, so a loading change re-decides
            // both overlay and content visibility.
            case 12:
                ObservableBoolean viewModelLoading = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4096;
                    }
                    return true;
                }
                return false;
            // Bit 0x2000 is also inside the overlay mask, so a failure change re-reads loading
            // first and may leave the overlay as it was.
            case 13:
                ObservableBoolean viewModelFailed = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8192;
                    }
                    return true;
                }
                return false;
            // Bit 0x4000: statusIcon's image resource.
            case 14:
                ObservableInt viewModelStatusIconRes = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16384;
                    }
                    return true;
                }
                return false;
            // Bit 0x8000: detailText.
            case 15:
                ObservableField<String> viewModelDetail = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32768;
                    }
                    return true;
                }
                return false;
            // Bit 0x10000: infoText's text; its color comes from accentColor.
            case 16:
                ObservableField<String> viewModelInfo = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 65536;
                    }
                    return true;
                }
                return false;
            // Bit 0x20000: subtitleText.
            case 17:
                ObservableField<String> viewModelSubtitle = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 131072;
                    }
                    return true;
                }
                return false;
            // Bit 0x40000: footerLayout's visibility.
            case 18:
                ObservableInt viewModelFooterVisibility = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 262144;
                    }
                    return true;
                }
                return false;
            // Bit 0x80000: secondaryInfoText's text.
            case 19:
                ObservableField<Spannable> viewModelSecondaryInfo = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 524288;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(BelvaDorViewModel2 belvaDorViewModel2) {
        this.mViewModel = belvaDorViewModel2;
        synchronized (this) {
            // Bit 20 lies inside every field mask, so the next pass calls updateRegistration for
            // all twenty indices against the new model's fields, or against null when the model is
            // null.
            this.mDirtyFlags |= 1048576;
        }
        // Notifies observers of this binding's own properties before the views are rebound.
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override // app.listener.IndexCallback
    public final void onIndexClick(int sourceId) {
        BelvaDorViewModel2 belvaDorViewModel2 = this.mViewModel;
        if (belvaDorViewModel2 != null) {
            belvaDorViewModel2.onActionClick();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Swaps the bits for 0 in one locked step so changes arriving during the writes below set
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BelvaDorViewModel2 viewModel = this.mViewModel;
        Spannable secondaryInfo;
        String title;
        Spannable primaryInfo;
        int indicatorVisibility;
        String subtitle;
        String info;
        boolean loading;
        Integer markerImageSource;
        int markerBackground;
        int secondaryInfoColor;
        int actionVisibility;
        int accentColor;
        String description;
        int statusIconRes;
        int indicatorTint;
        int indicatorIconRes;
        int footerVisibility;
        String detail;
        Integer markerTint;
        // 0x3fffff covers bits 0 to 21, every bit the fields, setViewModel and invalidateAll set.
        // With none of them, every value keeps its default and no write mask below can match.
        if ((0x3fffffL & dirtyFlags) != 0L) {
            // Every field follows one pattern: pick the observable from the model (null without
            // one), register it under its local id so onFieldChange hears it, then read it,
            // falling back to null or 0. A skipped read leaves the default, but the write for that
            // field uses the identical mask, so it is skipped too.
            if ((dirtyFlags & 0x300001L) != 0L) {
                ObservableField viewModelPrimaryInfo;
                if (viewModel != null) {
                    viewModelPrimaryInfo = viewModel.primaryInfo;
                } else {
                    viewModelPrimaryInfo = null;
                }
                updateRegistration(0, viewModelPrimaryInfo);
                if (viewModelPrimaryInfo != null) {
                    primaryInfo = (Spannable) viewModelPrimaryInfo.get();
                } else {
                    primaryInfo = null;
                }
            } else {
                primaryInfo = null;
            }
            if ((dirtyFlags & 0x300002L) != 0L) {
                ObservableField viewModelMarkerTint;
                if (viewModel != null) {
                    viewModelMarkerTint = viewModel.markerTint;
                } else {
                    viewModelMarkerTint = null;
                }
                updateRegistration(1, viewModelMarkerTint);
                if (viewModelMarkerTint != null) {
                    markerTint = (Integer) viewModelMarkerTint.get();
                } else {
                    markerTint = null;
                }
            } else {
                markerTint = null;
            }
            if ((dirtyFlags & 0x300004L) != 0L) {
                ObservableInt viewModelIndicatorVisibility;
                if (viewModel != null) {
                    viewModelIndicatorVisibility = viewModel.indicatorVisibility;
                } else {
                    viewModelIndicatorVisibility = null;
                }
                updateRegistration(2, viewModelIndicatorVisibility);
                if (viewModelIndicatorVisibility != null) {
                    indicatorVisibility = viewModelIndicatorVisibility.get();
                } else {
                    indicatorVisibility = 0;
                }
            } else {
                indicatorVisibility = 0;
            }
            if ((dirtyFlags & 0x300008L) != 0L) {
                ObservableInt viewModelSecondaryInfoColor;
                if (viewModel != null) {
                    viewModelSecondaryInfoColor = viewModel.secondaryInfoColor;
                } else {
                    viewModelSecondaryInfoColor = null;
                }
                updateRegistration(3, viewModelSecondaryInfoColor);
                if (viewModelSecondaryInfoColor != null) {
                    secondaryInfoColor = viewModelSecondaryInfoColor.get();
                } else {
                    secondaryInfoColor = 0;
                }
            } else {
                secondaryInfoColor = 0;
            }
            if ((dirtyFlags & 0x300010L) != 0L) {
                ObservableField viewModelMarkerImageSource;
                if (viewModel != null) {
                    viewModelMarkerImageSource = viewModel.markerImageSource;
                } else {
                    viewModelMarkerImageSource = null;
                }
                updateRegistration(4, viewModelMarkerImageSource);
                if (viewModelMarkerImageSource != null) {
                    markerImageSource = (Integer) viewModelMarkerImageSource.get();
                } else {
                    markerImageSource = null;
                }
            } else {
                markerImageSource = null;
            }
            if ((dirtyFlags & 0x300020L) != 0L) {
                ObservableInt viewModelIndicatorTint;
                if (viewModel != null) {
                    viewModelIndicatorTint = viewModel.indicatorTint;
                } else {
                    viewModelIndicatorTint = null;
                }
                updateRegistration(5, viewModelIndicatorTint);
                if (viewModelIndicatorTint != null) {
                    indicatorTint = viewModelIndicatorTint.get();
                } else {
                    indicatorTint = 0;
                }
            } else {
                indicatorTint = 0;
            }
            if ((dirtyFlags & 0x300040L) != 0L) {
                ObservableInt viewModelAccentColor;
                if (viewModel != null) {
                    viewModelAccentColor = viewModel.accentColor;
                } else {
                    viewModelAccentColor = null;
                }
                updateRegistration(6, viewModelAccentColor);
                if (viewModelAccentColor != null) {
                    accentColor = viewModelAccentColor.get();
                } else {
                    accentColor = 0;
                }
            } else {
                accentColor = 0;
            }
            if ((dirtyFlags & 0x300080L) != 0L) {
                ObservableField viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                } else {
                    viewModelTitle = null;
                }
                updateRegistration(7, viewModelTitle);
                if (viewModelTitle != null) {
                    title = (String) viewModelTitle.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x300100L) != 0L) {
                ObservableInt viewModelIndicatorIconRes;
                if (viewModel != null) {
                    viewModelIndicatorIconRes = viewModel.indicatorIconRes;
                } else {
                    viewModelIndicatorIconRes = null;
                }
                updateRegistration(8, viewModelIndicatorIconRes);
                if (viewModelIndicatorIconRes != null) {
                    indicatorIconRes = viewModelIndicatorIconRes.get();
                } else {
                    indicatorIconRes = 0;
                }
            } else {
                indicatorIconRes = 0;
            }
            long actionDirtyFlags = dirtyFlags & 0x300200L;
            if (actionDirtyFlags != 0L) {
                ObservableBoolean viewModelActionVisible;
                if (viewModel != null) {
                    viewModelActionVisible = viewModel.actionVisible;
                } else {
                    viewModelActionVisible = null;
                }
                updateRegistration(9, viewModelActionVisible);
                boolean actionVisible;
                if (viewModelActionVisible != null) {
                    actionVisible = viewModelActionVisible.get();
                } else {
                    actionVisible = false;
                }
                if (actionDirtyFlags != 0L) {
                    dirtyFlags |= actionVisible ? 134217728L : 67108864L;
                }
                // 4 is View.INVISIBLE, so a hidden action still takes its place in the layout,
                // unlike the GONE (8) used for overlay and content.
                if (!actionVisible) {
                    actionVisibility = 4;
                } else {
                    actionVisibility = 0;
                }
            } else {
                actionVisibility = 0;
            }
            if ((dirtyFlags & 0x300400L) != 0L) {
                ObservableField viewModelDescription;
                if (viewModel != null) {
                    viewModelDescription = viewModel.description;
                } else {
                    viewModelDescription = null;
                }
                updateRegistration(10, viewModelDescription);
                if (viewModelDescription != null) {
                    description = (String) viewModelDescription.get();
                } else {
                    description = null;
                }
            } else {
                description = null;
            }
            if ((dirtyFlags & 0x300800L) != 0L) {
                ObservableField viewModelMarkerBackground;
                if (viewModel != null) {
                    viewModelMarkerBackground = viewModel.markerBackground;
                } else {
                    viewModelMarkerBackground = null;
                }
                updateRegistration(11, viewModelMarkerBackground);
                // safeUnbox turns a null Integer into 0, whether the model, the field or the value
                // is missing, and setBackgroundResource takes 0 as no background.
                markerBackground = ViewDataBinding.safeUnbox(
                        viewModelMarkerBackground != null ? (Integer) viewModelMarkerBackground.get() : null);
            } else {
                markerBackground = 0;
            }
            // 0x303000 is the loading bit 0x1000, the failed bit 0x2000, and the view-model and
            // full-pass bits. A failure change alone still re-reads loading here, because the
            // overlay choice needs both values.
            long overlayDirtyFlags = dirtyFlags & 0x303000L;
            if (overlayDirtyFlags != 0L) {
                ObservableBoolean viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                } else {
                    viewModelLoading = null;
                }
                updateRegistration(12, viewModelLoading);
                if (viewModelLoading != null) {
                    loading = viewModelLoading.get();
                } else {
                    loading = false;
                }
                if (overlayDirtyFlags != 0L) {
                    // Bit 24 (0x1000000) is set only here, only in the local copy and only when
                    // not loading. It is what lets the failed field be read below; bit 25 marks
                    // the loading case.
                    dirtyFlags = loading ? dirtyFlags | 0x2000000L : dirtyFlags | 0x1000000L;
                }
            } else {
                loading = false;
            }
            if ((dirtyFlags & 0x304000L) != 0L) {
                ObservableInt viewModelStatusIconRes;
                if (viewModel != null) {
                    viewModelStatusIconRes = viewModel.statusIconRes;
                } else {
                    viewModelStatusIconRes = null;
                }
                updateRegistration(14, viewModelStatusIconRes);
                if (viewModelStatusIconRes != null) {
                    statusIconRes = viewModelStatusIconRes.get();
                } else {
                    statusIconRes = 0;
                }
            } else {
                statusIconRes = 0;
            }
            if ((dirtyFlags & 0x308000L) != 0L) {
                ObservableField viewModelDetail;
                if (viewModel != null) {
                    viewModelDetail = viewModel.detail;
                } else {
                    viewModelDetail = null;
                }
                updateRegistration(15, viewModelDetail);
                if (viewModelDetail != null) {
                    detail = (String) viewModelDetail.get();
                } else {
                    detail = null;
                }
            } else {
                detail = null;
            }
            if ((dirtyFlags & 0x310000L) != 0L) {
                ObservableField viewModelInfo;
                if (viewModel != null) {
                    viewModelInfo = viewModel.info;
                } else {
                    viewModelInfo = null;
                }
                updateRegistration(16, viewModelInfo);
                if (viewModelInfo != null) {
                    info = (String) viewModelInfo.get();
                } else {
                    info = null;
                }
            } else {
                info = null;
            }
            if ((dirtyFlags & 0x320000L) != 0L) {
                ObservableField viewModelSubtitle;
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.subtitle;
                } else {
                    viewModelSubtitle = null;
                }
                updateRegistration(17, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    subtitle = (String) viewModelSubtitle.get();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            if ((dirtyFlags & 0x340000L) != 0L) {
                ObservableInt viewModelFooterVisibility;
                if (viewModel != null) {
                    viewModelFooterVisibility = viewModel.footerVisibility;
                } else {
                    viewModelFooterVisibility = null;
                }
                updateRegistration(18, viewModelFooterVisibility);
                if (viewModelFooterVisibility != null) {
                    footerVisibility = viewModelFooterVisibility.get();
                } else {
                    footerVisibility = 0;
                }
            } else {
                footerVisibility = 0;
            }
            if ((dirtyFlags & 0x380000L) != 0L) {
                ObservableField viewModelSecondaryInfo;
                if (viewModel != null) {
                    viewModelSecondaryInfo = viewModel.secondaryInfo;
                } else {
                    viewModelSecondaryInfo = null;
                }
                updateRegistration(19, viewModelSecondaryInfo);
                if (viewModelSecondaryInfo != null) {
                    secondaryInfo = (Spannable) viewModelSecondaryInfo.get();
                } else {
                    secondaryInfo = null;
                }
            } else {
                secondaryInfo = null;
            }
        } else {
            title = null;
            indicatorIconRes = 0;
            subtitle = null;
            statusIconRes = 0;
            secondaryInfo = null;
            detail = null;
            actionVisibility = 0;
            markerBackground = 0;
            indicatorVisibility = 0;
            description = null;
            primaryInfo = null;
            markerTint = null;
            secondaryInfoColor = 0;
            markerImageSource = null;
            indicatorTint = 0;
            accentColor = 0;
            footerVisibility = 0;
            loading = false;
            info = null;
        }
        // The failure flag is only read while not loading
        boolean showOverlay;
        // While loading, updateRegistration(13) is skipped too, so index 13 keeps the observable
        // it was last registered to. Example: flags 0x2000 with loading false: the overlay mask
        // hits, bit 24 is added, and failed is read and re-registered.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            ObservableBoolean viewModelFailed;
            if (viewModel != null) {
                viewModelFailed = viewModel.failed;
            } else {
                viewModelFailed = null;
            }
            updateRegistration(13, viewModelFailed);
            if (viewModelFailed != null) {
                showOverlay = viewModelFailed.get();
            } else {
                showOverlay = false;
            }
        } else {
            showOverlay = false;
        }
        long overlayDirtyFlags = dirtyFlags & 0x303000L;
        int contentVisibility;
        int overlayVisibility;
        // showOverlay ends up as loading || failed. Example: loading false and failed true give
        // overlay 0 (VISIBLE) and content 8 (GONE); both false give overlay 8 and content 0;
        // loading true shows the overlay whatever failed holds.
        if (overlayDirtyFlags != 0L) {
            if (loading) {
                showOverlay = true;
            }
            contentVisibility = showOverlay ? 8 : 0;
            overlayVisibility = showOverlay ? 0 : 8;
            dirtyFlags = overlayDirtyFlags != 0L ? dirtyFlags | (showOverlay ? 545259520L : 272629760L) : dirtyFlags;
        } else {
            // Defaults that are never written, since the write below uses the same 0x303000 mask.
            contentVisibility = 0;
            overlayVisibility = 0;
        }
        // Writes follow a fixed list, each under the mask of the value it uses. A view that takes
        // several values, such as markerImage, gets one guarded write per value, so only the
        // changed ones are redone.
        if ((dirtyFlags & 0x300080L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x320000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        // Overlay and content are written together from opposite values, so exactly one of them is
        // VISIBLE after any pass that hits this mask.
        if ((dirtyFlags & 0x303000L) != 0L) {
            this.overlayLayout.setVisibility(overlayVisibility);
            this.swipeRefreshLayout.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x304000L) != 0L) {
            this.statusIcon.setImageResource(statusIconRes);
        }
        if ((dirtyFlags & 0x300040L) != 0L) {
            android.support.v4.media.session.b_2.e0(this.statusIcon, accentColor);
            this.infoText.setTextColor(accentColor);
        }
        if ((dirtyFlags & 0x300100L) != 0L) {
            this.indicatorIcon.setImageResource(indicatorIconRes);
        }
        if ((dirtyFlags & 0x300004L) != 0L) {
            this.indicatorIcon.setVisibility(indicatorVisibility);
        }
        if ((dirtyFlags & 0x300020L) != 0L) {
            android.support.v4.media.session.b_2.e0(this.indicatorIcon, indicatorTint);
        }
        if ((dirtyFlags & 0x300001L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryInfoText, primaryInfo);
        }
        if ((dirtyFlags & 0x380000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryInfoText, secondaryInfo);
        }
        if ((dirtyFlags & 0x300008L) != 0L) {
            this.secondaryInfoText.setTextColor(secondaryInfoColor);
        }
        // Only the full-pass bit attaches the listener, not a new view model: onIndexClick looks
        // up mViewModel at click time, so one attachment serves every model.
        if ((dirtyFlags & 0x200000L) != 0L) {
            this.actionText.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x300200L) != 0L) {
            this.actionText.setVisibility(actionVisibility);
        }
        if ((dirtyFlags & 0x300400L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, description);
        }
        if ((dirtyFlags & 0x300800L) != 0L) {
            this.markerImage.setBackgroundResource(markerBackground);
        }
        if ((dirtyFlags & 0x300010L) != 0L) {
            android.support.v4.media.session.b_2.c0(this.markerImage, markerImageSource);
        }
        if ((dirtyFlags & 0x300002L) != 0L) {
            android.support.v4.media.session.b_2.e0(this.markerImage, markerTint);
        }
        if ((dirtyFlags & 0x308000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, detail);
        }
        if ((dirtyFlags & 0x310000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, info);
        }
        if ((dirtyFlags & 0x340000L) != 0L) {
            this.footerLayout.setVisibility(footerVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set, including bit 21 right after construction.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // Replaces pending bits with bit 21 alone; because that bit matches every mask, any
        // dropped field bits are covered by the full pass.
        synchronized (this) {
            this.mDirtyFlags = 2097152L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other variable id reports false; for id 5, a value of another type throws
        // ClassCastException at the cast.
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
