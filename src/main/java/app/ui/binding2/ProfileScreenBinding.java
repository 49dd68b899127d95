/*
 * Binds a profile screen to a RecommendViewModel held in ScrollableContentBinding. Six observables
 * of the view model are registered as local fields 0 to 5, and each owns one dirty bit: 0x1
 * loading, 0x2 reward info, 0x4 regulations visible, 0x8 send-link available, 0x10 failed to
 * retrieve data, 0x20 regulations. 0x80 marks a new view model and 0x100 a full rebind.
 * onFieldChange and setViewModel set these bits; executeBindings reads and clears them and updates
 * only the views whose masks intersect, while onSelected forwards clicks to the view model.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import app.listener.IndexCallback;
import app.listener.IndexClickListener;
import app.recommend.RecommendViewModel;
import app.recommend.RecommendationsRegulations;
import app.util.ViewUtils;

import com.welrira.view.LinkifiedTextView;
import com.welrira.view.NaviButton;
import com.welrira.view.NaviTextView;
import com.welrira.view.NonScrollableListView;
import com.welrira.view.ProgressButton;

public final class ProfileScreenBinding extends ScrollableContentBinding implements IndexCallback {

    public static final SparseIntArray sViewsWithIds;
    /**
     * onSelected distinguishes ids 1, 2 and 3. mCallback6 goes on titleView2, mCallback8 on
     * bottomView and mCallback7 on linkText.
     */
    public final IndexClickListener mCallback6;
    public final IndexClickListener mCallback7;
    public final IndexClickListener mCallback8;
    /**
     * Taken from slots 1 and 3 of the bindings array; the base class does not hold them.
     */
    public final NaviTextView titleView2;
    public final LinearLayout listContainer;
    public long dirtyFlags;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362184, 9);
        sViewsWithIds.put(2131362175, 10);
        sViewsWithIds.put(2131362493, 11);
        sViewsWithIds.put(2131361975, 12);
        sViewsWithIds.put(2131363182, 13);
        sViewsWithIds.put(2131363727, 14);
        sViewsWithIds.put(2131362629, 15);
        sViewsWithIds.put(2131363222, 16);
        sViewsWithIds.put(2131363589, 17);
        sViewsWithIds.put(2131361999, 18);
        sViewsWithIds.put(2131363564, 19);
        sViewsWithIds.put(2131363185, 20);
        sViewsWithIds.put(2131362670, 21);
        sViewsWithIds.put(2131363184, 22);
        sViewsWithIds.put(2131363183, 23);
        sViewsWithIds.put(2131362192, 24);
        sViewsWithIds.put(2131363795, 25);
        sViewsWithIds.put(2131363152, 26);
        sViewsWithIds.put(2131362492, 27);
        sViewsWithIds.put(2131363199, 28);
        sViewsWithIds.put(2131363196, 29);
    }

    public ProfileScreenBinding(final View view) {
        // mapBindings fills a 30-slot array, and sViewsWithIds supplies the views at indexes 9 to
        // 29.
        this(view, mapBindings(null, view, 30, null, sViewsWithIds));
    }

    private ProfileScreenBinding(final View view, final Object[] bindings) {
        // Slots passed up, in order: 12 topView, 7 bottomView, 5 titleView, 2 contentGroup, 6
        // scrollContainer, 8 linkText, 4 actionButton.
        super(null, view, (View) bindings[12], (View) bindings[7], (NaviTextView) bindings[5], (Group) bindings[2], (ScrollView) bindings[6], (LinkifiedTextView) bindings[8], (NaviButton) bindings[4]);
        final Guideline guideline = (Guideline) bindings[18];
        final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[10];
        final ScrollView scrollView = (ScrollView) bindings[9];
        final ImageView imageView = (ImageView) bindings[24];
        final LinearLayout linearLayout = (LinearLayout) bindings[27];
        final LinearLayout linearLayout2 = (LinearLayout) bindings[11];
        final Guideline guideline5 = (Guideline) bindings[15];
        final NaviTextView textView = (NaviTextView) bindings[21];
        final NonScrollableListView listView = (NonScrollableListView) bindings[26];
        final NaviTextView textView2 = (NaviTextView) bindings[13];
        final NaviTextView textView3 = (NaviTextView) bindings[23];
        final LinearLayout linearLayout3 = (LinearLayout) bindings[22];
        final ProgressButton progressButton = (ProgressButton) bindings[20];
        final NonScrollableListView listView2 = (NonScrollableListView) bindings[29];
        final NaviTextView textView4 = (NaviTextView) bindings[28];
        final Guideline guideline6 = (Guideline) bindings[16];
        final Guideline guideline2 = (Guideline) bindings[19];
        final NaviTextView textView5 = (NaviTextView) bindings[25];
        final Guideline guideline3 = (Guideline) bindings[17];
        final Guideline guideline4 = (Guideline) bindings[14];
        // -1 dirties every bit during construction; it is replaced by 0x100 below, so the first
        // executeBindings takes the full-rebind path.
        this.dirtyFlags = -1L;
        this.bottomView.setTag(null);
        this.titleView.setTag(null);
        this.contentGroup.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        (this.titleView2 = (NaviTextView) bindings[1]).setTag(null);
        (this.listContainer = (LinearLayout) bindings[3]).setTag(null);
        this.scrollContainer.setTag(null);
        this.linkText.setTag(null);
        this.actionButton.setTag(null);
        this.setRootTag(view);
        this.mCallback8 = new IndexClickListener(this, 2);
        this.mCallback6 = new IndexClickListener(this, 1);
        this.mCallback7 = new IndexClickListener(this, 3);
        synchronized (this) {
            this.dirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Worked example: the first pass after construction, with no view model, has dirty 0x100.
        // Loading is false, so 0x800 is added and the failure flag reads false. As a result
        // contentGroup becomes visible, listContainer and scrollContainer become GONE, titleView
        // text is cleared, titleView2 is bound disabled and actionButton is disabled.
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // With a null view model every observable stays null, so each value falls back to false,
        // null or the defaults below.
        final RecommendViewModel viewModel = super.viewModel;
        // 8 is View.GONE, so the list container stays hidden unless the status branch below shows
        // it.
        int listVisibility = 8;
        boolean loading;
        String text;
        int scrollVisibility;
        boolean sendLinkAvailable;
        boolean regulationsAvailable;
        // 0x1BF is every field bit plus 0x80 and 0x100, so this block runs on any change that
        // needs a fresh read of the view model.
        if ((0x1BFL & dirty) != 0x0L) {
            // 0x191 covers loading (0x1), failure (0x10), the view model and full rebind, because
            // the status computed below depends on both loading and failure.
            final long loadingMask = dirty & 0x191L;
            if (loadingMask != 0x0L) {
                androidx.databinding.ObservableBoolean loadingField = null;
                if (viewModel != null) {
                    loadingField = viewModel.getLoading();
                }
                // Registers the current loading observable as local field 0, replacing any earlier
                // one, so its later changes come back through onFieldChange.
                this.updateRegistration(0, loadingField);
                if (loadingField != null) {
                    loading = loadingField.get();
                } else {
                    loading = false;
                }
                // Adds 0x1000 when loading and 0x800 when not. The 0x800 bit is what lets the
                // failure flag be read further down.
                if (loadingMask != 0x0L) {
                    if (loading) {
                        dirty |= 0x1000L;
                    } else {
                        dirty |= 0x800L;
                    }
                }
            } else {
                loading = false;
            }
            if ((dirty & 0x182L) != 0x0L) {
                androidx.databinding.ObservableField rewardInfo = null;
                if (viewModel != null) {
                    rewardInfo = viewModel.getRewardInfo();
                }
                this.updateRegistration(1, rewardInfo);
                if (rewardInfo != null) {
                    text = (String) rewardInfo.get();
                } else {
                    text = null;
                }
            } else {
                text = null;
            }
            final long regulationsVisibleMask = dirty & 0x184L;
            if (regulationsVisibleMask != 0x0L) {
                androidx.databinding.ObservableBoolean regulationsVisible = null;
                if (viewModel != null) {
                    regulationsVisible = viewModel.getRegulationsVisible();
                }
                this.updateRegistration(2, regulationsVisible);
                boolean w;
                if (regulationsVisible != null) {
                    w = regulationsVisible.get();
                } else {
                    w = false;
                }
                if (regulationsVisibleMask != 0x0L) {
                    if (w) {
                        dirty |= 65536L;
                    } else {
                        dirty |= 32768L;
                    }
                }
                // The scroll container is visible (0) only when regulationsVisible is true,
                // otherwise GONE (8). For example, with no view model w is false, so
                // scrollVisibility is 8.
                if (w) {
                    scrollVisibility = 0;
                } else {
                    scrollVisibility = 8;
                }
            } else {
                scrollVisibility = 0;
            }
            if ((dirty & 0x188L) != 0x0L) {
                androidx.databinding.ObservableBoolean sendLinkField = null;
                if (viewModel != null) {
                    sendLinkField = viewModel.getSendLinkAvailable();
                }
                this.updateRegistration(3, sendLinkField);
                if (sendLinkField != null) {
                    sendLinkAvailable = sendLinkField.get();
                } else {
                    sendLinkAvailable = false;
                }
            } else {
                sendLinkAvailable = false;
            }
            if ((dirty & 0x1A0L) != 0x0L) {
                androidx.databinding.ObservableField regulations = null;
                if (viewModel != null) {
                    regulations = viewModel.getRegulations();
                }
                this.updateRegistration(5, regulations);
                // True only when the regulations field exists and holds a non-null value; it
                // decides whether titleView2's click is enabled below.
                regulationsAvailable = (regulations != null ? (RecommendationsRegulations) regulations.get() : null) != null;
            } else {
                regulationsAvailable = false;
            }
        } else {
            scrollVisibility = 0;
            sendLinkAvailable = false;
            text = null;
            loading = false;
            regulationsAvailable = false;
        }
        // 4 is View.INVISIBLE, so the content group keeps its space but is hidden while a status
        // is shown.
        int contentVisibility = 4;
        // the failure flag is only read while not loading
        boolean showStatus;
        if ((dirty & 0x800L) != 0x0L) {
            androidx.databinding.ObservableBoolean failedToRetrieveData = null;
            if (viewModel != null) {
                failedToRetrieveData = viewModel.getFailedToRetrieveData();
            }
            this.updateRegistration(4, failedToRetrieveData);
            if (failedToRetrieveData != null) {
                showStatus = failedToRetrieveData.get();
            } else {
                showStatus = false;
            }
        } else {
            showStatus = false;
        }
        // This is the same 0x191 mask as the loading block; showStatus ends as loading OR failure.
        final long statusMask = dirty & 0x191L;
        if (statusMask != 0x0L) {
            if (loading) {
                showStatus = true;
            }
            if (statusMask != 0x0L) {
                if (showStatus) {
                    dirty |= 0x4400L;
                } else {
                    dirty |= 0x2200L;
                }
            }
            // The result is either list visible with content INVISIBLE, or content visible with
            // list GONE. Example: loading false and failure true give listVisibility 0 and
            // contentVisibility 4.
            if (showStatus) {
                listVisibility = 0;
            }
            if (!showStatus) {
                contentVisibility = 0;
            }
        } else {
            // With the status bits clean both values fall back to VISIBLE, but neither view is
            // updated, because 0x191 is not dirty.
            contentVisibility = 0;
            listVisibility = 0;
        }
        // Only the constructor and invalidateAll set 0x100, so click listeners are attached once
        // per full rebind, not on each field change.
        if ((dirty & 0x100L) != 0x0L) {
            this.bottomView.setOnClickListener(this.mCallback8);
            this.linkText.setOnClickListener(this.mCallback7);
        }
        if ((dirty & 0x182L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, text);
        }
        if ((dirty & 0x191L) != 0x0L) {
            this.contentGroup.setVisibility(contentVisibility);
            this.listContainer.setVisibility(listVisibility);
        }
        // bindClick receives regulationsAvailable, so titleView2 is clickable only when
        // regulations are present.
        if ((dirty & 0x1A0L) != 0x0L) {
            ViewUtils.bindClick(this.titleView2, this.mCallback6, regulationsAvailable);
        }
        if ((0x184L & dirty) != 0x0L) {
            this.scrollContainer.setVisibility(scrollVisibility);
        }
        // sendLinkAvailable is false whenever the view model or its field is null, which disables
        // the action button.
        if ((0x188L & dirty) != 0x0L) {
            this.actionButton.setEnabled(sendLinkAvailable);
        }
    }

    /** 0x80 is the viewModel bit: every mask reading the view model includes it. */
    @Override
    public final void setViewModel(RecommendViewModel viewModel) {
        super.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        // Property id 5 is announced so that observers of this binding see the view model change.
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Each local field n sets bit 1 << n. Property id 0 means the whole observable changed,
        // and any other id is ignored.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 5: {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x20L;
                    return true;
                }
            }
            case 4: {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x10L;
                    return true;
                }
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
    public final void onSelected(final int n) {
        // Index 1 (mCallback6, titleView2) shows regulations and 2 (mCallback8, bottomView)
        // consumes the regulations request. Any other index, including 3 from mCallback7, does
        // nothing, and a null view model makes every index a no-op.
        if (n != 1) {
            if (n != 2) {
                return;
            }
            final RecommendViewModel viewModel = super.viewModel;
            if (viewModel != null) {
                viewModel.consumeRegulationsRequest();
            }
        } else {
            final RecommendViewModel viewModel2 = super.viewModel;
            if (viewModel2 != null) {
                viewModel2.showRegulations();
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resets to only the full-rebind bit. Since 0x100 is in every view-update mask, the
            // next executeBindings recomputes and applies all values.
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
