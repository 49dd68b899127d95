/*
 * Packs many small no-argument actions into one Function0. The constructor stores a kind selector,
 * a receiver and a payload, and invoke switches on kind, casts both objects to the types that case
 * expects and runs its action. The actions cover toasts, listener teardown, auto-tracking speed
 * checks, search and offer analytics, map events, favourite groups, job results and registration
 * screens. Every case returns Unit except kind 19, which returns a one-element list. Callers must
 * pair each kind with matching objects, because a mismatch throws ClassCastException only when
 * invoke runs.
 */
package app.compose;

import app.navigation.CarSurfaceManager;
import app.navigation.MapPaddingController;
import app.navigation.AutoTrackingController;

import app.model.TunnelClass;

import app.map.MapViewModel;
import app.map.MapActivityController;
import app.map.MapEvent;
import app.map.ThemeSwitcherView;
import app.map.HudViewState;

import app.model.FavoriteLocation;
import app.model.OfferPopup;
import app.model.LocationFix;
import app.model.Waypoint;

import app.receiver.WifiStateListener;
import location3.LocationManagerImpl;

import app.dashboard.SpecialOfferPopupData;
import app.dashboard.OfferDetailsViewModel;
import app.dashboard.DashboardController;

import app.search.SearchListViewModel;
import app.search.PartnerOfferData;
import app.search.SearchDataSource;

import app.navigation2.RouteSettings;

import app.analytics2.FirebaseEvent;
import app.analytics2.EventFactory;
import app.analytics2.EventSourceType;

import com.welrira.ubi.belvador.EventSender;

import app.session.WarningTemplateHolder;

import app.dialog3.ScrollPositionCoroutine;

import kotlinx.coroutines.CoroutineScope;

import app.core2.NaviServiceBase;

import app.poi.FavoriteGroupColor;
import app.poi.FavoriteGroupStore;
import app.poi.ResetCoordinator;
import app.poi.RouteWaypointStore;
import app.poi.RouteWaypointDelegate;

import app.activity.jobs.JobResultHandler;
import app.activity.jobs.BaseActivityJobHandler;
import app.activity.jobs.SharingPointJobHandler;

import org.slf4j.Logger;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.debug.DebugLog;
import app.toast2.ToastController;
import utils.JobUtils;

import app.permission.ServiceBoundActivity;
import account.sync.AbstractRequest;

import app.dialog.PromptDialogFragment;
import app.vehicle.form.VehicleSettingsStore;
import app.vehicle.form.VehicleTab;

import app.map.panel.PanelItem;
import app.map.panel.RankingViewModel;

import nickname.NicknameAddPresenter;

import registration.RegistrationBaseActivity;
import app.permission.PermissionRationaleDialog;

import app.auth.AuthCallback;
import app.auth.AuthState;

import com.welrira.ui.activity.map.MapActivity;
import com.welrira.ui.activity.map.mvvm.EditFavouriteNameFlow;
import com.welrira.ui.activity.map.mvvm.RequestedCurrentLocationAccess;
import com.welrira.ui.activity.map.mvvm.TrackingButtonClicked;
import com.welrira.ui.activity.map.mvvm.UserTurnedOnAndAllowedLocalizing;

import com.welrira.model.FavouritesGroup;

