/*
 * Backs the add-home and add-work buttons on the map with two Compose boolean states that the UI
 * can observe. A button shows only while its saved location is absent and its hide preference is
 * off. The constructor applies the flow host's current primary and secondary locations to that
 * rule, then registers as a listener so later updates recompute it. Hiding a button writes the
 * preference first, so the button stays hidden through later updates. attach must run before the
 * edit and lifecycle methods act, since each of them does nothing while mapViewModel is null.
 */
package app.map.favourites;


import app.cleanup.Cleanable;
import app.cleanup.CleanupTask;
import app.debug.DebugLog;
import app.favourites.ui.LocationCardProvider;
import app.flow.LastLocationStore;
import app.flow.LocationListener2;
import app.flow.Step2;
import app.flow.FlowStepType;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.map.MapViewModel;
import app.map.MapActivityController;
import app.model.FavoriteLocation;
import app.navigation.DispatchTask;
import app.placedetails.DescriptionMode;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;

import com.welrira.ui.activity.map.mvvm.StartAddFavouriteFlow;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;

public final class FavouriteButtonsViewModel implements FavouriteButtonsPresenter, LocationListener2 {

    /**
     * Used only in attach, where this presenter registers itself with it; workSource is used the
     * same way.
     */
    public final FavouritesSource homeSource;

    public final FavouritesSource workSource;

    public final LocationCardProvider navigator;

    public final PackagePreferenceStore settings;

    public final LastLocationStore flowHost;

    /**
     * Holds a Boolean that isHomeVisible reads; with structuralEqualityPolicy, setting a value
     * equal to the current one is not treated as a change by Compose.
     */
    public final MutableState homeVisible;

    public final MutableState workVisible;

    /**
     * Null until attach; onStart, onStop, onEditHome and onEditWork skip their work while it is
     * null.
     */
    public MapViewModel mapViewModel;

    public FavouriteButtonsViewModel(FavouritesSource favouritesSource, FavouritesSource favouritesSource2, LocationCardProvider locationCardProvider, PackagePreferenceStore settings, LastLocationStore flowHost, Cleanable cleanable) {
        this.homeSource = favouritesSource;
        this.workSource = favouritesSource2;
        this.navigator = locationCardProvider;
        this.settings = settings;
        this.flowHost = flowHost;
        // Seeded from the hide preference alone; the two location callbacks below overwrite both
        // states before the constructor returns.
        this.homeVisible = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.valueOf(!settings.getBoolean(SettingKey2.HIDE_ADD_HOME_BUTTON)), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.workVisible = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.valueOf(!settings.getBoolean(SettingKey2.HIDE_ADD_WORK_BUTTON)), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        // Applies the locations already stored before listening, e.g. a saved home location sets
        // homeVisible to false even when HIDE_ADD_HOME_BUTTON is off.
        onLocationUpdated(flowHost.getLastLocation());
        onFallbackLocationUpdated(flowHost.getSecondaryLocation());
        flowHost.addListener(this);
        DispatchTask dispatchTask = new DispatchTask(0, this, FavouriteButtonsViewModel.class, "cleanUp", "cleanUp()V", 0, 7);
        // The Cleanable passed in must be a CleanupTask or this cast throws ClassCastException;
        // the dispatch task bound to this instance is appended to its instructions.
        CleanupTask cleanupTask = (CleanupTask) cleanable;
        cleanupTask.cleanupInstructions.add(dispatchTask);
    }

    /**
     * Forwards to the attached map view model and does nothing before attach; onStop behaves the
     * same way.
     */
    @Override
    public final void onStart() {
        MapViewModel mapViewModel = this.mapViewModel;
        if (mapViewModel != null) {
            mapViewModel.onStart();
        }
    }

    @Override
    public final boolean isHomeVisible() {
        return ((Boolean) this.homeVisible.getValue()).booleanValue();
    }

    @Override
    public final boolean isWorkVisible() {
        return ((Boolean) this.workVisible.getValue()).booleanValue();
    }

