/*
 * Bundles thirty small two-argument functions into one Function2, choosing which one runs by the
 * id fixed at construction. Cases 0–12 check a Koin Scope and ParametersHolder for null and return
 * a new instance of a fixed class. Cases 13–16 change a CameraTraits in place, case 17 compares
 * two WarningAlertState values, and case 18 builds a Pair. Cases 19–25 call an AppUtils skeleton
 * routine, and cases 26–27 look up a character. Case 28 and the default branch reuse a fragment
 * already held by a FragmentManager or create one, and no state is shared beyond the id.
 */
package app.di2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import w0.d_2;
import w0.o_2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.syvibex.dialog.EmptySyviBexActions;
import app.map.favourites.NoOpFavouriteButtonsViewModel;
import app.di.SampleRoutePresenter;
import app.route.guidance.LocationStateHolder;
import app.route.guidance.PreviewRouteDialogState;
import app.placedetails.EmptyPlaceDetailsViewModel;
import app.search.view.EmptySearchViewModel;
import app.route.multipoint.PreviewMultiPointViewModel;
import app.scoped.ScopedComponent;
import waypoint.SampleWaypointViewModel;
import camera.CameraTraits;
import exchange.ExchangeMode;
import app.cleanup.MapCameraHolder;
import app.favourites.WarningAlertState;
import app.dashboard.ui.AppUtils;
import app.lannetra.TripsPagerFragment;
import app.recommend.ReadinessHolder;
import app.map.PlaceholderItemViewModel;
import app.map.MapScreenViewModel;
import app.map.NoOpAlternativesPresenter;

import com.welrira.ui.activity.ExternalFragmentHostActivity;

/**
 * Implements the raw Function2, so both arguments and the result are Object and each branch casts
 * them; passing the wrong types for the chosen id throws ClassCastException.
 */
public final class ModuleFactory implements Function2 {
    /**
     * Ids 0 to 28 pick their own branch; any other value, negative ones included, runs the default
     * branch.
     */
    public final int factoryId;

    public ModuleFactory(int i) {
        this.factoryId = i;
    }