import com.welrira.net.protocol.response.ErrorResponse;
import com.welrira.net.protocol.response.AbstractResponse;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRunner implements Function0 {
    /**
     * Selects the case in invoke. Values 0 to 28 each have their own case, and any other value
     * runs the default back-stack pop.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object payload;
    public final /* synthetic */ Object receiver;

    /**
     * The first object becomes receiver and the second becomes payload, which is the reverse of
     * the order the fields are declared in.
     */
    public /* synthetic */ ActionRunner(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.payload = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Starts true and is only read in case 3, where it becomes the new pending flag.
        boolean z = true;
        switch (this.kind) {
            // The toast is dismissed first and the action attached to it runs afterwards.
            case 0:
                ((ToastController) this.receiver).dismiss();
                ((NaviToastAction) this.payload).action.invoke();
                break;
            // Unregisters the receiver held by the WifiStateListener from the Context passed as
            // payload.
            case 1:
                ((Context) this.payload).unregisterReceiver(((WifiStateListener) this.receiver).receiver);
                break;
            case 2:
                ((CarSurfaceManager) this.receiver).removeListener((MapPaddingController) this.payload);
                break;
            // A NaN or infinite speed fails the check below, so neither the flag nor the callback
            // is touched for that fix.
            case 3:
                LocationFix locationFix = (LocationFix) this.receiver;
                Number speed = locationFix.getSpeedKmh();
                // skip non-finite speeds
                if (Math.abs(speed.floatValue()) <= Float.MAX_VALUE) {
                    // Speeds at or below 10 km/h clear the flag. For example, 12.0 leaves z true,
                    // while 10.0 and 8.0 set it false.
                    if (locationFix.getSpeedKmh().floatValue() <= 10.0f) {
                        z = false;
                    }
                    AutoTrackingController autoTrackingController2 = (AutoTrackingController) this.payload;
                    // The flag is logged and written only when it changes, but the callback below
                    // runs for every finite fix.
                    if (autoTrackingController2.autoTrackingPending != z) {
                        ReleaseLog releaseLog = ReleaseLogHolder.instance;
                        DebugLog.log("TAR " + autoTrackingController2 + " pU " + z);
                        autoTrackingController2.autoTrackingPending = z;
                    }
                    autoTrackingController2.invokeAutoTrackingCallback();
                }
                break;
            // The callback is assigned before the controller is registered as a listener on its
            // location manager.
            case 4:
                ReleaseLog releaseLog2 = ReleaseLogHolder.instance;
                AutoTrackingController autoTrackingController3 = (AutoTrackingController) this.receiver;
                DebugLog.log("TAR " + autoTrackingController3 + " ig");
                autoTrackingController3.autoTrackingCallback = (Function0) this.payload;
                ((LocationManagerImpl) autoTrackingController3.carContext).addListener(autoTrackingController3);
                break;
            // Runs the offer's own click action before the extra payload function.
            case 5:
                ((SpecialOfferPopupData) this.receiver).onClickAction.invoke();
                ((Function0) this.payload).invoke();
                break;
            // Updates the title and the selection first. A null partner name passes both updates
            // and then throws at the null check, so no analytics event is sent.
            case 6:
                SearchListViewModel searchListViewModel = (SearchListViewModel) this.receiver;
                PartnerOfferData partnerOfferData = (PartnerOfferData) this.payload;
                String str = partnerOfferData.name;
                searchListViewModel.titleState.i(str);
                searchListViewModel.selection.setValue(partnerOfferData);
                RouteSettings routeSettings = RouteSettings.DEFAULT;
                Intrinsics.checkNotNullParameter(str, "partnerName");
                Bundle bundle = new Bundle();
                bundle.putString("partner_name", str);
                FirebaseEvent firebaseEventCreateContextEvent = EventFactory.createContextEvent(routeSettings, "show_prt_offer", bundle);
                ((EventSender) searchListViewModel.analytics).sendEvent(firebaseEventCreateContextEvent);
                break;
            // Marks the list as empty before starting a reload from the dashboard's search source.
            case 7:
                SearchListViewModel searchListViewModel2 = (SearchListViewModel) this.receiver;
                DashboardController dashboardController = (DashboardController) this.payload;
                Intrinsics.checkNotNullParameter(dashboardController, "dashboardController");
                searchListViewModel2.emptyState.setValue(Boolean.TRUE);
                ((SearchDataSource) dashboardController.searchSource).load();
                break;
            case 8:
                OfferPopup offerPopup = (OfferPopup) this.receiver;
                // An empty URL does nothing: no intent is launched and no event is sent.
                if (offerPopup.url.length() > 0) {
                    OfferDetailsViewModel offerDetailsViewModel = (OfferDetailsViewModel) this.payload;
                    offerDetailsViewModel.navigator.launchIntent(android.content.Intent.ACTION_VIEW, offerPopup.url);
                    RouteSettings routeSettings2 = RouteSettings.DEFAULT;
                    // The event uses the offer name currently held in state. A null name throws
                    // after the intent has already been launched.
                    String str2 = (String) offerDetailsViewModel.offerNameState.getValue();
                    Intrinsics.checkNotNullParameter(str2, "offerName");
                    FirebaseEvent firebaseEventOfferEvent = EventFactory.offerEvent(routeSettings2, EventSourceType.LINK4, str2, null, "go_to_offer_clkd");
                    ((EventSender) offerDetailsViewModel.analytics).sendEvent(firebaseEventOfferEvent);
                }
                break;
            case 9:
                WarningTemplateHolder warningTemplateHolder = (WarningTemplateHolder) this.receiver;
                // The alert id passed on is the pending count plus 2. For example, a count of 3
                // dismisses id 5. The payload callback runs afterwards.
                int iInvalidUi = warningTemplateHolder.pendingCount;
                warningTemplateHolder.carService.dismissAlert(iInvalidUi + 2);
                ((Function0) this.payload).invoke();
                break;
            case 10:
                // Starts the scroll coroutine in the receiver's scope with an empty context and
                // default start, and returns without waiting for it.
                kotlinx.coroutines.BuildersKt.launch((CoroutineScope) this.receiver, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScrollPositionCoroutine((androidx.compose.foundation.ScrollState) this.payload, null));
                break;
            case 11:
                ((ThemeSwitcherView) this.receiver).selectTheme((HudViewState) this.payload);
                break;
            case 12:
                // Wraps the favourite in an edit-name flow event and hands it to the map
                // controller.
                EditFavouriteNameFlow editFavouriteNameFlow = new EditFavouriteNameFlow((FavoriteLocation) this.payload);
                ((MapActivityController) this.receiver).dispatchEvent(editFavouriteNameFlow);
                break;
            case 13:
                MapActivityController mapActivityController = (MapActivityController) this.receiver;
                // Always dispatches the localizing event. A tracking-button click carried in the
                // payload is then dispatched again as a fresh event, after the localizing one.
                mapActivityController.dispatchEvent(new UserTurnedOnAndAllowedLocalizing());
                MapEvent mapEvent = (MapEvent) this.payload;
                if (mapEvent instanceof TrackingButtonClicked) {
                    mapActivityController.dispatchEvent(new TrackingButtonClicked());
                }
                break;
            case 14:
                MapActivity mapActivity = (MapActivity) this.receiver;
                NaviServiceBase service = mapActivity.getNaviService();
                // Memory events are flushed only while a navigation service is available. The
                // access callback runs either way.
                if (service != null) {
                    service.memoryEvents.flush();
                }
                ((RequestedCurrentLocationAccess) this.payload).getAccess().invoke();
                break;
            case 15:
                Function0 function0 = (Function0) this.receiver;
                // The receiver function may be null. The dialog controller is updated in both
                // cases.
                if (function0 != null) {
                    function0.invoke();
                }
                ((MapViewModel) this.payload).dialogController.update();
                break;
            case 16:
                ArrayList<FavoriteLocation> list = (ArrayList<FavoriteLocation>) this.receiver;
                MapViewModel mapViewModel = (MapViewModel) this.payload;
                // collectionSizeOrDefault sizes the new list to the source list's size.
                ArrayList<FavoriteGroupColor> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (FavoriteLocation favoriteLocation : list) {
                    arrayList.add(new FavoriteGroupColor(favoriteLocation, favoriteLocation.tag, favoriteLocation.tagColorId));
                }
                FavoriteGroupStore groupStore = (FavoriteGroupStore) mapViewModel.groupStore;
                groupStore.getClass();
                // Each favourite creates its own location and sends its own change notification,
                // so N favourites give N notifications. An empty list creates nothing, but the
                // refresh below still runs.
                for (FavoriteGroupColor favoriteGroupColor : arrayList) {
                    FavoriteLocation favoriteLocation2 = favoriteGroupColor.location;
                    RouteWaypointStore waypoints = groupStore.backing.waypoints;
                    waypoints.store.createLocation(favoriteLocation2, favoriteGroupColor.groupName, favoriteGroupColor.colorId);
                    waypoints.notifyChange();
                }
                ResetCoordinator resetCoordinator = groupStore.resetCoordinator;
                if (resetCoordinator != null) {
                    resetCoordinator.refreshAll();
                }
                break;
            // Removes the group and writes the set back. Removing a group that is not in the set
            // still writes back and refreshes.
            case 17:
                FavoriteGroupStore favoriteGroupStore = (FavoriteGroupStore) this.receiver;
                HashSet<FavouritesGroup> groups = favoriteGroupStore.getGroups();
                groups.remove((FavouritesGroup) this.payload);
                favoriteGroupStore.setGroups(groups);
                ResetCoordinator resetCoordinator2 = favoriteGroupStore.resetCoordinator;
                // With a reset coordinator present, shortcuts are rebuilt and then tile groups are
                // repopulated.
                if (resetCoordinator2 != null) {
                    resetCoordinator2.shortcutRefresher.rebuild();
                    resetCoordinator2.tileRefresher.populateGroups("");
                }
                break;
            case 18:
                ((RouteWaypointDelegate) this.receiver).findOrCreate((Waypoint) this.payload);
                break;
            case 19:
                // The only case that returns a value other than Unit: a single pair of the auth
                // state and its callback.
                return java.util.Collections.singletonList(new kotlin.Pair((AuthState) this.receiver, (AuthCallback) this.payload));
            case 20:
                ((BaseActivityJobHandler) this.receiver).shareResult((AbstractResponse) this.payload);
                break;
            case 21:
                ((JobResultHandler) this.receiver).getClass();
                Logger logger2 = BaseActivityJobHandler.LOG;
                ServiceBoundActivity serviceBoundActivity = ((BaseActivityJobHandler) this.payload).currentActivity();
                // Progress is hidden only when the handler still has a current activity.
                if (serviceBoundActivity != null) {
                    JobUtils.hideProgress(serviceBoundActivity);
                }
                break;
            // currentActivity is queried three times and each result is checked separately.
            // Without an activity the dialog title is null and the dialog is never shown.
            case 22:
                BaseActivityJobHandler baseActivityJobHandler = (SharingPointJobHandler) this.receiver;
                Context context = baseActivityJobHandler.currentActivity();
                DialogFragment dialogFragmentNewInstance = PromptDialogFragment.newInstance(context != null ? context.getString(2131952361) : null, (ErrorResponse) this.payload, false, false, true, null);
                FragmentActivity fragmentActivityCurrentActivity = baseActivityJobHandler.currentActivity();
                if (fragmentActivityCurrentActivity != null) {
                    FragmentManager supportFragmentManager = fragmentActivityCurrentActivity.getSupportFragmentManager();
                    // The progress indicator is hidden only after the error dialog has been shown,
                    // so a missing activity or fragment manager leaves it visible.
                    if (supportFragmentManager != null) {
                        dialogFragmentNewInstance.show(supportFragmentManager, "service_error_dialog");
                        ServiceBoundActivity serviceBoundActivityCurrentActivity = baseActivityJobHandler.currentActivity();
                        if (serviceBoundActivityCurrentActivity != null) {
                            JobUtils.hideProgress(serviceBoundActivityCurrentActivity);
                        }
                    }
                }
                break;
            case 23:
                // Only the first element of the pair is used, as the tunnel class to store.
                TunnelClass vehicleSettings = (TunnelClass) ((kotlin.Pair) this.payload).getFirst();
                ((VehicleSettingsStore) this.receiver).setTunnelClass(vehicleSettings);
                break;
            case 24:
                ((Function1) this.receiver).invoke((VehicleTab) this.payload);
                break;
            case 25:
                ((Function1) this.receiver).invoke((PanelItem) this.payload);
                break;
            case 26:
                ((NicknameAddPresenter) this.receiver).cancel();
                ((RankingViewModel) this.payload).showNickDialog.setValue(Boolean.FALSE);
                break;
            case 27:
                ((RegistrationBaseActivity) this.receiver).showPermissionsDialog((PermissionRationaleDialog) this.payload);
                break;
            case 28:
                ((RegistrationBaseActivity) this.receiver).openFragment((androidx.fragment.app.Fragment) this.payload);
                break;
            default:
                // Pops the fragment back stack and the activity's screen stack together so they
                // stay in step. A null manager throws at getClass before anything is popped.
                FragmentManager fragmentManager = (FragmentManager) this.receiver;
                fragmentManager.getClass();
                fragmentManager.popBackStack();
                ((RegistrationBaseActivity) this.payload).screenStack.pop();
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a kind-21 runner that hides progress for the job handler's current activity.
     */
    public ActionRunner(JobResultHandler jobResultHandler, AbstractRequest abstractRequest, BaseActivityJobHandler baseActivityJobHandler) {
        this.kind = 21;
        this.receiver = jobResultHandler;
        this.payload = baseActivityJobHandler;
    }
}
