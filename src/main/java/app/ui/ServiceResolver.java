/*
 * Deferred lookup that fetches one dependency from a Koin scope each time it is invoked; the mode
 * fixed at construction picks the type. Every case asks the scope for a single class with no
 * qualifier and no parameters, so a call yields whatever the scope's definition for that type
 * produces. Modes 0 to 28 map to specific types, and every other value, negatives included, falls
 * to the default branch. Several modes request the same type and therefore resolve identically.
 */
package app.ui;

import org.koin.core.scope.Scope;
import app.poi.PoiProvider;
import app.lanes.LaneViewModel;
import app.map.overlay.OverlayViewModelApi;
import registration.ui.RegistrationFormViewModel;
import registration.ui.NavigationViewModel;
import registration.ui.SocialLoginViewModel;
import registration.ui.RegistrationErrorViewModel;
import registration.ui.SignInViewModel;
import app.header.StatusViewModel;
import registration.ui.ContactsAccountViewModel;
import analytics.EventTracker;
import app.settings.prefs.PackagePreferenceStore;
import app.recommend.RecommendViewModel;
import app.parking.panel.ParkingViewModel;
import belvador.ui.BelvaDorViewModel;
import app.lannetra.TripDetailsBindings;
import map.locationmenu.LocationMenuModel;
import app.ui2.DrawableResolver;
import app.jobs.JobExecutor;
import app.core2.ConfigProvider;
import app.core2.SessionState;
import app.core2.SyncManager;
import app.net.server.IdleServerConnector;
import app.activity.ToastHelper;
import alternatives.NavigationViewExtension;
import app.map3.ContextTracker;
import app.attention.AttentionManager;
import app.releasenotes.ReleaseNotesViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class ServiceResolver implements Function0 {

    /**
     * Queried on every invoke; nothing is cached here, so each lookup follows the scope's own
     * lifetime rules for that type.
     */
    public final Scope resolver;
    /**
     * Not checked against any range; values outside 0 to 28 are valid and resolve the release
     * notes view model.
     */
    public final int mode;

    public ServiceResolver(final Scope resolver, final int mode) {

        this.mode = mode;
        this.resolver = resolver;

        return;
    }

    /**
     * Each call repeats the lookup, and whether the same instance comes back depends on the
     * scope's definition, not on this class.
     */
    public final Object invoke() {

        final Object returned;

        switch (mode) {

            // Reached by mode 29 and above and by negative modes; mode 40 and mode -1 both return
            // the release notes view model.
            default:

                // Passing null for the qualifier and the parameters requests the plain definition
                // of the type, the same in every branch.
                returned = resolver.get(Reflection.getOrCreateKotlinClass(ReleaseNotesViewModel.class), null, null);
                break;

            case 28:

                // Mode 28 is the highest mapped number, so a new type needs a new number and case
                // here, leaving existing numbers untouched.
                returned = resolver.get(Reflection.getOrCreateKotlinClass(AttentionManager.class), null, null);
                break;

            case 27:

                returned = resolver.get(Reflection.getOrCreateKotlinClass(ContextTracker.class), null, null);
                break;

            case 26:

                returned = resolver.get(Reflection.getOrCreateKotlinClass(NavigationViewExtension.class), null, null);
                break;

            case 25:

                returned = resolver.get(Reflection.getOrCreateKotlinClass(ToastHelper.class), null, null);
                break;

            case 24:

                // Modes 10, 13 and 24 all resolve EventTracker, so remapping one of them leaves
                // callers of the other two unaffected.
                returned = resolver.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);
                break;

            case 23:

                returned = resolver.get(Reflection.getOrCreateKotlinClass(SyncManager.class), null, null);
                break;

            case 22:

                returned = resolver.get(Reflection.getOrCreateKotlinClass(IdleServerConnector.class), null, null);
                break;

            case 21:

                returned = resolver.get(Reflection.getOrCreateKotlinClass(SessionState.class), null, null);
                break;

            case 20:

                returned = resolver.get(Reflection.getOrCreateKotlinClass(ConfigProvider.class), null, null);
                break;

            case 19:

                returned = resolver.get(Reflection.getOrCreateKotlinClass(JobExecutor.class), null, null);
                break;

            case 18:

                returned = resolver.get(Reflection.getOrCreateKotlinClass(DrawableResolver.class), null, null);
                break;

            case 17:

                returned = resolver.get(Reflection.getOrCreateKotlinClass(LocationMenuModel.class), null, null);
                break;

            case 16:

                returned = resolver.get(Reflection.getOrCreateKotlinClass(TripDetailsBindings.class), null, null);
                break;

            case 15:

                returned = resolver.get(Reflection.getOrCreateKotlinClass(BelvaDorViewModel.class), null, null);
                break;

            case 14:

                returned = resolver.get(Reflection.getOrCreateKotlinClass(ParkingViewModel.class), null, null);
                break;

            case 13:

                returned = resolver.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);
                break;

            case 12:

                returned = resolver.get(Reflection.getOrCreateKotlinClass(RecommendViewModel.class), null, null);
                break;

            case 11:

                returned = resolver.get(Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null);
                break;

            case 10:

                returned = resolver.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);
                break;

            case 9:

                returned = resolver.get(Reflection.getOrCreateKotlinClass(ContactsAccountViewModel.class), null, null);
                break;

            case 8:

                returned = resolver.get(Reflection.getOrCreateKotlinClass(StatusViewModel.class), null, null);
                break;

            case 7:

                returned = resolver.get(Reflection.getOrCreateKotlinClass(SignInViewModel.class), null, null);
                break;

            case 6:

                returned = resolver.get(Reflection.getOrCreateKotlinClass(RegistrationErrorViewModel.class), null, null);
                break;

            case 5:

                returned = resolver.get(Reflection.getOrCreateKotlinClass(SocialLoginViewModel.class), null, null);
                break;

            case 4:

                returned = resolver.get(Reflection.getOrCreateKotlinClass(NavigationViewModel.class), null, null);
                break;

            case 3:

                returned = resolver.get(Reflection.getOrCreateKotlinClass(RegistrationFormViewModel.class), null, null);
                break;

            case 2:

                returned = resolver.get(Reflection.getOrCreateKotlinClass(LaneViewModel.class), null, null);
                break;

            case 1:

                returned = resolver.get(Reflection.getOrCreateKotlinClass(OverlayViewModelApi.class), null, null);
                break;

            case 0:

                // Listed last though numbered first; case order does not matter because every case
                // ends with break.
                returned = resolver.get(Reflection.getOrCreateKotlinClass(PoiProvider.class), null, null);
                break;
        }

        // Typed as Object, so the caller must cast to the type its mode maps to, and a mismatch
        // shows up only at that cast.
        return returned;
    }
}
