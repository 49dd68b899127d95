/*
 * Drives the map screen's bottom sheet and tab bar. It builds the sheet state and keeps the
 * selected tab and the sheet offset as observable state. Sheet moves (expand, collapse,
 * half-expand and tab switches) run as suspend actions in the current route scope. While no route
 * is set or an animation is still running, those moves are parked: one action in pendingAction,
 * the rest in the pendingActions queue. setListener opens a scope that collects sheet changes,
 * hide closes it and drops route and host, and updateCurrentRoute sets the route and starts
 * DrainSheetQueueAction in it.
 */
package app.map.navigation;

import app.map.MapViewModel;
import app.map.MapPresenter2;

import app.ui.actions.ValueTransformLambda;


import sheet.AnchorsState;
import sheet.SheetState;

import app.cache.scope.NcsScope;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.BindingProviders;

import com.welrira.ui.activity.map.mvvm.MyBelvaDorEvent;
import com.welrira.ui.activity.map.mvvm.UserSelectedTab;

import java.util.concurrent.LinkedBlockingQueue;

import kotlin.jvm.internal.Intrinsics;

import anchors.AnchorsBuilder;
import kotlin.text.Regex;
import app.analytics2.FirebaseEvent;
import app.binding.BindingProvider;
import app.coroutines.CoroutineLauncher;
import app.coroutines.flow.CollectorBlock;
import kotlin.jvm.functions.Function1;
import app.debug.DebugLog;
import app.flow.FlowMapper;
import app.helpers.ActionParser;
import kotlinx.coroutines.CoroutineScope;
import runtime.ComposeUtils;
import runtime.ComposerEmptyKey;
import runtime.FloatHolder;
import runtime.MutablePromptState;
import analytics.EventTracker;

public final class MainNavigationViewModel implements SheetController {
    public final EventTracker tracker;
    /**
     * Opened by setListener on the main dispatcher and closed by hide; it is null before
     * setListener and after hide.
     */
    public NcsScope scope;
    /**
     * Scope that sheet actions launch in; while it is null, actions are parked instead of run.
     */
    public CoroutineScope currentRoute;
    /**
     * Java's default false holds until onAnimationFinished runs, and each tab switch sets it back
     * to false; while it is false, runOrDefer parks its action.
     */
    public boolean animationFinished;
    /**
     * Holds only the latest deferred action, because a second runOrDefer call before it is
     * consumed overwrites the first.
     */
    public Function1 pendingAction;
    /**
     * Set by setListener and cleared by hide; tab events reach its userActionListener only while
     * this is non-null.
     */
    public MapViewModel host;
    public final SheetState sheetState;
    public final FloatHolder offset;
    public final MutablePromptState selectedTab;
    /**
     * Unbounded queue, so offer always succeeds; it takes tab switches and released pending
     * actions that arrive while no route is set.
     */
    public final LinkedBlockingQueue pendingActions;
    public final BindingProvider dataBinding;

    public MainNavigationViewModel(Context context, EventTracker tracker) {
        this.tracker = tracker;
        // The tab state starts at Home.
        this.selectedTab = ComposeUtils.stateOf(MapTab.Home, ComposerEmptyKey.DEFAULT);
        SheetValue sheetInitialValue = SheetValue.Hidden;
        AnchorsBuilder hazeBuilder = new AnchorsBuilder();
        // The sheet starts with a single anchor, Hidden at offset 0.
        hazeBuilder.put(sheetInitialValue, 0.0f);
        AnchorsState anchoredDraggableState = new AnchorsState(hazeBuilder);
        // Settling uses a spring with no bounce and medium stiffness, and flings use an
        // exponential decay.
        androidx.compose.animation.core.SpringSpec animationSpec = androidx.compose.animation.core.AnimationSpecKt.spring(androidx.compose.animation.core.Spring.DampingRatioNoBouncy, androidx.compose.animation.core.Spring.StiffnessMedium, null);
        androidx.compose.animation.core.DecayAnimationSpec animationConfig = androidx.compose.animation.core.DecayAnimationSpecKt.exponentialDecay(1.0f, 0.1f);
        ValueTransformLambda snapIndexMapper = new ValueTransformLambda(19);
        SheetLambda stateCallback = new SheetLambda(this, 0);
        SheetState sheetState = new SheetState(anchoredDraggableState, snapIndexMapper, stateCallback, animationSpec, animationConfig);
        this.sheetState = sheetState;
        this.offset = ComposeUtils.floatStateOf(0.0f);
        this.dataBinding = BindingProviders.from(context);
        this.pendingActions = new LinkedBlockingQueue();
    }

