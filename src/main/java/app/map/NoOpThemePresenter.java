/*
 * A do-nothing HUD contract: every setter and detach ignores its input, and the view state always
 * reads as DEVICE.
 */
package app.map;

public final class NoOpThemePresenter implements HudContract {
    @Override
    public final void setViewState(HudViewState hudViewState) {
    }

    @Override
    public final void setPresenter(MapViewModel mapViewModel) {
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final HudViewState getViewState() {
        return HudViewState.DEVICE;
    }
}