    @Override
    public final void onStop() {
        MapViewModel mapViewModel = this.mapViewModel;
        if (mapViewModel != null) {
            mapViewModel.onStop();
        }
    }

    /**
     * Recomputes work visibility from the secondary location: a null location with
     * HIDE_ADD_WORK_BUTTON false gives true, while any non-null location, or the preference set,
     * gives false.
     */
    @Override
    public final void onFallbackLocationUpdated(FavoriteLocation favoriteLocation) {
        boolean visible;
        MutableState state = this.workVisible;
        if (favoriteLocation == null && !this.settings.getBoolean(SettingKey2.HIDE_ADD_WORK_BUTTON)) {
            visible = true;
        } else {
            visible = false;
        }
        state.setValue(Boolean.valueOf(visible));
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("AHWBVM oWC " + isWorkVisible() + ", " + favoriteLocation);
    }

    /**
     * Same rule as for the work button, applied to the primary location and HIDE_ADD_HOME_BUTTON.
     */
    @Override
    public final void onLocationUpdated(FavoriteLocation favoriteLocation) {
        boolean visible;
        MutableState state = this.homeVisible;
        if (favoriteLocation == null && !this.settings.getBoolean(SettingKey2.HIDE_ADD_HOME_BUTTON)) {
            visible = true;
        } else {
            visible = false;
        }
        state.setValue(Boolean.valueOf(visible));
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("AHWBVM oHC " + isHomeVisible() + ", " + favoriteLocation);
    }

    /**
     * Persists the hide flag before clearing the state, so a later onLocationUpdated with a null
     * location still yields false; hideWorkButton does the same for the work button.
     */
    @Override
    public final void hideHomeButton() {
        SettingKey2 key = SettingKey2.HIDE_ADD_HOME_BUTTON;
        this.settings.putBoolean2(key, true);
        this.homeVisible.setValue(Boolean.FALSE);
    }

    @Override
    public final void hideWorkButton() {
        SettingKey2 key = SettingKey2.HIDE_ADD_WORK_BUTTON;
        this.settings.putBoolean2(key, true);
        this.workVisible.setValue(Boolean.FALSE);
    }

    /**
     * Pushes an EditHome step onto the flow manager, then dispatches StartAddFavouriteFlow with
     * ADD_HOME; onEditWork mirrors this with EditWork and ADD_WORK.
     */
    public final void onEditHome() {
        MapViewModel mapViewModel = this.mapViewModel;
        if (mapViewModel != null) {
            Step2 step = new Step2(FlowStepType.EditHome, null, null, 14);
            mapViewModel.flowManager.pushEntry(step, false, kotlin.collections.EmptyList.INSTANCE);
            MapActivityController userActionListener = mapViewModel.userActionListener;
            // If userActionListener was never set, this throws
            // UninitializedPropertyAccessException after the step has already been pushed.
            if (userActionListener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
                throw null;
            }
            userActionListener.dispatchEvent(new StartAddFavouriteFlow(DescriptionMode.ADD_HOME));
        }
    }

    public final void onEditWork() {
        MapViewModel mapViewModel = this.mapViewModel;
        if (mapViewModel != null) {
            Step2 step = new Step2(FlowStepType.EditWork, null, null, 14);
            mapViewModel.flowManager.pushEntry(step, false, kotlin.collections.EmptyList.INSTANCE);
            MapActivityController userActionListener = mapViewModel.userActionListener;
            if (userActionListener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
                throw null;
            }
            userActionListener.dispatchEvent(new StartAddFavouriteFlow(DescriptionMode.ADD_WORK));
        }
    }

    /**
     * Stores the map view model, registers this instance with both favourite sources, and sets it
     * as the card provider's buttonsPresenter.
     */
    @Override
    public final void attach(MapViewModel mapViewModel) {
        this.mapViewModel = mapViewModel;
        this.homeSource.addPresenter(this);
        this.workSource.addPresenter(this);
        this.navigator.buttonsPresenter = this;
    }
}
