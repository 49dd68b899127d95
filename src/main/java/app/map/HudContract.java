/*
 * Contract for a HUD view that holds its view state, its presenter and a detach hook.
 */
package app.map;

public interface HudContract {
    HudViewState getViewState();

    void onDetach();

    void setPresenter(MapViewModel viewModel);

    void setViewState(HudViewState viewState);
}
