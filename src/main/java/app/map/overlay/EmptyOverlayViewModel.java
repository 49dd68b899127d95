/*
 * View model with a fixed sample address in its state and attach and detach that do nothing, so an
 * overlay using it shows static text.
 */
package app.map.overlay;

import androidx.databinding.ObservableField;

public final class EmptyOverlayViewModel implements OverlayViewModelApi {
    public final ObservableField state = new ObservableField("Current location long street name for previews");

    @Override
    public ObservableField getState() {
        return this.state;
    }

    @Override
    public void attach() {
    }

    @Override
    public void detach() {
    }
}
