/*
 * View model that follows a CueViewModel's title. attach subscribes to model.title through
 * InteropUtils.observeBindingNow with a UiEventHandler, and detach removes that callback.
 * stateHolder starts empty and is what getState hands to the overlay.
 */
package app.map.overlay;

import app.util2.InteropUtils;

import app.ui.ObservableCallback;
import app.ui.UiEventHandler;

import androidx.databinding.ObservableField;

import app.route5.CueViewModel;

public final class OverlayViewModel implements OverlayViewModelApi {
    public final ObservableField stateHolder;
    public ObservableCallback subscription;
    public final CueViewModel model;

    @Override
    public ObservableField getState() {
        return this.stateHolder;
    }

    @Override
    public void detach() {
        ObservableCallback s = this.subscription;
        if (s != null) {
            this.model.title.removeOnPropertyChangedCallback(s);
        }
    }

    @Override
    public void attach() {
        CueViewModel model = this.model;
        UiEventHandler handler = new UiEventHandler(this, 8);
        // The callback is kept so that detach can remove exactly this one.
        this.subscription = InteropUtils.observeBindingNow(model.title, handler);
    }

    public OverlayViewModel(CueViewModel model) {
        this.model = model;
        this.stateHolder = new ObservableField();
    }
}
