/*
 * Car-screen view showing a speed limit icon, a distance text and a themed background, fed by a
 * view model resolved lazily from a Koin scope. Attaching to a window binds four observers to the
 * view model and detaching removes them. updateContent pushes all current values at once. After
 * each visual change, if observing is set, it launches a BitmapSendSuspend task on a
 * main-immediate coroutine scope.
 */
package app.navigation;

import E8.SpeedLimitViewModel;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import app.debug.DebugLog;
import android.content.Context;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.cache.scope.NcsScope;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.support.StringUtils;
import app.ui.ObservableCallback;
import app.util4.AppHelpers;
import com.welrira.R;
import com.welrira.view.CustomSpeedLimitIcon;
import com.welrira.view.NaviTextView;

public final class SpeedLimitView extends ConstraintLayout implements org.koin.core.component.KoinScopeComponent {
    public static final int $stable;
    public ObservableCallback distanceObserver;
    public final CustomSpeedLimitIcon speedLimitIcon;
    public final View iconBackground;
    public ObservableCallback limitObserver;
    public boolean observing;
    public final NcsScope coroutineScope;
    public final NaviTextView speedText;
    /**
     * This delegate must be set before the constructor body runs, because the view-model delegate
     * is built there from getScope().
     */
    public final kotlin.Lazy scopeDelegate = DebugLog.lazy(new DependencyProvider(1));
    public final kotlinx.coroutines.flow.MutableSharedFlow eventChannel;
    public ObservableCallback speedObserver;
    /**
     * Resolved once, under a lock, on the first getViewModel call.
     */
    public final Object viewModelDelegate;
    public final View container;
    public ObservableCallback visibilityObserver;

    static {
        $stable = 0;
    }

    public SpeedLimitView(Context context, int flags) {
        super(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain().getImmediate();
        // Main-immediate dispatching lets launched tasks start at once when the caller is already
        // on the main thread.
        this.coroutineScope = new NcsScope(mainDispatcher);
        // No replay and no buffer: an emit suspends until a collector takes the value.
        this.eventChannel = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.viewModelDelegate = DebugLog.lazyWithMode(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLocator(getScope(), 1));
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("SIV i");
        // Inflates the layout into this view; each lookup below is checked, so a missing id throws
        // during construction.
        View view = View.inflate(context, R.layout.turn_indicator, this);
        View viewFindViewById = view.findViewById(R.id._limitIcon);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.speedLimitIcon = (CustomSpeedLimitIcon) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id._distanceBox);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        this.speedText = (NaviTextView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id._boxBg);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
        this.iconBackground = viewFindViewById3;
        View viewFindViewById4 = view.findViewById(R.id._speedBoxContainer);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "findViewById(...)");
        this.container = viewFindViewById4;
    }

    private final SpeedLimitViewModel getViewModel() {
        return (SpeedLimitViewModel) ((Lazy) this.viewModelDelegate).getValue();
    }

    /**
     * Sets the distance text, icon, limit and visibility from the current view-model values; with
     * observing set, up to four bitmap tasks are launched, one from updateIcon.
     */
    public final void updateContent() {
        SpeedLimitViewModel viewModel = getViewModel();
        this.speedText.setText(StringUtils.formatDistance(viewModel.getDistance().value, getResources()));
        if (this.observing) {
            NcsScope.launchInScope(this.coroutineScope, null, new BitmapSendSuspend(this, null), 3);
        }
        updateIcon(viewModel.getTruckMode().value);
        this.speedLimitIcon.setLimit((Integer) viewModel.getSpeedLimit().value);
        if (this.observing) {
            NcsScope.launchInScope(this.coroutineScope, null, new BitmapSendSuspend(this, null), 3);
        }
        // Visible (0) only when shouldShow is exactly TRUE; false or null gives INVISIBLE (4),
        // which keeps the layout space.
        int i10 = Intrinsics.areEqual((Boolean) viewModel.getShouldShow().value, Boolean.TRUE) ? 0 : 4;
        View view = this.container;
        view.setVisibility(i10);
        if (this.observing) {
            NcsScope.launchInScope(this.coroutineScope, null, new BitmapSendSuspend(this, null), 3);
        }
    }

    public final void updateIcon(boolean isConnectedToTruck) {
        View view = this.iconBackground;
        // Clears the old background before the new resource is applied.
        view.setBackground(null);
        int i10 = R.drawable.ic_speedlimits_default_day;
        // Truck mode wins over night mode: truck with night still gets the truck day drawable.
        if (isConnectedToTruck) {
            i10 = R.drawable.ic_speedlimits_truck_day;
        } else if (getViewModel().isNightMode()) {
            i10 = R.drawable.ic_speedlimits_default_night;
        }
        view.setBackgroundResource(i10);
        if (this.observing) {
            NcsScope.launchInScope(this.coroutineScope, null, new BitmapSendSuspend(this, null), 3);
        }
    }

    /**
     * Keeps each callback so unbindViewModel can remove exactly the instance that was added.
     */
    public final void bindViewModel() {
        SpeedLimitViewModel viewModel = getViewModel();
        this.distanceObserver = AppHelpers.observeBindingNow(viewModel.getDistance(), new SpeedLimitObserver(this, 0));
        this.speedObserver = AppHelpers.observeBindingNow(viewModel.getTruckMode(), new SpeedLimitObserver(this, 1));
        this.limitObserver = AppHelpers.observeBindingNow(viewModel.getSpeedLimit(), new SpeedLimitObserver(this, 2));
        this.visibilityObserver = AppHelpers.observeBindingNow(viewModel.getShouldShow(), new SpeedLimitObserver(this, 3));
    }

    /**
     * Null checks skip observers that were never bound; the fields keep their values after
     * removal.
     */
    public final void unbindViewModel() {
        ObservableCallback observableCallback = this.distanceObserver;
        if (observableCallback != null) {
            getViewModel().getDistance().removeObserver(observableCallback);
        }
        ObservableCallback observableCallback2 = this.speedObserver;
        if (observableCallback2 != null) {
            getViewModel().getTruckMode().removeObserver(observableCallback2);
        }
        ObservableCallback observableCallback3 = this.limitObserver;
        if (observableCallback3 != null) {
            getViewModel().getSpeedLimit().removeObserver(observableCallback3);
        }
        ObservableCallback observableCallback4 = this.visibilityObserver;
        if (observableCallback4 != null) {
            getViewModel().getShouldShow().removeObserver(observableCallback4);
        }
    }

    @Override
    public org.koin.core.Koin getKoin() {
        // Uses the global Koin instance, which must be started before this view resolves its
        // scope.
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }

    @Override
    public org.koin.core.scope.Scope getScope() {
        return (org.koin.core.scope.Scope) this.scopeDelegate.getValue();
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Observers are bound only while attached, paired with the removal on detach.
        bindViewModel();
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unbindViewModel();
    }
}
