/*
 * Backs the dialog that creates or edits a favourites group. show() loads the mode, name and icon
 * and makes the dialog visible. setName() and setIcon() update state, and setName also
 * revalidates. save() validates the trimmed name, writes the group set to the store, and hands a
 * follow-up action and a message to the map controller. dismiss() ends the flow with neither. Each
 * value lives in a MutableState exposed through a ReadOnlyState wrapper. setListener must run
 * before save or dismiss, and in mode ordinal 2 show must run before save.
 */
package app.syvibex.dialog;

import text.ActionParser;

import errors.ArgumentChecker;

import debug.DebugLog;

import kotlin.jvm.internal.Intrinsics;

import app.ui.UiUtils;

import menu.MenuItemFilter;

import app.analytics2.FirebaseEvent;

import text.StringUtils;

import strings.TextJoiner;

import app.dispatch.TaskDispatcher;
import app.navigation.DeferredAction;
import app.compose.ActionRunner;
import app.map.MapViewModel;
import app.map.MapActivityController;
import app.poi.LocationStore;
import app.poi.FavoriteGroupStore;
import app.poi.FavoriteGroupStore;
import app.poi.ResetCoordinator;

import flows.CoroutineHelpers;
import flows.MutableState;
import flows.ReadOnlyState;
import flows.State;

import android.content.Context;
import android.os.Bundle;

import com.welrira.model.FavouritesGroup;
import com.welrira.ui.activity.map.mvvm.CreateOrEditFavoriteGroupFlowEnd;

import java.util.HashSet;

public final class SyviBexViewModel implements SyviBexActions {
    public final ReadOnlyState errorState;
    public final MutableState errorValue;
    public final ReadOnlyState iconState;
    public final MutableState iconValue;
    public final ReadOnlyState modeState;
    public final MutableState modeValue;
    public final ReadOnlyState nameState;
    public final MutableState nameValue;
    public final FavoriteGroupStore repository;
    public final Context context;
    /**
     * These hold the name and icon passed to the last show(). Ordinal 2 needs both to be non-null,
     * and checkNotNull throws NullPointerException otherwise. originalId is an icon value, not a
     * group id.
     */
    public String originalName;
    public Integer originalId;
    public final ReadOnlyState visibleState;
    public final MutableState visibleValue;
    /**
     * Set by setListener. While it is null, save and dismiss throw
     * UninitializedPropertyAccessException.
     */
    public MapViewModel listener;

    public SyviBexViewModel(FavoriteGroupStore poiStore, Context context) {
        this.repository = poiStore;
        this.context = context;
        this.visibleValue = CoroutineHelpers.createState(Boolean.FALSE);
        this.modeValue = CoroutineHelpers.createState(VehicleRouteSettings.EDIT);
        this.iconValue = CoroutineHelpers.createState(0);
        this.nameValue = CoroutineHelpers.createState("");
        this.errorValue = CoroutineHelpers.createState("");
        // Each wrapper is built over its own MutableState. validateName reads the mode back
        // through the wrapper's source field.
        this.visibleState = new ReadOnlyState(this.visibleValue);
        this.modeState = new ReadOnlyState(this.modeValue);
        this.iconState = new ReadOnlyState(this.iconValue);
        this.nameState = new ReadOnlyState(this.nameValue);
        this.errorState = new ReadOnlyState(this.errorValue);
    }

    /**
     * Trims the name and asks GroupNameRules for an error message. If one comes back, it is stored
     * as the error and the method returns false; otherwise the error is cleared and the method
     * returns true. Ordinals 0 and 1 always check. With original name "Home", ordinal 2 accepts "
     * Home " without checking, because it trims to "Home".
     */
    public final boolean validateName(String str) {
        String string = StringUtils.trim(str).toString();
        int ordinal = ((VehicleRouteSettings) ((MutableState) this.modeState.source).getValue()).ordinal();
        FavoriteGroupStore poiStore = this.repository;
        String checkName = null;
        if (ordinal == 0 || ordinal == 1) {
            checkName = GroupNameRules.check(poiStore, this.context, string);
        } else if (ordinal == 2) {
            // An unchanged name in edit mode is always accepted
            String str2 = this.originalName;
            Intrinsics.checkNotNull(str2);
            if (!str2.equals(string)) {
                checkName = GroupNameRules.check(poiStore, this.context, string);
            }
        } else {
            // Any ordinal beyond 2 throws ArgumentChecker, and save does the same.
            throw new ArgumentChecker();
        }
        if (checkName != null) {
            this.errorValue.setValue(null, checkName);
            return false;
        }
        this.errorValue.setValue(null, "");
        return true;
    }

