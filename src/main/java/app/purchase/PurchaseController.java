/*
 * Holds the shared state of a purchase screen: the loading flag, the current offer, a price field,
 * the purchase mode, the product holder, and the links to the presenter and the view model. It
 * does no work of its own. ProductViewModel casts its host arguments to this class, stores itself
 * in viewModel and observes isLoading and offerState, so values set on these fields reach the view
 * model's bindings.
 */
package app.purchase;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.billing.PurchaseMode;
import app.billing.PurchasePresenterHost;
import app.billing.PurchaseStateHost;

import app.core2.RoamingMonitor;
import app.permission.ServiceBoundActivity;
import app.ui2.DrawableResolver;

import analytics.AnalyticsLogger;
import analytics.EventTracker;

/**
 * Controls the purchase flow.
 */
public final class PurchaseController implements PurchaseStateHost, PurchasePresenterHost {
    public final Context context;
    public final AnalyticsLogger billing;
    public final EventTracker settings;
    public final DrawableResolver analytics;
    public final RoamingMonitor store;
    /**
     * Set from outside after construction; while it is null, ProductViewModel.retry throws and
     * bindProduct reports no restore option.
     */
    public ServiceBoundActivity presenter;
    public ProductViewModel viewModel;
    public ProductHolder productHolder;
    public PurchaseMode mode;
    public final ObservableBoolean isLoading;
    public final ObservableField offerState;
    public final ObservableField priceState;

    public PurchaseController(Context context, AnalyticsLogger billing, EventTracker settings, DrawableResolver serviceBinder, RoamingMonitor subscriptionStore) {
        super();
        this.context = context;
        this.billing = billing;
        this.settings = settings;
        this.analytics = serviceBinder;
        this.store = subscriptionStore;
        this.isLoading = new ObservableBoolean(false);
        // Starts in PURCHASE mode; bindProduct copies whatever mode is set here on each rebind.
        this.mode = PurchaseMode.PURCHASE;
        this.offerState = new ObservableField();
        this.priceState = new ObservableField();
    }

}
