/*
 * Hosts a bottom panel with header, footer, static and scrollable content areas, and sizes the
 * content from the measured layout and an ObservableContract model. Calls that need the model
 * before setModel provides it are queued in pendingActions and replayed in order once it is set.
 * Layout listeners added on attach all feed onLayoutChanged, which recomputes the panel and
 * content height limits, pushes them to the BottomPanelContentView and posts an animated height
 * change through the main-thread executor. Header clicks and touches on an open panel toggle or
 * close it by writing the expanded flag into the model.
 */
package app.bottompanel;

import actions.ActionParser;

import app.ui.LayoutListener;

import kotlin.Pair;

import app.util2.InteropUtils;

import app.ui.ObservableCallback;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welrira.ui.activity.bottom_panel.BottomPanelContentView;
import com.welrira.ui.activity.bottom_panel.BottomPanelTouchInterceptView;

import concurrent.executors.MainThreadExecutor;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;

import observable2.ObservableContract;

import app.core3.BottomPanelHolder;

import functional.Factory;

/**
 * Subclasses get one empty hook, onPanelTouch, which runs on every touch while touch is enabled.
 */
public abstract class BottomPanelView extends ConstraintLayout {

    public final BottomPanelContentView contentView;

    public final FrameLayout staticContentLayout;

    public final BottomPanelTouchInterceptView touchInterceptView;

    public final FrameLayout headerLayout;

    public final View mainView;
    public final FrameLayout footerLayout;
    /**
     * Runs the animated height change posted by onLayoutChanged and the actions that the
     * model-change handlers run immediately.
     */
    public final MainThreadExecutor mainThreadExecutor = new MainThreadExecutor();

    /**
     * Starts true and is cleared in onAttachedToWindow.
     */
    public boolean isDetached;
    /** Set by the first icon-state refresh (DispatchTask kind 10), which is reported as a change. */
    public boolean stateInitialized;
    /**
     * Null until setModel. Most readers throw an uninitialized-property exception while it is
     * null, but isPanelOpen returns false and applyPanelState queues its update instead.
     */
    public ObservableContract viewModel;

    /**
     * Shared with the content view and the touch intercept view so they can call back into this
     * panel.
     */
    public final BottomPanelHolder panelListener = new BottomPanelHolder(this, 4);

    /**
     * Padding counted twice, top and bottom, when contentHeight is derived from panelHeight.
     */
    public final int contentPadding;

    /**
     * Observers that setModel registers on the model's subtitle and icon states;
     * onDetachedFromWindow reads them.
     */
    public ObservableCallback primaryObserver;

    public ObservableCallback secondaryObserver;

    /**
     * FIFO of Function1 actions waiting for the model; setModel polls them in insertion order and
     * passes the model to each.
     */
    public final LinkedList pendingActions;

    /**
     * Reinstalled by setHeaderClickEnabled(true). onAttachedToWindow installs a separate instance,
     * and both toggle the panel the same way.
     */
    public final PanelToggleListener headerClickListener;

    /**
     * Holds (view, listener) pairs added on attach, so that on detach each listener can be removed
     * from the view it was added to.
     */
    public final LinkedHashSet layoutListeners;

    /**
     * Sizes are in pixels. A value of -1 marks panel and content height as not yet computed, and a
     * -1 cachedPanelLimit makes the first real limit from onLayoutChanged count as a change.
     */
    public int headerHeight;
    public int panelHeight;
    public int contentHeight;
    public int cachedPanelLimit;

