/*
 * Builds the parking panel view, looks up its title and buttons, and connects them to a
 * ParkingViewModel resolved from a Koin scope. Clicks go out through ParkingClickListener to the
 * static action methods and on to the view model. State comes back through three observables,
 * which BindingObserver instances apply to the title and to the button visibility. Those
 * subscriptions last only while the view is attached to a window: onAttachedToWindow makes them
 * and onDetachedFromWindow removes them, both against the same lazily resolved view model.
 */
package app.parking.panel;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import app.navigation.DependencyProvider;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ObservableCallback;
import app.ui.ServiceResolver;

import app.util2.InteropUtils;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import pl.welrira.market.R;

public final class ParkingPanelView extends FrameLayout implements org.koin.core.component.KoinScopeComponent {
    public final RelativeLayout findParkingButton;
    /**
     * Callback handles from onAttachedToWindow, kept so onDetachedFromWindow can unregister them;
     * they are null until the first attach.
     */
    public ObservableCallback findParkingBinding;
    public final RelativeLayout payButton;
    public ObservableCallback payBinding;
    public final Lazy scopeLazy;
    public final TextView titleText;
    public ObservableCallback titleBinding;
    /**
     * Held as Object and cast back to Lazy in getViewModel; it is resolved once in synchronized
     * lazy mode, so every call after the first returns the same view model.
     */
    public final Object viewModelLazy;

    public ParkingPanelView(Context context) {
        super(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
        // Must run before the next line, because the view-model resolver is built with getScope(),
        // which reads this lazy.
        this.scopeLazy = kotlin.LazyKt.lazy(new DependencyProvider(20));
        this.viewModelLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceResolver(getScope(), 14));
        // Inflates into this FrameLayout itself, so the findViewById calls below search the
        // inflated children; each lookup throws at once if the layout lacks that id.
        View.inflate(context, R.layout.parking_panel, this);
        View findViewById = findViewById(R.id.title_text);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.titleText = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.closeButton);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        View findViewById3 = findViewById(R.id.findParkingButton);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.findParkingButton = (RelativeLayout) findViewById3;
        View findViewById4 = findViewById(R.id.payButton);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.payButton = (RelativeLayout) findViewById4;
        View findViewById5 = findViewById(R.id.saveStopButton);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        View findViewById6 = findViewById(R.id.closeAppButton);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        ((ImageView) findViewById2).setOnClickListener(new ParkingClickListener(this, 0));
        this.findParkingButton.setOnClickListener(new ParkingClickListener(this, 1));
        this.payButton.setOnClickListener(new ParkingClickListener(this, 2));
        ((RelativeLayout) findViewById5).setOnClickListener(new ParkingClickListener(this, 3));
        ((RelativeLayout) findViewById6).setOnClickListener(new ParkingClickListener(this, 4));
    }

    private final ParkingViewModel getViewModel() {
        return (ParkingViewModel) ((Lazy) this.viewModelLazy).getValue();
    }

    public static void closeApp(ParkingPanelView parkingPanelView) {
        parkingPanelView.getViewModel().onCloseApp();
    }

    public static void dismiss(ParkingPanelView parkingPanelView) {
        parkingPanelView.getViewModel().onDismiss();
    }

    public static void findParking(ParkingPanelView parkingPanelView) {
        parkingPanelView.getViewModel().onFindParking();
    }

    public static void payForParking(ParkingPanelView parkingPanelView) {
        parkingPanelView.getViewModel().onPayForParking();
    }

    public static void saveStop(ParkingPanelView parkingPanelView) {
        parkingPanelView.getViewModel().onSaveStop();
    }

    @Override
    public org.koin.core.Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }

    @Override
    public org.koin.core.scope.Scope getScope() {
        return (org.koin.core.scope.Scope) this.scopeLazy.getValue();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach creates fresh callbacks and overwrites the stored ones, so a detach must
        // come before the next attach or the older callbacks stay registered.
        this.titleBinding = InteropUtils.observeBindingNow(getViewModel().getTitle(), new BindingObserver(this, 0));
        this.findParkingBinding = InteropUtils.observeBindingNow(getViewModel().getFindParkingVisible(), new BindingObserver(this, 1));
        this.payBinding = InteropUtils.observeBindingNow(getViewModel().getPayVisible(), new BindingObserver(this, 2));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The null checks cover a detach with no earlier attach; the fields keep their old values
        // after removal.
        ObservableCallback titleCallback = this.titleBinding;
        if (titleCallback != null) {
            getViewModel().getTitle().removeOnPropertyChangedCallback(titleCallback);
        }
        ObservableCallback findParkingCallback = this.findParkingBinding;
        if (findParkingCallback != null) {
            getViewModel().getFindParkingVisible().removeOnPropertyChangedCallback(findParkingCallback);
        }
        ObservableCallback payCallback = this.payBinding;
        if (payCallback != null) {
            getViewModel().getPayVisible().removeOnPropertyChangedCallback(payCallback);
        }
    }
}
