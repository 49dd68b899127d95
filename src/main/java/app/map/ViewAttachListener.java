/*
 * Attach listener that registers observers when a view joins a window and removes them when it
 * leaves, for whichever object layout holds. On attach it registers callbacks through
 * observeBindingNow and keeps each returned observer on the panel or binder. On detach it removes
 * those same observers from the same data sources, so the two handlers must stay paired. container
 * and child are cast per variant, to ViewPager for the panel and FragmentContainerView for the
 * binder, so the views passed at construction must match.
 */
package app.map;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager.widget.ViewPager;

import app.compose.DispatchingLambda;
import app.compose.DispatchingLambda2;
import app.lannetra.BelvaDorBinder;
import app.lannetra.VisibilityBinder;
import app.poi.onroute.CallbackDispatcher;
import app.support.DateFormatter;
import app.ui.ObservableCallback;
import app.util2.InteropUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * One attach listener class serves two views: variant 0 binds a MapBottomPanel, any other value
 * binds a BelvaDorBinder.
 */
public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final int variant;
    public final RelativeLayout layout;
    public final Context context;
    public final ViewGroup container;
    public final View child;

    public ViewAttachListener(RelativeLayout relativeLayout, Context context, ViewGroup viewGroup, View view, int i) {
        this.variant = i;
        this.layout = relativeLayout;
        this.context = context;
        this.container = viewGroup;
        this.child = view;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.variant) {
            case 0:
                // checkNotNull throws NullPointerException for a null view before any binding is
                // made.
                Intrinsics.checkNotNull(view, "v");
                MapBottomPanel mapBottomPanel = (MapBottomPanel) this.layout;
                // Each observer is kept in a field so that detach can pass the same instance to
                // removeObserver. Attach and detach must alternate, because each attach overwrites
                // the stored observer.
                mapBottomPanel.presenter = InteropUtils.observeBindingNow(MapBottomPanel.viewModelOf(mapBottomPanel).selectedPageData(), new DispatchingLambda2(10, mapBottomPanel, (ViewPager) this.container));
                mapBottomPanel.mapPresenter = InteropUtils.observeBindingNow(MapBottomPanel.viewModelOf(mapBottomPanel).panelStateData(), new DispatchingLambda(mapBottomPanel, this.child, (ViewPager) this.container, 3));
                // A null pendingSize skips sizing, but panelContext is still assigned afterwards.
                // Detach sets it back to null.
                Integer num = mapBottomPanel.pendingSize;
                Context panelContext = this.context;
                if (num != null) {
                    MapBottomPanel.applyPanelSize(mapBottomPanel, num, panelContext);
                }
                mapBottomPanel.panelContext = panelContext;
                return;
            default:
                Intrinsics.checkNotNull(view, "v");
                BelvaDorBinder belvaDorBinder = (BelvaDorBinder) this.layout;
                // The container is bound with mode 0 and the child with mode 1. Swapping the two
                // views at construction would tie each one to the other data source.
                belvaDorBinder.modeObserver = InteropUtils.observeBindingNow(BelvaDorBinder.stateOf(belvaDorBinder).modeData(), new VisibilityBinder((FragmentContainerView) this.container, 0));
                belvaDorBinder.containerObserver = InteropUtils.observeBindingNow(BelvaDorBinder.stateOf(belvaDorBinder).containerData(), new VisibilityBinder((FragmentContainerView) this.child, 1));
                belvaDorBinder.settingsObserver = InteropUtils.observeBindingNow(BelvaDorBinder.settingsOf(belvaDorBinder).settingsData(), new CallbackDispatcher(belvaDorBinder, 12));
                Context stylingContext = this.context;
                // Both context calls run after the three observers are registered, with the
                // context given at construction.
                BelvaDorBinder.bindContext(stylingContext);
                BelvaDorBinder.initContext(stylingContext);
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNull(view, "v");
                MapBottomPanel mapBottomPanel = (MapBottomPanel) this.layout;
                // The context is dropped first. Each removal then runs only when its observer
                // field is non-null, so a missing observer is skipped and does not throw.
                mapBottomPanel.panelContext = null;
                ObservableCallback observableCallback = mapBottomPanel.presenter;
                if (observableCallback != null) {
                    DateFormatter.removeObserver(MapBottomPanel.viewModelOf(mapBottomPanel).selectedPageData(), observableCallback);
                }
                ObservableCallback observableCallback2 = mapBottomPanel.mapPresenter;
                if (observableCallback2 != null) {
                    DateFormatter.removeObserver(MapBottomPanel.viewModelOf(mapBottomPanel).panelStateData(), observableCallback2);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNull(view, "v");
                BelvaDorBinder belvaDorBinder = (BelvaDorBinder) this.layout;
                // If either state source is null, these checks throw before any observer is
                // removed.
                Intrinsics.checkNotNull(BelvaDorBinder.stateOf(belvaDorBinder).primarySource(), "<this>");
                Intrinsics.checkNotNull(BelvaDorBinder.stateOf(belvaDorBinder).secondarySource(), "<this>");
                // Unlike the panel branch, these removals take the stored observers without a null
                // check.
                DateFormatter.removeObserver(BelvaDorBinder.stateOf(belvaDorBinder).modeData(), belvaDorBinder.modeObserver);
                DateFormatter.removeObserver(BelvaDorBinder.stateOf(belvaDorBinder).containerData(), belvaDorBinder.containerObserver);
                // The state is cleared after its two observers are removed. The settings observer,
                // which belongs to a separate settings object, is removed last.
                BelvaDorBinder.stateOf(belvaDorBinder).clear();
                DateFormatter.removeObserver(BelvaDorBinder.settingsOf(belvaDorBinder).settingsData(), belvaDorBinder.settingsObserver);
                return;
        }
    }
}
