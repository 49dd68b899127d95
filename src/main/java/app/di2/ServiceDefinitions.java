/*
 * Supplies object-building lambdas for Koin definitions, picking one of thirty switch branches by
 * the variant fixed at construction. Each branch null-checks its scope and parameters, then
 * returns a new object, mostly built with no arguments. Only case 2 reads a dependency, a Context,
 * from the scope. Any variant outside 0 to 28 falls to the default, which builds a Cache.
 */
package app.di2;

import app.navigation.MapViewState;

import app.favourites.ui.EmptyFavouritesPresenter;

import android.content.Context;

import app.lannetra.TripViewModel;

import app.poi.PoiViewModel;

import app.map.warning.StubWarningInfoViewModel;

import app.ui2.NoOpDrawableResolver;

import map.locationmenu.LocationMenuPlaceholderModel;

import belvador.ui.EmptyBelvaDorViewModel;

import app.gps2.NoGpsBarState;

import app.map.navigation.SheetControllerImpl;

import map.controls.EmptyMapControls;

import app.lanes.EmptyLaneViewModel;

import app.map.overlay.EmptyOverlayViewModel;

import app.ui.binding.ObservableTextHolder;

import app.route5.NoOpWarningsViewModel;

import app.places.RecentlyUsedAdapter;

import app.favourites.ui.FavouritesPreviewProvider;

import app.poi.onroute.PreviewPoiController;

import app.places.EmptyPlacesPresenter;

import app.route.guidance.NoOpViewportTracker;

import app.support.AlwaysOnLayoutFlag;

import ui.routename.NoOpRouteNameEditor;

import app.toast2.PreviewToastController;

import app.cleanup.CleanupTask;

import app.elevation.ElevationModel;

import app.bindings.RegistrationBindingHolder;

import app.crash.CrashReporter;

import app.truck.TruckDetails;

import app.search3.EmptySearchViewModel;

import app.nearby.EmptyNearbyPresenter;

import app.placeholder.PlaceholderPresenter;

import dialog2.Cache;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

/**
 * Implements Kotlin's Function2 so that invoke receives the scope and its parameters when an
 * instance is requested.
 */
public final class ServiceDefinitions implements Function2 {
    /**
     * Selects the branch invoke runs; negative values and values above 28 reach the default
     * branch.
     */
    public final int variant;

    public ServiceDefinitions(int i) {
        this.variant = i;
    }

    /**
     * Each call builds a fresh object, so whether callers share one depends on how the definition
     * is registered with Koin, not on this method.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        // Unlike ModuleDefinitions, the casts happen once before the switch for every case, so a
        // wrong argument type throws ClassCastException before any null check runs.
        Scope scoped = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        switch (i) {
            case 0:
                // checkNotNullParameter throws NullPointerException naming the parameter; every
                // case repeats the pair, so nulls are rejected whichever variant runs, even though
                // most cases ignore both values.
                Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                // Like most cases, this one uses the scope and parameters for nothing beyond the
                // null check.
                return new StubWarningInfoViewModel();
            case 1:
                Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                return new PoiViewModel();
            case 2:
                Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                // The one case with a dependency: Context is resolved unqualified from the scope,
                // and Scope.get throws if no Context definition is visible, so
                // NoOpDrawableResolver is never built without one.
                return new NoOpDrawableResolver((Context) scoped.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 3:
                Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                return new ElevationModel();
            case 4:
                Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                return new LocationMenuPlaceholderModel();
            case 5:
                Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                return new EmptyBelvaDorViewModel();
            case 6:
                // Here and in case 17 only the label in the error message differs, naming the
                // receiver $this$single; the check itself is the same as elsewhere.
                Intrinsics.checkNotNullParameter(scoped, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new NoGpsBarState();
            case 7:
                Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                return new RegistrationBindingHolder();
            case 8:
                Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                return new SheetControllerImpl();
            case 9:
                Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                return new EmptyMapControls();
            case 10:
                Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                return new EmptyLaneViewModel();
            case 11:
                Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                return new EmptyOverlayViewModel();
            case 12:
                Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                return new CrashReporter();
            case 13:
                Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                return new EmptyFavouritesPresenter();
            case 14:
                Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                return new TruckDetails();
            case 15:
                Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                // Passes the constant 1 straight to the ObservableTextHolder constructor; no scope
                // value is involved.
                return new ObservableTextHolder(1);
            case 16:
                Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                return new NoOpWarningsViewModel();
            case 17:
                Intrinsics.checkNotNullParameter(scoped, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new EmptySearchViewModel();
            case 18:
                Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                return new EmptyNearbyPresenter();
            case 19:
                Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                // No-argument construction, as in the cases around it; adding a dependency means
                // resolving it from scoped as case 2 does.
                return new CleanupTask();
            case 20:
                Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                return new PreviewToastController();
            case 21:
                Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                return new PlaceholderPresenter();
            case 22:
                Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                return new RecentlyUsedAdapter();
            case 23:
                Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                return new FavouritesPreviewProvider();
            case 24:
                Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                return new PreviewPoiController();
            case 25:
                Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                return new EmptyPlacesPresenter();
            case 26:
                Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                // The remaining cases through 28 follow the same pattern of null checks and then a
                // plain constructor.
                return new NoOpViewportTracker();
            case 27:
                Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                return new AlwaysOnLayoutFlag();
            case 28:
                Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                return new NoOpRouteNameEditor();
            // Reached by variant 29 and by any other value without its own case, returning a new
            // Cache.
            default:
                Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                return new Cache();
        }
    }
}
