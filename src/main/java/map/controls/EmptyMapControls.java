/*
 * Implements MapControls with fixed state and inert actions. Each action and setter method has an
 * empty body, and each getter returns a field assigned once at construction. All ten
 * ObservableBoolean flags start true, the mode flow holds Carrier.BROWSE, the player flow holds
 * SoundMode.SOUND_ON and the four status flows hold false. The mutable flows exist only as
 * constructor locals or initializer expressions, and only their read-only views are kept. So no
 * caller of this object can change the values those flows report.
 */
package map.controls;

import map.Carrier;
import app.map.MapViewModel;
import app.map.SoundMode;

import app.map3.MapMode;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class EmptyMapControls implements MapControls {
    /**
     * Every flag starts true, unlike MapControlsViewModel, where the menu, menu expansion, browse,
     * AR and tracking flags start false. No method of this class sets any flag afterwards, so
     * bound views keep these controls enabled and visible.
     */
    public final androidx.databinding.ObservableBoolean zoomInEnabled = new androidx.databinding.ObservableBoolean(true);
    public final androidx.databinding.ObservableBoolean zoomOutEnabled = new androidx.databinding.ObservableBoolean(true);
    public final androidx.databinding.ObservableBoolean arVisible = new androidx.databinding.ObservableBoolean(true);
    public final androidx.databinding.ObservableBoolean cbMenuEnabled = new androidx.databinding.ObservableBoolean(true);
    public final androidx.databinding.ObservableBoolean soundEnabled = new androidx.databinding.ObservableBoolean(true);
    public final androidx.databinding.ObservableBoolean soundVisible = new androidx.databinding.ObservableBoolean(true);
    public final androidx.databinding.ObservableBoolean menuVisible = new androidx.databinding.ObservableBoolean(true);
    public final StateFlow modeState;
    public final androidx.databinding.ObservableBoolean menuExpanded;
    public final StateFlow playerState;
    public final androidx.databinding.ObservableBoolean browseEnabled;
    public final androidx.databinding.ObservableBoolean arEnabled;
    public final androidx.databinding.ObservableBoolean trackingEnabled;
    /** Status flags of the controls; all start false (badge off, no scan, inactive, shown). */
    public final StateFlow orangeState = FlowKt.asStateFlow(StateFlowKt.MutableStateFlow(Boolean.FALSE));
    public final StateFlow scanningState = FlowKt.asStateFlow(StateFlowKt.MutableStateFlow(Boolean.FALSE));
    public final StateFlow activeState = FlowKt.asStateFlow(StateFlowKt.MutableStateFlow(Boolean.FALSE));
    public final StateFlow hiddenState = FlowKt.asStateFlow(StateFlowKt.MutableStateFlow(Boolean.FALSE));

    public EmptyMapControls() {
        // The holder is a local variable. After the constructor returns, nothing can write it, and
        // modeState reports BROWSE for the object's whole lifetime.
        MutableStateFlow modeHolder = StateFlowKt.MutableStateFlow(Carrier.BROWSE);
        modeState = FlowKt.asStateFlow(modeHolder);
        menuExpanded = new androidx.databinding.ObservableBoolean(true);
        MutableStateFlow playerHolder = StateFlowKt.MutableStateFlow(SoundMode.SOUND_ON);
        playerState = FlowKt.asStateFlow(playerHolder);
        browseEnabled = new androidx.databinding.ObservableBoolean(true);
        arEnabled = new androidx.databinding.ObservableBoolean(true);
        trackingEnabled = new androidx.databinding.ObservableBoolean(true);
    }

    /**
     * Every action method here is empty, so button presses wired to these controls never reach a
     * map view model or any analytics.
     */
    @Override
    public final void openReportOptions() {
    }

    @Override
    public final void onTrackingClicked() {
    }

    @Override
    public final void setMapMode(Carrier mode) {
    }

    @Override
    public final void detach() {
    }

    @Override
    public final void openNavMenu() {
    }

    /**
     * Each call returns the same read-only flow, so every collector sees one constant value.
     */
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
    public final androidx.databinding.ObservableBoolean getZoomOutEnabled() {
        return zoomOutEnabled;
    }

    @Override
    public final androidx.databinding.ObservableBoolean getMenuVisible() {
        return menuVisible;
    }

    @Override
    public final androidx.databinding.ObservableBoolean getArEnabled() {
        return arEnabled;
    }

    @Override
    public final void reportSoundState() {
    }

    @Override
    public final androidx.databinding.ObservableBoolean getArVisible() {
        return arVisible;
    }

    /**
     * The argument is ignored, so the zoom flags keep their initial true value whatever is passed.
     */
    @Override
    public final void setZoomVisible(boolean visible) {
    }

    @Override
    public final void setBrowseEnabled(boolean enabled) {
    }

    @Override
    public final androidx.databinding.ObservableBoolean getSoundVisible() {
        return soundVisible;
    }

    @Override
    public final androidx.databinding.ObservableBoolean getBrowseEnabled() {
        return browseEnabled;
    }

    @Override
    public final void onArButtonClicked() {
    }

    @Override
    public final void setMenuExpanded(boolean expanded) {
    }

    @Override
    public final androidx.databinding.ObservableBoolean getTrackingEnabled() {
        return trackingEnabled;
    }

    /**
     * Ignores both the button and the requested visibility, so no flag changes for any call.
     */
    @Override
    public final void setButtonVisible(MapButton button, boolean visible) {
        MapButton firstButton = MapButton.ZOOM_IN;
    }

    /**
     * The mode is not recorded, so the flags look the same in every map mode, including planner
     * detailing.
     */
    @Override
    public final void onMapModeChanged(MapMode mode) {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void setArEnabled(boolean enabled) {
    }

    @Override
    public final void onResume() {
    }

    /**
     * The controller is not stored, so detach has nothing to clear and no other method can reach
     * the controller.
     */
    @Override
    public final void attach(MapViewModel controller) {
    }

    @Override
    public final androidx.databinding.ObservableBoolean getMenuExpanded() {
        return menuExpanded;
    }

    @Override
    public final androidx.databinding.ObservableBoolean getZoomInEnabled() {
        return zoomInEnabled;
    }

    @Override
    public final androidx.databinding.ObservableBoolean getSoundEnabled() {
        return soundEnabled;
    }

    @Override
    public final androidx.databinding.ObservableBoolean getCbMenuEnabled() {
        return cbMenuEnabled;
    }
}