    /**
     * Runs only the branch for factoryId; side-effect branches return Unit, while the others
     * return the object they build or look up.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // Shared result for branches 13–16 and 19–25, which return nothing meaningful.
        Unit unit = Unit.INSTANCE;
        switch (this.factoryId) {
            // Cases 0–12 use their arguments only for the null checks; each call constructs and
            // returns a new object.
            case 0:
                Scope scoped = (Scope) first;
                ParametersHolder it = (ParametersHolder) second;
                // Throws when either argument is null, before anything is constructed.
                Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                return new EmptySyviBexActions();
            case 1:
                Scope scoped2 = (Scope) first;
                ParametersHolder it2 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scoped2, "$this$scoped");
                Intrinsics.checkNotNullParameter(it2, "it");
                return new NoOpFavouriteButtonsViewModel();
            case 2:
                Scope scoped3 = (Scope) first;
                ParametersHolder it3 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scoped3, "$this$scoped");
                Intrinsics.checkNotNullParameter(it3, "it");
                return new SampleRoutePresenter();
            case 3:
                Scope scoped4 = (Scope) first;
                ParametersHolder it4 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scoped4, "$this$scoped");
                Intrinsics.checkNotNullParameter(it4, "it");
                return new MapScreenViewModel();
            case 4:
                Scope scoped5 = (Scope) first;
                ParametersHolder it5 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scoped5, "$this$scoped");
                Intrinsics.checkNotNullParameter(it5, "it");
                return new ScopedComponent();
            case 5:
                Scope scoped6 = (Scope) first;
                ParametersHolder it6 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scoped6, "$this$scoped");
                Intrinsics.checkNotNullParameter(it6, "it");
                return new PlaceholderItemViewModel();
            case 6:
                Scope scoped7 = (Scope) first;
                ParametersHolder it7 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scoped7, "$this$scoped");
                Intrinsics.checkNotNullParameter(it7, "it");
                return new LocationStateHolder();
            case 7:
                Scope scoped8 = (Scope) first;
                ParametersHolder it8 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scoped8, "$this$scoped");
                Intrinsics.checkNotNullParameter(it8, "it");
                return new PreviewRouteDialogState();
            case 8:
                Scope scoped9 = (Scope) first;
                ParametersHolder it9 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scoped9, "$this$scoped");
                Intrinsics.checkNotNullParameter(it9, "it");
                return new NoOpAlternativesPresenter();
            case 9:
                Scope scoped10 = (Scope) first;
                ParametersHolder it10 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scoped10, "$this$scoped");
                Intrinsics.checkNotNullParameter(it10, "it");
                return new SampleWaypointViewModel();
            case 10:
                Scope scoped11 = (Scope) first;
                ParametersHolder it11 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scoped11, "$this$scoped");
                Intrinsics.checkNotNullParameter(it11, "it");
                return new EmptyPlaceDetailsViewModel();
            case 11:
                Scope scoped12 = (Scope) first;
                ParametersHolder it12 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scoped12, "$this$scoped");
                Intrinsics.checkNotNullParameter(it12, "it");
                return new EmptySearchViewModel();
            case 12:
                Scope scoped13 = (Scope) first;
                ParametersHolder it13 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scoped13, "$this$scoped");
                Intrinsics.checkNotNullParameter(it13, "it");
                return new PreviewMultiPointViewModel();
            case 13:
                // Cases 13–16 change the passed traits in place; the MapCameraHolder argument is
                // only null-checked.
                CameraTraits traits = (CameraTraits) first;
                MapCameraHolder mapCameraHolder = (MapCameraHolder) second;
                Intrinsics.checkNotNullParameter(traits, "cameraTraits");
                Intrinsics.checkNotNullParameter(mapCameraHolder, "<unused var>");
                Double zoom = traits.zoom;
                // A null zoom is left null; the step applies only once a zoom has been set.
                if (zoom != null) {
                    // Zooms out one level, for example 12.0 becomes 11.0.
                    traits.zoom = zoom.doubleValue() - 1;
                }
                return unit;
            case 14:
                CameraTraits traits2 = (CameraTraits) first;
                MapCameraHolder mapCameraHolder2 = (MapCameraHolder) second;
                Intrinsics.checkNotNullParameter(traits2, "cameraTraits");
                Intrinsics.checkNotNullParameter(mapCameraHolder2, "<unused var>");
                // Sets mode 8 and also levels the camera: tilt and bearing both become 0, while
                // zoom is untouched.
                traits2.cameraMode = 8;
                traits2.tilt = 0.0d;
                traits2.bearing = 0.0d;
                return unit;
            case 15:
                CameraTraits traits3 = (CameraTraits) first;
                MapCameraHolder mapCameraHolder3 = (MapCameraHolder) second;
                Intrinsics.checkNotNullParameter(traits3, "cameraTraits");
                Intrinsics.checkNotNullParameter(mapCameraHolder3, "<unused var>");
                // Same mode as case 14, but tilt and bearing keep their current values.
                traits3.cameraMode = 8;
                return unit;
            case 16:
                CameraTraits traits4 = (CameraTraits) first;
                MapCameraHolder mapCameraHolder4 = (MapCameraHolder) second;
                Intrinsics.checkNotNullParameter(traits4, "cameraTraits");
                Intrinsics.checkNotNullParameter(mapCameraHolder4, "<unused var>");
                Double zoom2 = traits4.zoom;
                if (zoom2 != null) {
                    // Zooms in one level, for example 12.0 becomes 13.0; a null zoom stays null.
                    traits4.zoom = zoom2.doubleValue() + 1;
                }
                return unit;
            case 17:
                WarningAlertState lhs = (WarningAlertState) first;
                WarningAlertState rhs = (WarningAlertState) second;
                Intrinsics.checkNotNullParameter(lhs, "lhs");
                Intrinsics.checkNotNullParameter(rhs, "rhs");
                // Returns -1, 0 or 1 by the sign of the distance difference, for example 250
                // against 100 gives signum(150) = 1, so sorting with it puts the nearer alert
                // first; equal distances give 0.
                return Integer.valueOf((int) Math.signum(lhs.distanceTo - rhs.distanceTo));
            case 18:
                // No null checks here, so either element of the pair may be null.
                return new kotlin.Pair(first, second);
            // Cases 19–25 cast the second argument to Integer just to reject a non-Integer (or
            // fail on null) before drawing; its value is otherwise ignored.
            case 19:
                o_2 $composer = (o_2) first;
                ((Integer) second).getClass();
                // Each skeleton case passes the composer's real field and d_2.Y(1) straight
                // through, differing only in which AppUtils method is called.
                AppUtils.SkeletonPage($composer.real, d_2.Y(1));
                return unit;
            case 20:
                o_2 $composer2 = (o_2) first;
                ((Integer) second).getClass();
                AppUtils.SkeletonLayout($composer2.real, d_2.Y(1));
                return unit;
            case 21:
                o_2 $composer3 = (o_2) first;
                ((Integer) second).getClass();
                AppUtils.SkeletonCardRow($composer3.real, d_2.Y(1));
                return unit;
            case 22:
                o_2 $composer4 = (o_2) first;
                ((Integer) second).getClass();
                AppUtils.SkeletonRow($composer4.real, d_2.Y(1));
                return unit;
            case 23:
                o_2 $composer5 = (o_2) first;
                ((Integer) second).getClass();
                AppUtils.SkeletonDetails($composer5.real, d_2.Y(1));
                return unit;
            case 24:
                o_2 $composer6 = (o_2) first;
                ((Integer) second).getClass();
                AppUtils.SkeletonCard($composer6.real, d_2.Y(1));
                return unit;
            case 25:
                o_2 $composer7 = (o_2) first;
                ((Integer) second).getClass();
                AppUtils.SkeletonCardList($composer7.real, d_2.Y(1));
                return unit;
            case 26:
                CharSequence s = (CharSequence) first;
                // Unboxing throws NullPointerException if the index argument is null.
                int index = ((Integer) second).intValue();
                Intrinsics.checkNotNullParameter(s, "s");
                // Example: s = "abc", index 1 gives 'b'; an index outside 0 to length - 1 throws
                // IndexOutOfBoundsException.
                return Character.valueOf(s.charAt(index));
            case 27:
                ExchangeMode m = (ExchangeMode) first;
                int index2 = ((Integer) second).intValue();
                Intrinsics.checkNotNullParameter(m, "m");
                // Same lookup as case 26, but on the mode's text, with the same index range rule.
                return Character.valueOf(m.text.charAt(index2));
            case 28:
                FragmentManager fragmentManager = (FragmentManager) first;
                int id = ((Integer) second).intValue();
                Object factories = ExternalFragmentHostActivity.fragmentFactories;
                Intrinsics.checkNotNullParameter(fragmentManager, "supportFragmentManager");
                // Returns the fragment already attached under this id, or null when none is, so
                // repeated calls hand back the same instance instead of adding a second one.
                Fragment existing = fragmentManager.findFragmentById(id);
                // A new ReadinessHolder is made only when the manager holds nothing under the id.
                return existing == null ? new ReadinessHolder() : existing;
            // Reached for every id other than 0–28, so it behaves like case 28 but creates a
            // TripsPagerFragment.
            default:
                FragmentManager fragmentManager2 = (FragmentManager) first;
                int id2 = ((Integer) second).intValue();
                Object factories2 = ExternalFragmentHostActivity.fragmentFactories;
                Intrinsics.checkNotNullParameter(fragmentManager2, "supportFragmentManager");
                Fragment existing2 = fragmentManager2.findFragmentById(id2);
                // As in case 28, an existing fragment under the id wins over creating a new one.
                return existing2 == null ? new TripsPagerFragment() : existing2;
        }
    }

    // The first argument is ignored; only the factory id is stored.
    public ModuleFactory(int ignored, int factoryId) {
        this.factoryId = factoryId;
    }
}