    @Override
    public final void collapse() {
        ReleaseLog releaseLog = ReleaseLogHolder.current;
        DebugLog.log("MNVM oPS 1");
        runOrDefer(this.currentRoute, new PeekSheetAction(this, null));
    }

    @Override
    public final SheetState getSheetState() {
        return this.sheetState;
    }

    @Override
    public final void hide() {
        ReleaseLog releaseLog = ReleaseLogHolder.current;
        DebugLog.log("MNVM d");
        NcsScope ncsScope = this.scope;
        if (ncsScope != null) {
            // Only the scope is closed; pendingAction, the queue and animationFinished keep their
            // values, so actions parked before hide stay parked.
            NcsScope.closeConnection(ncsScope);
        }
        this.scope = null;
        this.currentRoute = null;
        this.host = null;
    }

    @Override
    public final void setOffset(float f10) {
        this.offset.set(f10);
    }

    @Override
    public final void setListener(final MapViewModel mapPresenter) {
        ReleaseLog releaseLog = ReleaseLogHolder.current;
        DebugLog.log("MNVM initialize");
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // Each call opens a new scope and replaces the stored scope and host.
        NcsScope ncsScope = new NcsScope(kotlinx.coroutines.Dispatchers.getMain());
        this.scope = ncsScope;
        this.host = mapPresenter;
        // Collects the state observed through SheetLambda and hands each emission to
        // notifyNewState; the collection lasts as long as this scope.
        CoroutineLauncher.launch(ncsScope, null, null, new CollectorBlock(new FlowMapper(ComposeUtils.observe(new SheetLambda(this, 1)), new MainNavigationSheetStateListener(2, 4, MainNavigationViewModel.class, this, "notifyNewState", "notifyNewState(Lcom/welrira/ui/activity/map/overlay/main_navigation/ExpandLevel;)V"), 3), null), 3);
    }

    @Override
    public final void expand() {
        ReleaseLog releaseLog = ReleaseLogHolder.current;
        DebugLog.log("MNVM oES 1");
        runOrDefer(this.currentRoute, new ExpandSheetAction(this, null));
    }

    @Override
    public final void updateCurrentRoute(CoroutineScope currentRoute, boolean add) {
        ReleaseLog releaseLog = ReleaseLogHolder.current;
        DebugLog.log("MNVM uCS " + currentRoute + ", " + add);
        // Adding always replaces the route, but removing clears it only when the given scope is
        // the current one. Example: with route A current, updateCurrentRoute(B, false) keeps A.
        if (add) {
            this.currentRoute = currentRoute;
        } else if (Intrinsics.areEqual(this.currentRoute, currentRoute)) {
            this.currentRoute = null;
        }
        CoroutineScope route = this.currentRoute;
        // Runs after every call that leaves a route set, including a removal that did not match.
        if (route != null) {
            CoroutineLauncher.launch(route, null, null, new DrainSheetQueueAction(this, null), 3);
        }
    }

