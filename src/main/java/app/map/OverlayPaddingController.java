package app.map;

import androidx.databinding.ObservableField;

import camera.Padding;

/** Holds the map camera's overlay padding, recomputed from the view model on update(). */
public final class OverlayPaddingController {
    public final ObservableField<Padding> padding = new ObservableField<>();
    private final MapViewModel viewModel;

    public OverlayPaddingController(MapViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void update() {
        padding.set(viewModel.getOverlayPadding());
    }
}
