/*
 * Click handler for one favourites group row built by SyviBexListBuilder: kind 0 opens the group's
 * member list, kind 1 starts the edit flow, and any other kind deletes the group. Each branch
 * reads the builder's presenter at call time and does nothing when it is null. Opening changes
 * presenter state directly. Editing and deleting end by sending an event through the map view
 * model's userActionListener, which must be set by then or the call throws.
 */
package app.favourites.ui;

import app.dispatch.TaskDispatcher;
import app.syvibex.dialog.VehicleRouteSettings;
import app.flow.FlowStepType;
import app.flow.UiFlowManager;
import app.map.MapActivityController;
import app.map.MapViewModel;
import app.poi.FavouriteActionHandler;
import app.poi.GroupRemoval;
import app.poi.LocationStore;
import app.poi.ResetCoordinator;
import app.poi.RouteWaypointStore;

import com.welrira.model.FavouritesGroup;
import com.welrira.ui.activity.map.mvvm.CreateOrEditFavoriteGroupFlowStart;
import com.welrira.ui.activity.map.mvvm.DeleteFavoriteGroupPerformed;

import java.util.HashSet;

import registration.RegistrationLambda;

public final class SyviBexAction implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final SyviBexListBuilder owner;
   public final FavouritesGroup group;

   public SyviBexAction(SyviBexListBuilder owner, FavouritesGroup group, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.group = group;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            FavouritesPresenter presenter = this.owner.presenter;
            if (presenter != null) {
               String name = this.group.getName();
               // The name is checked non-null before it becomes both the shown group name and the
               // search text.
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
               presenter.groupNameState.setValue(name);
               // Loading is switched on and the GroupMembersList step pushed first. searchText is
               // then assigned before refresh() is called, so the refresh sees the new name.
               presenter.setLoading(true);
               UiFlowManager.pushStep$default(presenter.groupManager, FlowStepType.GroupMembersList, false, 6);
               LocationCardProvider tab = presenter.tabState;
               tab.searchText = name;
               tab.refresh();
            }
            return kotlin.Unit.INSTANCE;
         case 1:
            FavouritesPresenter presenter2 = this.owner.presenter;
            if (presenter2 != null) {
               FavouritesGroup arg = this.group;
               MapViewModel mapViewModel = presenter2.view;
               // With no view model, the edit event is dropped and nothing else happens.
               if (mapViewModel != null) {
                  MapActivityController listener = mapViewModel.userActionListener;
                  if (listener == null) {
                     kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
                     throw null;
                  }
                  listener.dispatchEvent(new CreateOrEditFavoriteGroupFlowStart(VehicleRouteSettings.EDIT, arg));
               }
            }
            return kotlin.Unit.INSTANCE;
         default:
            FavouritesPresenter presenter3 = this.owner.presenter;
            if (presenter3 != null) {
               FavouritesGroup arg2 = this.group;
               // The group is removed from the handler's current set, and the set is saved only
               // when remove found the group, so deleting an absent group writes nothing.
               FavouriteActionHandler handler = (FavouriteActionHandler) presenter3.mFavoriteActionListener;
               HashSet set = handler.currentGroups();
               boolean removed = set.remove(arg2);
               if (removed) {
                  handler.saveGroups(set);
               }
               RouteWaypointStore routes = handler.owner.routes;
               String groupName = arg2.getName();
               LocationStore locations;
               LocationStore store = locations = routes.store;
               TaskDispatcher dispatcher;
               // recolorGroup runs while holding the store's monitor, with null for both remaining
               // arguments. The TaskDispatcher it returns is handed to GroupRemoval.
               synchronized(locations) { dispatcher = store.recolorGroup(groupName, null, null); }
               ResetCoordinator resetCoordinator = handler.resetCoordinator;
               if (resetCoordinator != null) {
                  // The set update, recolour and reset all happen before the event is dispatched,
                  // and they happen even when presenter3.view is null; only the
                  // DeleteFavoriteGroupPerformed event depends on the view model.
                  resetCoordinator.resetAll();
               }
               // GroupRemoval keeps whether the group was actually removed, together with the
               // handler, group and dispatcher, and travels inside the event through a
               // RegistrationLambda.
               GroupRemoval removal = new GroupRemoval(removed, handler, arg2, dispatcher);
               RegistrationLambda registrationLambda = new RegistrationLambda(8, null, removal);
               MapViewModel mapViewModel2 = presenter3.view;
               if (mapViewModel2 != null) {
                  MapActivityController listener = mapViewModel2.userActionListener;
                  if (listener == null) {
                     kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
                     throw null;
                  }
                  listener.dispatchEvent(new DeleteFavoriteGroupPerformed(arg2, registrationLambda));
               }
            }
            return kotlin.Unit.INSTANCE;
      }
   }
}