    @Override
    public final void selectTab(MapTab tab, SheetValue sheetValue) {
        ReleaseLog releaseLog = ReleaseLogHolder.current;
        StringBuilder message = ActionParser.concat("MNVM sTT 1 ", tab.name(), ", ", sheetValue != null ? sheetValue.name() : null, ", currentTab: ");
        message.append(getSelectedTab().name());
        DebugLog.log(message.toString());
        // Selecting the tab that is already selected does nothing.
        if (tab != getSelectedTab()) {
            // Ordinal 3 is forwarded as a driving style event, ordinal 4 is ignored.
            int ordinal = tab.ordinal();
            if (ordinal != 3) {
                if (ordinal == 4) {
                    return;
                }
                // Marks the sheet as animating, so later expand, collapse or half-expand calls are
                // deferred until onAnimationFinished.
                this.animationFinished = false;
                CoroutineScope route = this.currentRoute;
                SwitchSheetTabAction action = new SwitchSheetTabAction(tab, sheetValue, this, null);
                // Without a route the switch joins the queue; unlike runOrDefer, it does not wait
                // for the animation flag and is never overwritten.
                if (route == null) {
                    LinkedBlockingQueue linkedBlockingQueue = this.pendingActions;
                    linkedBlockingQueue.offer(action);
                    return;
                } else {
                    CoroutineLauncher.launch(route, null, null, new SuspendBlockRunner(action, null), 3);
                    return;
                }
            }
            // Ordinal 3 leaves the sheet and the flag untouched. With no host the event is
            // dropped, and a host whose userActionListener is unset throws.
            MapViewModel mapController = this.host;
            if (mapController != null) {
                app.map.MapActivityController mapPresenter = mapController.userActionListener;
                if (mapPresenter != null) {
                    mapPresenter.dispatchEvent(new MyBelvaDorEvent());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
                    throw null;
                }
            }
        }
    }

    @Override
    public final MapTab getSelectedTab() {
        return (MapTab) this.selectedTab.getValue();
    }

    @Override
    public final void onAnimationFinished(boolean flag) {
        ReleaseLog releaseLog = ReleaseLogHolder.current;
        ActionParser.logFlag("MNVM oAC ", flag);
        // The flag argument is only logged; any finish marks the animation as done.
        this.animationFinished = true;
        Function1 suspendAction = this.pendingAction;
        if (suspendAction != null) {
            // Cleared first, so the action is handed on once; with no route it goes to the queue,
            // not back to pendingAction.
            this.pendingAction = null;
            CoroutineScope route = this.currentRoute;
            if (route == null) {
                LinkedBlockingQueue linkedBlockingQueue = this.pendingActions;
                linkedBlockingQueue.offer(suspendAction);
            } else {
                CoroutineLauncher.launch(route, null, null, new SuspendBlockRunner(suspendAction, null), 3);
            }
        }
    }

    @Override
    public final float getOffset() {
        return this.offset.get();
    }

    @Override
    public final void onTabClicked(MapTab tab) {
        Regex tags = FirebaseEvent.EVENT_NAME_REGEX;
        String name = tab.name();
        Bundle bundle = new Bundle();
        bundle.putString("ITEM", name);
        // Logs the click as a tab_clicked analytics event that carries the tab name under ITEM.
        FirebaseEvent event = new FirebaseEvent("tab_clicked", null, bundle, 20);
        this.tracker.track(event);
        MapViewModel mapPresenter = this.host;
        // Tracking happens even when no host is set; only the UserSelectedTab dispatch needs one.
        if (mapPresenter != null) {
            app.map.MapActivityController mapPresenter2 = mapPresenter.userActionListener;
            if (mapPresenter2 != null) {
                mapPresenter2.dispatchEvent(new UserSelectedTab(tab));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
                throw null;
            }
        }
    }

    @Override
    public final void onHalfExpand() {
        ReleaseLog releaseLog = ReleaseLogHolder.current;
        DebugLog.log("MNVM oHS 1 false");
        runOrDefer(this.currentRoute, new HideSheetAction(this, null));
    }

    // Runs the action at once when a route scope exists and the sheet animation has finished;
    // otherwise keeps it as the pending action.
    public final void runOrDefer(CoroutineScope route, Function1 action) {
        // Example: expand() and then collapse() before onAnimationFinished leave only the collapse
        // action, which is launched when the animation ends.
        if (route == null || !this.animationFinished) {
            this.pendingAction = action;
        } else {
            CoroutineLauncher.launch(route, null, null, new SuspendBlockRunnerTwin(action, null), 3);
        }
    }
}