    public BottomPanelView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // With attachToRoot true, inflate returns the root, so mainView is this view itself and
        // its height equals getHeight().
        View inflate = LayoutInflater.from(context).inflate(2131558460, (ViewGroup) this, true);
        this.mainView = inflate;
        View touchView = inflate.findViewById(2131362975);
        BottomPanelTouchInterceptView bottomPanelTouchInterceptView = (BottomPanelTouchInterceptView) touchView;
        this.touchInterceptView = bottomPanelTouchInterceptView;
        View headerView = inflate.findViewById(2131362974);
        Intrinsics.checkNotNullExpressionValue(headerView, "findViewById(...)");
        FrameLayout frameLayout = (FrameLayout) headerView;
        this.headerLayout = frameLayout;
        View footerView = inflate.findViewById(2131362447);
        Intrinsics.checkNotNullExpressionValue(footerView, "findViewById(...)");
        FrameLayout frameLayout2 = (FrameLayout) footerView;
        this.footerLayout = frameLayout2;
        View panelContentView = inflate.findViewById(2131362973);
        Intrinsics.checkNotNullExpressionValue(panelContentView, "findViewById(...)");
        BottomPanelContentView bottomPanelContentView = (BottomPanelContentView) panelContentView;
        this.contentView = bottomPanelContentView;
        View staticView = inflate.findViewById(2131363467);
        Intrinsics.checkNotNullExpressionValue(staticView, "findViewById(...)");
        FrameLayout frameLayout3 = (FrameLayout) staticView;
        this.staticContentLayout = frameLayout3;
        this.contentPadding = getResources().getDimensionPixelSize(2131166078);
        this.pendingActions = new LinkedList();
        this.headerClickListener = new PanelToggleListener(this, 1);
        this.layoutListeners = new LinkedHashSet();
        // This is read before any layout pass, so it is usually 0 until onLayoutChanged measures
        // the header's first child.
        this.headerHeight = frameLayout.getHeight();
        this.panelHeight = -1;
        this.contentHeight = -1;
        this.cachedPanelLimit = -1;
        this.isDetached = true;
        // viewModel is still null at this point, so the Factory is queued and runs first when
        // setModel drains the queue.
        Factory factory = new Factory(2);
        ObservableContract observableContract = this.viewModel;
        if (observableContract != null) {
            factory.invoke(observableContract);
        } else {
            this.pendingActions.add(factory);
        }
        bottomPanelContentView.bottomPanel = this.panelListener;
        // The animator is given this content view as both the view being resized and the view that
        // is told when the animation starts and ends.
        bottomPanelContentView.setAnimator(new BottomPanelAnimator(bottomPanelContentView, bottomPanelContentView));
    }

    /**
     * Throws when called before setModel.
     */
    private final int getMinContentHeight() {
        ObservableContract observableContract = this.viewModel;
        if (observableContract != null) {
            return observableContract.getCountState().get();
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    /**
     * Reached through DeferredPanelAction kind 1, which subtitle changes schedule; it forwards to
     * updatePanelLayout with resize false.
     */
    public static void refreshPanelLayout(BottomPanelView bottomPanelView) {
        setModel$lambda$9$lambda$8(bottomPanelView);
    }

    /**
     * Shared handler for every layout listener registered on attach; view is the one whose layout
     * changed. For the header, its first child is re-measured: for example, with panelHeight 1000,
     * a header of 120 and contentPadding 24, the result is 1000 - 120 - 48 = 832, and
     * setContentHeight is called only when that differs from the previous value.
     */
    public static void onLayoutChanged(View view, BottomPanelView bottomPanelView) {
        ViewGroup viewGroup = bottomPanelView.headerLayout;
        if (view.equals(viewGroup)) {
            int newHeaderHeight = bottomPanelView.headerHeight = viewGroup.getChildAt(0).getHeight();
            int previousContentHeight = bottomPanelView.contentHeight;
            int newContentHeight = (bottomPanelView.panelHeight - newHeaderHeight) - (bottomPanelView.contentPadding * 2);
            bottomPanelView.contentHeight = newContentHeight;
            if (previousContentHeight != newContentHeight) {
                bottomPanelView.setContentHeight(newContentHeight);
            }
        }
        // Every layout change, from any of the five views, recomputes the limit from the space
        // above the footer. Only a changed value updates the limits and posts an animated
        // applyHeight, so repeated passes with unchanged sizes do no work.
        int panelLimit = bottomPanelView.computePanelHeight(bottomPanelView.mainView.getHeight() - bottomPanelView.footerLayout.getHeight());
        if (bottomPanelView.cachedPanelLimit != panelLimit) {
            bottomPanelView.cachedPanelLimit = panelLimit;
            bottomPanelView.setPanelHeightLimit(panelLimit);
            bottomPanelView.mainThreadExecutor.execute(new DeferredPanelAction(bottomPanelView, 0));
        }
    }

    public static final int minContentHeight(BottomPanelView bottomPanelView) {
        return bottomPanelView.getMinContentHeight();
    }

    /**
     * Returns the registration pair so that onDetachedFromWindow can remove exactly this listener.
     */
    public static Pair addLayoutListener(View view, BottomPanelView bottomPanelView) {
        PanelLayoutListener layoutListener = new PanelLayoutListener(bottomPanelView, 5);
        view.addOnLayoutChangeListener(layoutListener);
        return new Pair(view, layoutListener);
    }

    /**
     * Writes the expanded flag with fromModel false, or queues the update when no model is set
     * yet.
     */
    public static void applyPanelState(BottomPanelView bottomPanelView, boolean expanded) {
        ViewModelStateUpdater stateUpdater = new ViewModelStateUpdater(expanded, false);
        ObservableContract observableContract = bottomPanelView.viewModel;
        if (observableContract != null) {
            stateUpdater.invoke(observableContract);
            return;
        }
        bottomPanelView.pendingActions.add(stateUpdater);
    }

    public final BottomPanelContentView<ObservableContract> getContentView() {
        return this.contentView;
    }

    public final MainThreadExecutor getMainThreadExecutor() {
        return this.mainThreadExecutor;
    }

    /**
     * Throws instead of returning null before setModel.
     */
    public final ObservableContract getViewModel() {
        ObservableContract observableContract = this.viewModel;
        if (observableContract != null) {
            return observableContract;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.isDetached = false;
        LinkedHashSet linkedHashSet = this.layoutListeners;
        View view = this.mainView;
        Intrinsics.checkNotNullExpressionValue(view, "mainView");
        // All five containers report layout changes, so a size change in any of them passes
        // through onLayoutChanged.
        linkedHashSet.add(addLayoutListener(view, this));
        linkedHashSet.add(addLayoutListener(this.headerLayout, this));
        linkedHashSet.add(addLayoutListener(this.footerLayout, this));
        linkedHashSet.add(addLayoutListener(this.staticContentLayout, this));
        linkedHashSet.add(addLayoutListener(this.contentView, this));
        this.touchInterceptView.setBottomPanel(this.panelListener);
        this.headerLayout.setOnClickListener(new PanelToggleListener(this, 0));
        // Full display height serves as the limit until onLayoutChanged measures the real space
        // above the footer.
        setPanelHeightLimit(getResources().getDisplayMetrics().heightPixels);
    }

    @Override // android.view.View
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ObservableCallback observableCallback = this.primaryObserver;
        if (observableCallback != null) {
            ObservableContract observableContract = this.viewModel;
            if (observableContract == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            observableContract.getSubtitleState().addOnPropertyChangedCallback(observableCallback);
        }
        ObservableCallback observableCallback2 = this.secondaryObserver;
        if (observableCallback2 != null) {
            ObservableContract observableContract2 = this.viewModel;
            if (observableContract2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            observableContract2.getIconState().addOnPropertyChangedCallback(observableCallback2);
        }
        // Each pair's listener is removed from its own view and the pair is dropped, so a later
        // attach starts from an empty set.
        Iterator it = this.layoutListeners.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Pair registration = (Pair) it.next();
            ((View) registration.getFirst()).removeOnLayoutChangeListener((View.OnLayoutChangeListener) registration.getSecond());
            it.remove();
        }
        BottomPanelContentView bottomPanelContentView = this.contentView;
        // The content view listens on its first child; that listener is removed here when such a
        // child exists.
        View childAt = bottomPanelContentView.getChildAt(0);
        if (childAt != null) {
            childAt.removeOnLayoutChangeListener(bottomPanelContentView);
        }
        ObservableCallback enabledObserver = bottomPanelContentView.getEnabledObserver();
        if (enabledObserver != null) {
            ObservableContract contentModel = (ObservableContract) bottomPanelContentView.currentModel();
            if (contentModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            contentModel.getEnabledState().addOnPropertyChangedCallback(enabledObserver);
        }
        ObservableCallback countObserver = bottomPanelContentView.getCountObserver();
        if (countObserver != null) {
            ObservableContract contentModel2 = (ObservableContract) bottomPanelContentView.currentModel();
            if (contentModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            contentModel2.getCountState().addOnPropertyChangedCallback(countObserver);
        }
    }

    public void onPanelTouch(MotionEvent motionEvent) {
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        boolean handled = false;
        if (this.touchInterceptView.isTouchEnabled()) {
            onPanelTouch(motionEvent);
            // Masked action 0 is ACTION_DOWN. Only the first touch of a gesture can close an open
            // panel, and only then is the event reported as handled; every other case returns
            // false.
            if (motionEvent.getActionMasked() == 0) {
                this.contentView.syncPanelState();
                if (isPanelOpen()) {
                    applyPanelState(this, false);
                    handled = true;
                }
            }
        }
        return handled;
    }

    /**
     * Height available to the panel, given listHeight. Orientation 1 is portrait. With the
     * subtitle visible in portrait, one dimension is subtracted plus twice the dimension that also
     * gives contentPadding: for example, 1800 - 100 - 2*24 = 1652. With the subtitle visible in
     * landscape, listHeight is returned unchanged; without the subtitle, a third dimension is
     * subtracted. Throws when no model is set.
     */
    public final int computePanelHeight(int listHeight) {
        boolean portrait = true;
        if (getResources().getConfiguration().orientation != 1) {
            portrait = false;
        }
        ObservableContract observableContract = this.viewModel;
        if (observableContract == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        boolean subtitleVisible = observableContract.getSubtitleState().get();
        int dimensionPixelSize = getResources().getDimensionPixelSize(2131166078);
        int dimensionPixelSize2 = getResources().getDimensionPixelSize(2131166172);
        if (subtitleVisible) {
            return portrait ? (listHeight - dimensionPixelSize2) - (dimensionPixelSize * 2) : listHeight;
        }
        return listHeight - getResources().getDimensionPixelSize(2131165318);
    }

    /**
     * Returns false when no model is set, rather than throwing.
     */
    public final boolean isPanelOpen() {
        ObservableContract observableContract = this.viewModel;
        if (observableContract != null) {
            return observableContract.getEnabledState().get();
        }
        return false;
    }

    /**
     * Writes collapsed into the model's title state. With no model the value is only logged, not
     * queued, so it is lost.
     */
    public void setBottomPanelCollapsed(boolean collapsed) {
        if (this.viewModel != null) {
            ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
            ActionParser.log("BP, oCASC, set to model: ", collapsed);
            ObservableContract observableContract = this.viewModel;
            if (observableContract != null) {
                observableContract.getTitleState().set(collapsed);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
        ReleaseLog releaseLog2 = ReleaseLogHolder.releaseLog;
        ActionParser.log("BP, oCASC, discarded: ", collapsed);
    }

    public final void setFooterView(View view) {
        FrameLayout frameLayout = this.footerLayout;
        // 0 is View.VISIBLE; the footer is shown and any earlier footer child is replaced.
        frameLayout.setVisibility(0);
        frameLayout.removeAllViews();
        frameLayout.addView(view);
    }

    public final void setHeaderCastShadow(boolean castShadow) {
        // Zero elevation removes the header's shadow.
        float dimension = castShadow ? getResources().getDimension(2131165316) : 0.0f;
        this.headerLayout.setElevation(dimension);
    }

    public final void setHeaderClickEnabled(boolean enabled) {
        // Passing null removes the toggle listener from the header.
        this.headerLayout.setOnClickListener(enabled ? this.headerClickListener : null);
    }

    public final void setHeaderView(View view) {
        ViewGroup viewGroup = this.headerLayout;
        viewGroup.removeAllViews();
        viewGroup.addView(view);
    }

    public void setModel(ObservableContract observableContract) {
        Intrinsics.checkNotNullParameter(observableContract, "viewModel");
        // The model is stored first, so the queued actions and the final state update can see it.
        this.viewModel = observableContract;
        LinkedList linkedList;
        // Drains the queue, including the Factory queued by the constructor, before the content
        // view receives the model.
        while (true) {
            linkedList = this.pendingActions;
            if (linkedList.isEmpty()) {
                break;
            }
            Function1 function1 = (Function1) linkedList.poll();
            if (function1 != null) {
                function1.invoke(observableContract);
            }
        }
        this.contentView.setModel(observableContract);
        // observeBindingNow wires subtitle changes to ModelChangeHandler kind 0 and icon changes
        // to kind 1.
        this.primaryObserver = InteropUtils.observeBindingNow(observableContract.getSubtitleState(), new ModelChangeHandler(this, 0));
        this.secondaryObserver = InteropUtils.observeBindingNow(observableContract.getIconState(), new ModelChangeHandler(this, 1));
        // The model's current enabled state is written back with fromModel true; viewModel was
        // just set, so this runs immediately.
        ViewModelStateUpdater stateUpdater = new ViewModelStateUpdater(observableContract.getEnabledState().get(), true);
        ObservableContract currentModel = this.viewModel;
        if (currentModel != null) {
            stateUpdater.invoke(currentModel);
            return;
        }
        linkedList.add(stateUpdater);
    }

    public final void setPanelBackground(int backgroundResource) {
        this.touchInterceptView.setBackgroundResource(backgroundResource);
    }

    public final void setStaticContentView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        FrameLayout frameLayout = this.staticContentLayout;
        frameLayout.setVisibility(0);
        frameLayout.removeAllViews();
        frameLayout.addView(view);
    }

    public final void setTouchEnabled(boolean enabled) {
        this.touchInterceptView.setTouchEnabled(enabled);
    }

    private final void setContentHeight(int contentHeight) {
        this.contentView.setContentHeightLimit(contentHeight);
    }

    private static final void setModel$lambda$9$lambda$8(BottomPanelView bottomPanelView) {
        bottomPanelView.updatePanelLayout(false, false);
    }

    /**
     * Sets the panel height and derives the content limit from it: for example, 1920 - 120 - 2*24
     * = 1752 is passed to the content view.
     */
    private final void setPanelHeightLimit(int i) {
        this.panelHeight = i;
        int newContentHeight = this.contentHeight = (i - this.headerHeight) - (this.contentPadding * 2);
        this.contentView.setContentHeightLimit(newContentHeight);
    }

    /**
     * Does nothing when resize is false. When resize is true, it recomputes the limit from this
     * view's height minus the footer and applies the content height, animated if animate is true.
     */
    public final void updatePanelLayout(boolean resize, boolean animate) {
        if (resize) {
            setPanelHeightLimit(computePanelHeight(getHeight() - this.footerLayout.getHeight()));
            getContentView().applyHeight(animate);
        }
    }
}
