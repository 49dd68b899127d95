/*
 * Map overlay view that shows an address from a view model resolved lazily from the Koin "MAP"
 * scope. When attached to a window, it attaches the view model and subscribes to its state through
 * InteropUtils.observeBindingNow. When detached, it detaches the view model and removes that
 * subscription. showAddress writes the text, colour, background and icon into the binding and
 * forces a measure and layout at the current size. When the attached flag is true, it also
 * launches AddressCoroutine in the main-dispatcher scope. The constructor inflates the layout and
 * throws if any of its three child views is absent.
 */
package app.map.overlay;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.util2.InteropUtils;

import app.ui.ObservableCallback;
import app.ui.ServiceResolver;
import app.ui.UiEventHandler;

import app.ui.binding2.OverlayBinding;

import app.cache.scope.NcsScope;

import org.koin.core.scope.Scope;


import kotlin.coroutines.CoroutineContext;

import flows.EventChannel;
import flows.CoroutineHelpers;

import views.AnimatedVisibilityHelper;


import kotlinx.coroutines.Dispatchers;

import org.koin.core.component.KoinComponent;

import org.koin.core.Koin;

import app.util4.AppHelpers;

import platform.KoinHelpers;

import util.DebugLog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welrira.view.NaviTextView;

public final class MapOverlayView extends FrameLayout implements org.koin.core.component.KoinScopeComponent {
    public static final int DEFAULT_FLAG;
    public final Scope mapScope;
    /**
     * Holds a kotlin Lazy typed as Object; getViewModel casts it on each call, and the first call
     * resolves the view model in synchronized mode.
     */
    public final Object viewModelLazy;
    public final OverlayBinding binding;
    public final NcsScope mapHelper;
    public final EventChannel eventChannel;
    /**
     * Set by attach() and used by detach() to unregister from the view model's state; null before
     * the first attach.
     */
    public ObservableCallback subscription;
    public boolean attached;

    private final OverlayViewModelApi getViewModel() {
        return (OverlayViewModelApi) ((Lazy) this.viewModelLazy).getValue();
    }

    @Override
    public Koin getKoin() {
        return KoinHelpers.getKoinInstance();
    }

    /**
     * The callback is removed from the same state object that attach() subscribed to, because
     * getViewModel always returns the single lazily resolved instance.
     */
    public final void detach() {
        this.getViewModel().detach();
        ObservableCallback s = this.subscription;
        if (s != null) {
            this.getViewModel().getState().removeOnPropertyChangedCallback(s);
        }
    }

    public final void refresh() {
        // Reads the current state value as a String; a null value leaves the view unchanged,
        // because showAddress ignores null.
        this.showAddress((String) this.getViewModel().getState().get());
    }

    public final void showAddress(final String address) {
        if (address != null) {
            final OverlayBinding binding = this.binding;
            binding.title.setText(address);
            binding.title.setTextColor(this.getResources().getColor(2131100579, null));
            final Drawable db = this.getContext().getDrawable(2131231803);
            binding.container.setBackground(db);
            binding.icon.setImageResource(2131231720);
            // Measures with the current width and height as fixed specs and lays out at the
            // origin, so the children reflect the new text at an unchanged size.
            this.measure(
              View.MeasureSpec.makeMeasureSpec(this.getWidth(), 1073741824),
              View.MeasureSpec.makeMeasureSpec(this.getHeight(), 1073741824)
            );
            this.layout(0, 0, this.getMeasuredWidth(), this.getMeasuredHeight());
            if (this.attached) {
                // AddressCoroutine runs in mapHelper only when attached is true; otherwise only
                // the binding is updated.
                NcsScope.launchInScope(mapHelper, null, new AddressCoroutine(this, null), 3);
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.attach();
    }

    @Override
    public final void onDetachedFromWindow() {
        this.detach();
        super.onDetachedFromWindow();
    }

    @Override
    public Scope getScope() {
        return this.mapScope;
    }

    public final void attach() {
        this.getViewModel().attach();
        this.subscription = InteropUtils.observeBindingNow(
          this.getViewModel().getState(), new UiEventHandler(this, 7)
        );
    }

    public MapOverlayView(Context context) {
        super(context, null);
        // The scope is looked up during construction, so the "MAP" scope must already exist when
        // this view is created.
        this.mapScope = this.getKoin().getScope("MAP");
        final Scope scope = this.getScope();
        // Resolution is deferred: the scope is asked for the view model only when getViewModel
        // first runs.
        this.viewModelLazy = DebugLog.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceResolver(scope, 1));
        AppHelpers.getLayoutInflater(context).inflate(2131558506, this);

        // id of the first child view that could not be found
        int missingId = 2131362213;
        // missingId moves to the next id only after the previous view is found, so the exception
        // below names the first absent view; a missing title, for example, reports the title's id.
        final ImageView icon = (ImageView) AnimatedVisibilityHelper.findChildView(this, 2131362213);
        if (icon != null) {
            missingId = 2131362580;
            final NaviTextView title = (NaviTextView) AnimatedVisibilityHelper.findChildView(this, 2131362580);
            if (title != null) {
                missingId = 2131362856;
                final ConstraintLayout container = (ConstraintLayout) AnimatedVisibilityHelper.findChildView(this, 2131362856);
                if (container != null) {
                    this.binding = new OverlayBinding(this, icon, title, container);
                    final Dispatchers dispatchers = Dispatchers.INSTANCE;
                    final CoroutineContext mainContext = kotlinx.coroutines.Dispatchers.getMain();
                    // Coroutine scope on the main dispatcher, used by showAddress.
                    this.mapHelper = new NcsScope(mainContext);
                    this.eventChannel = CoroutineHelpers.createChannel(0, 0, null, 7);
                    return;
                }
            }
        }

        String message = "Missing required view with ID: ".concat(this.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    static {
        DEFAULT_FLAG = 0;
    }

    /** The bitmaps of this view as drawn at its laid-out size. */
    public final kotlinx.coroutines.flow.Flow<android.graphics.Bitmap> bitmapFlow() {
        return app.bitmap.ViewSnapshots.snapshotFlow(this);
    }
}
