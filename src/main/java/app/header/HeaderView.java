/*
 * Header strip view that inflates its layout into itself, obtains a StatusViewModel from a
 * dependency scope and hands it to the generated binding. The scope is created lazily and first
 * read in the constructor. The view model is then resolved lazily from that scope, and it too is
 * first read in the constructor. After receiving the view model, the binding is marked dirty and
 * fully invalidated, so its next pass reads the new model.
 */
package app.header;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import app.ui.ServiceResolver;
import app.ui.binding2.ImageTextBinding;
import app.util4.AppHelpers;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import pl.welrira.market.R;

public final class HeaderView extends ConstraintLayout implements org.koin.core.component.KoinScopeComponent {
    public final kotlin.Lazy scopeLazy = kotlin.LazyKt.lazy(new app.navigation.DependencyProvider(20));
    public final Object viewModelLazy;

    public HeaderView(Context context) {
        super(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater inflater = AppHelpers.getLayoutInflater(context);
        ImageTextBinding imageTextBinding = (ImageTextBinding)
                androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.header_message_primary, this, true);
        Intrinsics.checkNotNullExpressionValue(imageTextBinding, "inflate(...)");
        org.koin.core.scope.Scope scope = getScope();
        // Synchronized mode makes concurrent first reads resolve the view model only once.
        this.viewModelLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceResolver(scope, 8));
        imageTextBinding.viewModel = getViewModel();
        // mark the view model binding as dirty before rebinding
        synchronized (imageTextBinding) {
            imageTextBinding.dirtyFlags |= 0x40L;
        }
        imageTextBinding.notifyPropertyChanged(5);
        imageTextBinding.invalidateAll();
        setBackgroundResource(R.drawable.strip_primary_panel_dark);
    }

    @Override
    public org.koin.core.Koin getKoin() {
        // GlobalContext.get throws if no Koin application has been started.
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }

    @Override
    public org.koin.core.scope.Scope getScope() {
        return (org.koin.core.scope.Scope)this.scopeLazy.getValue();
    }

    private StatusViewModel getViewModel() {
        return (StatusViewModel)((Lazy)this.viewModelLazy).getValue();
    }
}