    @Override
    public final void setListener(MapViewModel mapController) {
        this.listener = mapController;
    }

    /**
     * Ends the flow with a null message and no action. The visible state is left unchanged here;
     * reset is what sets it to false.
     */
    @Override
    public final void dismiss() {
        MapViewModel mapController = this.listener;
        if (mapController != null) {
            MapActivityController mapPresenter2 = mapController.userActionListener;
            if (mapPresenter2 != null) {
                mapPresenter2.dispatchEvent(new CreateOrEditFavoriteGroupFlowEnd((String) null, (ActionRunner) null));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
        throw null;
    }

    /**
     * Hides the dialog and clears the error but keeps the name, icon, mode and originals. The next
     * show() overwrites all of them.
     */
    @Override
    public final void reset() {
        this.errorValue.setValue(null, "");
        this.visibleValue.setValue(null, Boolean.FALSE);
    }

    @Override
    public final State getVisibleState() {
        return this.visibleState;
    }

    @Override
    public final void setIcon(int i) {
        this.iconValue.setValue(null, Integer.valueOf(i));
    }

    @Override
    public final void save() {
        String name = StringUtils.trim((String) this.nameValue.getValue()).toString();
        int intValue = ((Number) this.iconValue.getValue()).intValue();
        // This group, built from the trimmed name and current icon, is the one the controller is
        // told to show at the end.
        FavouritesGroup favouritesGroup = new FavouritesGroup(name, intValue);
        // An invalid name returns here with the error already set, so nothing is stored, logged or
        // dispatched.
        if (!validateName(name)) {
            return;
        }
        int ordinal = ((VehicleRouteSettings) ((MutableState) this.modeState.source).getValue()).ordinal();
        Context context2 = this.context;
        Object action;
        String message;
        if (ordinal == 0 || ordinal == 1) {
            FavoriteGroupStore poiRepository = this.repository;
            // Ordinals 0 and 1 add the new group to the store's set and write the set back. If a
            // reset coordinator exists, they then refresh shortcuts and tiles.
            HashSet favourites = poiRepository.getGroups();
            FavouritesGroup favouritesGroup2 = new FavouritesGroup(name, intValue);
            favourites.add(favouritesGroup2);
            poiRepository.setGroups(favourites);
            ResetCoordinator resetCoordinator = poiRepository.resetCoordinator;
            if (resetCoordinator != null) {
                resetCoordinator.shortcutRefresher.refresh();
                resetCoordinator.tileRefresher.refresh("");
            }
            action = new ActionRunner(17, poiRepository, favouritesGroup2);
            // The message is a string resource, a space, the name and a period, so the name Work
            // gives the resource text followed by " Work.".
            message = TextJoiner.join(context2.getResources().getString(2131952166), " ", name, ".");
        } else if (ordinal == 2) {
            FavoriteGroupStore poiRepository2 = this.repository;
            String str = this.originalName;
            Intrinsics.checkNotNull(str);
            Integer num = this.originalId;
            Intrinsics.checkNotNull(num);
            int intValue2 = num.intValue();
            HashSet favourites2 = poiRepository2.getGroups();
            FavouritesGroup favouritesGroup3 = new FavouritesGroup(str, intValue2);
            FavouritesGroup favouritesGroup4 = new FavouritesGroup(name, intValue);
            // The old group is rebuilt from the original name and icon. Only when it was in the
            // set is the new group added and the set written back. The waypoint call and reset
            // below run either way.
            if (favourites2.remove(favouritesGroup3)) {
                favourites2.add(favouritesGroup4);
                poiRepository2.setGroups(favourites2);
            }
            LocationStore locationStore = poiRepository2.host.waypoints.store;
            TaskDispatcher recolorGroup;
            // recolorGroup receives the old name, new name and new icon while holding the location
            // store's monitor. The returned dispatcher goes into the deferred action.
            synchronized (locationStore) {
                recolorGroup = locationStore.recolorGroup(str, name, intValue);
            }
            ResetCoordinator resetCoordinator2 = poiRepository2.resetCoordinator;
            if (resetCoordinator2 != null) {
                resetCoordinator2.resetAll();
            }
            action = new DeferredAction(recolorGroup, poiRepository2, favouritesGroup4, favouritesGroup3, 3);
            String str2 = this.originalName;
            Intrinsics.checkNotNull(str2);
            // Compares the original name with the untrimmed current name. A rename gets its own
            // resource text plus the name, and an icon-only change gets another resource text.
            // When neither changed, message stays null.
            if (!str2.equals(this.nameValue.getValue())) {
                message = TextJoiner.join(context2.getResources().getString(2131952167), " ", name, ".");
            } else {
                Integer num2 = this.originalId;
                Intrinsics.checkNotNull(num2);
                if (num2.intValue() != ((Number) this.iconValue.getValue()).intValue()) {
                    message = UiUtils.concat(context2.getResources().getString(2131952165), ".");
                } else {
                    message = null;
                }
            }
        } else {
            throw new ArgumentChecker();
        }
        // The listener is checked only after the store has been written, so a missing listener
        // throws with the change already saved.
        MapViewModel mapController = this.listener;
        if (mapController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
            throw null;
        }
        VehicleRouteSettings mode = (VehicleRouteSettings) this.modeValue.getValue();
        DebugLog.log("OVM oUSFG " + mode.name() + ", " + favouritesGroup.getName());
        String modeName = mode.name();
        Bundle bundle = new Bundle();
        bundle.putString("MODE", modeName);
        // Logs an analytics event whose bundle carries the mode name under the key MODE.
        FirebaseEvent firebaseEvent = new FirebaseEvent("group_dialog_save_clicked", null, bundle, 20);
        mapController.eventTracker.logEvent(firebaseEvent);
        // The controller refreshes favourites and shows the new group before the flow-end event is
        // dispatched.
        mapController.favouritesCallbacks.onRefresh();
        mapController.favouritesCallbacks.showGroup(favouritesGroup);
        // Pairs the mode-specific action with the controller, so the flow-end event carries both
        // the message and the follow-up.
        ActionRunner actionRunner2 = new ActionRunner(15, action, mapController);
        MapActivityController mapPresenter2 = mapController.userActionListener;
        if (mapPresenter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
            throw null;
        }
        DebugLog.log(ActionParser.newBuilder("MAC oUSFG ", mode.name(), ", ", favouritesGroup.getName(), ", ").append(message).toString());
        mapPresenter2.dispatchEvent(new CreateOrEditFavoriteGroupFlowEnd(message, actionRunner2));
    }

    @Override
    public final State getModeState() {
        return this.modeState;
    }

    @Override
    public final State getIconState() {
        return this.iconState;
    }

    /**
     * Ignores a value equal to the current raw text, so validation does not rerun for it.
     * Otherwise it stores the raw text and validates the trimmed form, which updates the error
     * state.
     */
    @Override
    public final void setName(String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        MutableState mutableState = this.nameValue;
        if (str.equals(mutableState.getValue())) {
            return;
        }
        mutableState.setValue(null, str);
        validateName(str);
    }

    @Override
    public final void show(VehicleRouteSettings vehicleRouteSettings, String str, Integer num) {
        int i;
        Intrinsics.checkNotNullParameter(vehicleRouteSettings, "mode");
        this.modeValue.setValue(null, vehicleRouteSettings);
        this.visibleValue.setValue(null, Boolean.TRUE);
        MutableState mutableState = this.iconValue;
        // A null icon falls back to MenuItemFilter.current().value, and a null name shows as
        // empty. The originals keep the raw arguments, null included.
        if (num != null) {
            i = num.intValue();
        } else {
            i = MenuItemFilter.current().value;
        }
        mutableState.setValue(null, Integer.valueOf(i));
        MutableState mutableState2 = this.nameValue;
        mutableState2.setValue(null, str == null ? "" : str);
        // Clears any error left over from a previous session so it does not appear when the dialog
        // opens.
        this.errorValue.setValue(null, "");
        this.originalId = num;
        this.originalName = str;
    }

    @Override
    public final State getNameState() {
        return this.nameState;
    }

    @Override
    public final State getErrorState() {
        return this.errorState;
    }
}
