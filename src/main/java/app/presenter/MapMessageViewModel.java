package app.presenter;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.map.MapViewModel;

/**
 * The message panel of the map screen: the text shown and whether the panel is visible; attach
 * keeps the map view model, unbind hides the panel and forgets the model.
 */
public final class MapMessageViewModel implements MessageViewModel {
    public final ObservableField<CharSequence> message = new ObservableField<>();
    public final ObservableBoolean visible = new ObservableBoolean(false);
    private MapViewModel viewModel;

    @Override
    public synchronized void attach(MapViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /** Shows the given text in the panel; null hides it. */
    public void show(CharSequence text) {
        message.set(text);
        visible.set(text != null);
    }

    public void hide() {
        visible.set(false);
        message.set(null);
    }

    @Override
    public synchronized void unbind() {
        hide();
        viewModel = null;
    }

    public synchronized MapViewModel getViewModel() {
        return viewModel;
    }
}
