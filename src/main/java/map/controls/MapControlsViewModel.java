/*
 * Drives the map's control buttons. It exposes observable flags and state flows for the UI to bind
 * to, and turns button presses into events on the attached map view model's userActionListener,
 * plus analytics tracking. attach stores the MapViewModel and detach clears it. Each method that
 * needs the controller does nothing while it is null, while an attached controller with an unset
 * userActionListener makes the call throw. onMapModeChanged records the current MapMode and resets
 * which buttons show, and setZoomVisible later checks that recorded mode. Within this class, the
 * zoom flags are set true only when the PREF_MAP_ZOOM_IN_OUT_BUTTONS setting, read afresh on each
 * call, is on.
 */
package map.controls;

import app.util2.InteropUtils;

import map.Carrier;
import app.map.MapViewModel;
import app.map.MapActivityController;
import app.map.SoundModeController;
import app.map.SoundMode;
import app.map.AutoZoomController;
import app.light.LightManager;

import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey2;

import app.ui.UiEventHandler;

import app.analytics2.FirebaseEvent;

import app.map3.MapMode;

import kotlin.text.Regex;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.welrira.ui.activity.map.mvvm.NavMenuOpened;
import com.welrira.ui.activity.map.mvvm.ReportOptionsSelected;
import com.welrira.ui.activity.map.mvvm.TrackingButtonClicked;
import com.welrira.ui.activity.map.mvvm.UserSelectedArMode;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MapControlsViewModel implements MapControls {
    /**
     * Last mode passed to onMapModeChanged. It is null until the first such call, and
     * setZoomVisible treats null like any mode other than DETAILING_FOR_PLANNER.
     */
    public MapMode mode;
    /**
     * The attached controller, set by attach and cleared by detach. While it is null, the press
     * and lifecycle methods return without effect.
     */
    public MapViewModel fragment;
    /**
     * Queried for the zoom-button preference on each visibility change rather than cached, so a
     * changed setting applies at the next call.
     */
    public final PackagePreferenceStore settings;
    public final ObservableBoolean zoomInEnabled;
    public final ObservableBoolean zoomOutEnabled;
    public final ObservableBoolean arVisible;
    public final ObservableBoolean cbMenuEnabled;
    public final ObservableBoolean soundEnabled;
    public final ObservableBoolean soundVisible;
    public final ObservableBoolean menuVisible;
    public final ObservableBoolean menuExpanded;
    /**
     * Writable source of modeState. Within this class only setMapMode writes it, including the
     * planner branch of onMapModeChanged, which goes through setMapMode.
     */
    public final MutableStateFlow modeHolder;
    public final StateFlow modeState;
    public final MutableStateFlow playerHolder;
    public final StateFlow playerState;
    /** The selected sound mode, as a settable state over playerHolder (kept in step with the sound mode). */
    public flow.StateHolder selectedMark;
    public final ObservableBoolean browseEnabled;
    public final ObservableBoolean arEnabled;
    public final ObservableBoolean trackingEnabled;
    /** Status flags of the controls; all start false (badge off, no scan, inactive, shown). */
    public final StateFlow orangeState = FlowKt.asStateFlow(StateFlowKt.MutableStateFlow(Boolean.FALSE));
    public final StateFlow scanningState = FlowKt.asStateFlow(StateFlowKt.MutableStateFlow(Boolean.FALSE));
    public final StateFlow activeState = FlowKt.asStateFlow(StateFlowKt.MutableStateFlow(Boolean.FALSE));
    public final StateFlow hiddenState = FlowKt.asStateFlow(StateFlowKt.MutableStateFlow(Boolean.FALSE));

    public MapControlsViewModel(SoundModeController soundModeController, PackagePreferenceStore settings) {
        this.settings = settings;
        zoomInEnabled = new ObservableBoolean(true);
        zoomOutEnabled = new ObservableBoolean(true);
        arVisible = new ObservableBoolean(true);
        cbMenuEnabled = new ObservableBoolean(true);
        soundEnabled = new ObservableBoolean(true);
        soundVisible = new ObservableBoolean(true);
        // Menu visibility and menu expansion start false here, as do browse, AR and tracking
        // below. The other button flags start true.
        menuVisible = new ObservableBoolean(false);
        menuExpanded = new ObservableBoolean(false);
        modeHolder = StateFlowKt.MutableStateFlow(Carrier.BROWSE);
        modeState = FlowKt.asStateFlow(modeHolder);
        // The first sound mode is taken from the controller's observable field, not from a
        // default.
        ObservableField soundState = soundModeController.soundModeState;
        Object value = soundState.get();
        // The sound-mode field must already hold a value when this object is built. A null there
        // fails with a NullPointerException instead of seeding the flow with null.
        Intrinsics.checkNotNull(value);
        playerHolder = StateFlowKt.MutableStateFlow(value);
        playerState = FlowKt.asStateFlow(playerHolder);
        selectedMark = flow.MutableState.wrap(playerHolder);
        browseEnabled = new ObservableBoolean(false);
        this.arEnabled = new ObservableBoolean(false);
        trackingEnabled = new ObservableBoolean(false);
        InteropUtils.observeBindingNow(soundState, new UiEventHandler(this, 27));
    }

    @Override
    public final void openReportOptions() {
        MapViewModel controller = this.fragment;
        if (controller != null) {
            MapActivityController presenter = controller.userActionListener;
            if (presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
                throw null;
            }
            presenter.dispatchEvent(new ReportOptionsSelected());
            return;
        }
    }

    @Override
    public final void onTrackingClicked() {
        MapViewModel controller = this.fragment;
        if (controller != null) {
            MapActivityController presenter = controller.userActionListener;
            if (presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
                throw null;
            }
            ((LightManager) presenter.lightManager).triggerEvent();
            presenter.dispatchEvent(new TrackingButtonClicked());
            return;
        }
    }

    @Override
    public final void setMapMode(Carrier mode) {
        MutableStateFlow holder = this.modeHolder;
        holder.getClass();
        // A value equal to the current one leaves the state flow unchanged, so collectors are not
        // notified twice for the same carrier.
        holder.setValue(mode);
    }

    @Override
    public final void attach(MapViewModel controller) {
        // Replaces any earlier controller without detaching it. Later presses act only on the
        // newest one.
        this.fragment = controller;
    }

    @Override
    public final void detach() {
        // Only the reference is dropped. Flags and flows keep their values, and a later attach
        // works with them as they are.
        fragment = null;
    }

    @Override
    public final void openNavMenu() {
        MapViewModel controller = this.fragment;
        if (controller != null) {
            MapActivityController presenter = controller.userActionListener;
            if (presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
                throw null;
            }
            presenter.dispatchEvent(new NavMenuOpened());
            return;
        }
    }

    @Override
    public final StateFlow getModeState() {
        return modeState;
    }

    @Override
    public final StateFlow getPlayerState() {
        return playerState;
    }

    @Override
    public final StateFlow orangeState() {
        return orangeState;
    }

    @Override
    public final StateFlow scanningState() {
        return scanningState;
    }

    @Override
    public final StateFlow activeState() {
        return activeState;
    }

    @Override
    public final StateFlow hiddenState() {
        return hiddenState;
    }

    @Override
    public final ObservableBoolean getZoomOutEnabled() {
        return zoomOutEnabled;
    }

    @Override
    public final ObservableBoolean getArEnabled() {
        return arEnabled;
    }

    @Override
    public final ObservableBoolean getMenuVisible() {
        return menuVisible;
    }

    @Override
    public final void reportSoundState() {
        MapViewModel controller = this.fragment;
        if (controller != null) {
            MapActivityController presenter = controller.userActionListener;
            if (presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
                throw null;
            }
            ((LightManager) presenter.lightManager).triggerEvent();
            // The mode comes from the presenter's sound controller at press time, not from
            // playerState.
            SoundMode soundMode = presenter.soundModeController.getSoundMode();
            Regex tags = FirebaseEvent.EVENT_NAME_REGEX;
            String name = soundMode.name();
            boolean navigating = controller.navigating.get();
            Intrinsics.checkNotNullParameter(name, "mode");
            Bundle bundle = new Bundle();
            // The suffix records where the change happened. For example, SOUND_ON while navigating
            // gives MODE=SOUND_ON_NAV, and the same mode on the plain map gives SOUND_ON_MAP.
            bundle.putString("MODE", name.concat(navigating ? "_NAV" : "_MAP"));
            FirebaseEvent event = new FirebaseEvent("sound_state_changed", null, bundle, 20);
            controller.eventTracker.track(event);
            return;
        }
    }

    @Override
    public final ObservableBoolean getArVisible() {
        return arVisible;
    }

    @Override
    public final void setZoomVisible(boolean visible) {
        // Ignored in planner detailing mode, so zoom stays hidden as onMapModeChanged left it. A
        // null mode, before any mode change, passes this check and the zoom flags are updated.
        if (mode != MapMode.DETAILING_FOR_PLANNER) {
            setButtonVisible(MapButton.ZOOM_IN, visible);
            setButtonVisible(MapButton.ZOOM_OUT, visible);
        }
    }

    @Override
    public final void setBrowseEnabled(boolean enabled) {
        // Browse, AR and menu expansion are set directly, with no preference or mode check, unlike
        // the zoom flags.
        browseEnabled.set(enabled);
    }

    @Override
    public final ObservableBoolean getSoundVisible() {
        return soundVisible;
    }

    @Override
    public final ObservableBoolean getBrowseEnabled() {
        return browseEnabled;
    }

    @Override
    public final void onArButtonClicked() {
        MapViewModel controller = this.fragment;
        if (controller != null) {
            Regex tags = FirebaseEvent.EVENT_NAME_REGEX;
            // The analytics event is tracked before the presenter check, so a press is logged even
            // when an unset userActionListener then throws.
            boolean navigating = controller.navigating.get();
            Bundle bundle = new Bundle();
            // MODE is NAV while navigating and MAP otherwise, with no sound-mode prefix, unlike
            // reportSoundState.
            bundle.putString("MODE", navigating ? "NAV" : "MAP");
            FirebaseEvent event = new FirebaseEvent("on_ar_button_clicked", null, bundle, 20);
            controller.eventTracker.track(event);
            MapActivityController presenter = controller.userActionListener;
            if (presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
                throw null;
            }
            presenter.dispatchEvent(new UserSelectedArMode());
            return;
        }
    }

    @Override
    public final void setMenuExpanded(boolean expanded) {
        menuExpanded.set(expanded);
    }

    @Override
    public final ObservableBoolean getTrackingEnabled() {
        return trackingEnabled;
    }

    @Override
    public final void setButtonVisible(MapButton button, boolean visible) {
        // Dispatches on the enum ordinal, so the cases follow MapButton's declaration order.
        // Reordering that enum changes which flag each button controls, and any ordinal above six
        // throws NoWhenBranchMatchedException.
        int ordinal = button.ordinal();
        PreferenceStore settings = this.settings;
        switch (ordinal) {
            case 0:
                {
                    // With the zoom-button setting off, the zoom-in flag is forced false whatever
                    // visible is. With the setting on, the flag takes visible. So hiding always
                    // works, but showing needs the setting.
                    boolean enabled = settings.getBoolean(SettingKey2.PREF_MAP_ZOOM_IN_OUT_BUTTONS);
                    ObservableBoolean zoomIn = this.zoomInEnabled;
                    if (enabled) {
                        zoomIn.set(visible);
                        return;
                    }
                    zoomIn.set(false);
                    return;
                }
            case 1:
                {
                    boolean enabled = settings.getBoolean(SettingKey2.PREF_MAP_ZOOM_IN_OUT_BUTTONS);
                    ObservableBoolean zoomOut = this.zoomOutEnabled;
                    if (enabled) {
                        zoomOut.set(visible);
                        return;
                    }
                    zoomOut.set(false);
                    return;
                }
            // The remaining buttons set their flags directly, with no preference check.
            case 2:
                arVisible.set(visible);
                return;
            case 3:
                cbMenuEnabled.set(visible);
                return;
            case 4:
                soundEnabled.set(visible);
                return;
            case 5:
                this.soundVisible.set(visible);
                return;
            case 6:
                menuVisible.set(visible);
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final void onMapModeChanged(MapMode mode) {
        // Stored before the switch so setZoomVisible sees the new mode. A null mode is stored and
        // then throws NullPointerException at the switch.
        this.mode = mode;
        ObservableBoolean zoomOut = this.zoomOutEnabled;
        ObservableBoolean zoomIn = this.zoomInEnabled;
        PreferenceStore settings = this.settings;
        switch (mode) {
            case DETAILING_FOR_PLANNER:
                {
                    // Planner detailing forces the BROWSE carrier and leaves both zoom flags false
                    // whatever the setting says. It then hides AR, CB_MENU, SOUND and MENU through
                    // setButtonVisible.
                    setMapMode(Carrier.BROWSE);
                    SettingKey2 key = SettingKey2.PREF_MAP_ZOOM_IN_OUT_BUTTONS;
                    if (settings.getBoolean(key)) {
                        zoomIn.set(false);
                    } else {
                        zoomIn.set(false);
                    }
                    if (settings.getBoolean(key)) {
                        zoomOut.set(false);
                    } else {
                        zoomOut.set(false);
                    }
                    setButtonVisible(MapButton.AR, false);
                    setButtonVisible(MapButton.CB_MENU, false);
                    setButtonVisible(MapButton.SOUND, false);
                    setButtonVisible(MapButton.MENU, false);
                    return;
                }
            default:
                {
                    // Outside planner detailing, the zoom flags follow the setting: on shows both
                    // and off hides both. AR is still hidden, while CB_MENU, SOUND and MENU are
                    // shown.
                    SettingKey2 key = SettingKey2.PREF_MAP_ZOOM_IN_OUT_BUTTONS;
                    if (settings.getBoolean(key)) {
                        zoomIn.set(true);
                    } else {
                        zoomIn.set(false);
                    }
                    if (settings.getBoolean(key)) {
                        zoomOut.set(true);
                    } else {
                        zoomOut.set(false);
                    }
                    setButtonVisible(MapButton.AR, false);
                    setButtonVisible(MapButton.CB_MENU, true);
                    setButtonVisible(MapButton.SOUND, true);
                    setButtonVisible(MapButton.MENU, true);
                    return;
                }
        }
    }

    @Override
    public final void onPause() {
        MapViewModel controller = this.fragment;
        if (controller != null) {
            MapActivityController presenter = controller.userActionListener;
            if (presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
                throw null;
            }
            // Pausing stops location tracking, triggers the light manager, calls the auto-zoom
            // controller's zoomIn and releases the route holder. onResume runs the same steps but
            // calls zoomOut instead.
            presenter.locationTracker.stop();
            ((LightManager) presenter.lightManager).triggerEvent();
            ((AutoZoomController) presenter.autoZoom).zoomIn();
            presenter.routeHolder.release();
            return;
        }
    }

    @Override
    public final void setArEnabled(boolean enabled) {
        arEnabled.set(enabled);
    }

    @Override
    public final void onResume() {
        MapViewModel controller = this.fragment;
        if (controller != null) {
            MapActivityController presenter = controller.userActionListener;
            if (presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
                throw null;
            }
            presenter.locationTracker.stop();
            // Only resume sets navigationState.active. Pause leaves that flag as it was.
            presenter.navigationState.active = true;
            ((LightManager) presenter.lightManager).triggerEvent();
            ((AutoZoomController) presenter.autoZoom).zoomOut();
            presenter.routeHolder.release();
            return;
        }
    }

    @Override
    public final ObservableBoolean getMenuExpanded() {
        return menuExpanded;
    }

    @Override
    public final ObservableBoolean getZoomInEnabled() {
        return zoomInEnabled;
    }

    @Override
    public final ObservableBoolean getSoundEnabled() {
        return soundEnabled;
    }

    @Override
    public final ObservableBoolean getCbMenuEnabled() {
        return cbMenuEnabled;
    }
}
