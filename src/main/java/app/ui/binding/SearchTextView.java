/*
 * A linear layout that shows text from a TextHolder resolved through Koin. It inflates a child
 * layout and checks that the required text view exists. It holds a subscription to the holder's
 * text field only while attached to a window. The scope lazy is evaluated in the constructor, and
 * the TextHolder is resolved on the first attach.
 */
package app.ui.binding;

import app.compose.SwitchCallback;

import app.navigation.DependencyProvider;
import app.navigation.ServiceLocator;

import app.ui.ObservableCallback;

import app.ui.binding2.MultiRootBinding;

import app.util4.AppHelpers;

import app.util2.InteropUtils;

import app.support.DateFormatter;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import org.koin.core.component.KoinScopeComponent;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.welrira.view.NaviTextView;

public final class SearchTextView extends LinearLayout implements KoinScopeComponent {
    public final MultiRootBinding binding;
    public final Lazy scopeLazy;
    public ObservableCallback subscription;
    public final Object viewModelLazy;

    public SearchTextView(Context context) {
        super(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
        this.scopeLazy = kotlin.LazyKt.lazy(new DependencyProvider(14));
        Scope scope = getScope();
        this.viewModelLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLocator(scope, 17));
        // With attachToRoot false, the inflated root is created unattached and then added as this
        // view's only child.
        View view = AppHelpers.getLayoutInflater(context).inflate(2131558509, this, false);
        addView(view);
        NaviTextView textView = (NaviTextView) ViewBindings.findChildViewById(view, 2131362230);
        // If the text view is missing, construction fails with its resource name in the message.
        if (textView == null) {
            String resourceName = view.getResources().getResourceName(2131362230);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The binding keeps the inflated root and the text view together.
        this.binding = new MultiRootBinding(0, textView, (LinearLayout) view);
    }

    private final TextHolder getViewModel() {
        return (TextHolder) ((Lazy) this.viewModelLazy).getValue();
    }

    @Override
    public org.koin.core.Koin getKoin() {
        return KoinScopeComponent.DefaultImpls.getKoin(this);
    }

    @Override // org.koin.core.component.KoinScopeComponent
    public Scope getScope() {
        return (Scope) this.scopeLazy.getValue();
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The callback receives this view; the returned handle is kept so that detach can remove
        // it.
        this.subscription = InteropUtils.observeBindingNow(getViewModel().getTextField(), new SwitchCallback(this, 27));
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The handle is cleared after removal so that no stale callback is held between
        // attachments.
        DateFormatter.removeObserver(getViewModel().getTextField(), this.subscription);
        this.subscription = null;
    }
}
