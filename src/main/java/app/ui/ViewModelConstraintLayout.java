/*
 * Shows a title and description bound to a list-item view model from the Koin "MAP" scope. The
 * view model is resolved lazily, on first access. Attaching to a window subscribes to its value
 * and label fields and pushes them into the title and description. Detaching removes both
 * subscriptions and clears the stored callbacks, so attach and detach must come in pairs.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import app.map.ListItemBinder;

import app.navigation.ServiceLocator;

import app.support.ObservableCallbacks;

import app.ui.binding2.TitleBinding;

import app.util2.InteropUtils;

import app.util4.AppHelpers;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelConstraintLayout extends ConstraintLayout {
    public final TitleBinding binding;
    public ObservableCallback dataSubscription;
    public final Object viewModelLazy;
    public ObservableCallback statusSubscription;

    public ViewModelConstraintLayout(Context context) {
        super(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
        // The "MAP" scope is looked up when the view is constructed, so it must already be
        // available then.
        org.koin.core.scope.Scope route = org.koin.java.KoinJavaComponent.getKoin().getScope("MAP");
        // SYNCHRONIZED makes concurrent first reads resolve the view model only once.
        this.viewModelLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLocator(route, 26));
        LayoutInflater layoutInflater = AppHelpers.getLayoutInflater(context);
        int bindingId = TitleBinding.NONE;
        // The binding is inflated with this layout as its parent and attached to it.
        TitleBinding titleBinding = (TitleBinding) DataBindingUtil.inflate(layoutInflater, 2131558787, this, true);
        Intrinsics.checkNotNullExpressionValue(titleBinding, "inflate(...)");
        this.binding = titleBinding;
    }

    private final ListItemBinder getViewModel() {
        // The first call triggers the Koin lookup, and later calls return the same instance.
        ListItemBinder viewModelFactory = (ListItemBinder) ((Lazy) this.viewModelLazy).getValue();
        return viewModelFactory;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        ListItemBinder viewModel = this.getViewModel();
        // Each subscription is stored so that detach can remove that exact callback.
        this.dataSubscription = InteropUtils.observeBindingNow(viewModel.getValueField(), new TextBindingCallback(this, 0));
        this.statusSubscription = InteropUtils.observeBindingNow(viewModel.getLabelField(), new TextBindingCallback(this, 1));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ListItemBinder viewModel = this.getViewModel();
        ObservableCallback callback = this.dataSubscription;
        // The callback is removed from the same field it was added to before the reference is
        // dropped.
        ObservableCallbacks.remove(viewModel.getValueField(), callback);
        this.dataSubscription = null;
        ObservableCallback callback2 = this.statusSubscription;
        ObservableCallbacks.remove(viewModel.getLabelField(), callback2);
        this.statusSubscription = null;
    }
}
