/*
 * Holds one observable state field for data binding. The constructor registers a kind-18
 * UiEventHandler, given this view model, on the observable's map through the lazy binding helper.
 */
package registration.ui;

import app.util2.InteropUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import app.ui.UiEventHandler;

import observable.Observable;

public final class BoundStateViewModel extends ViewModel {
    public final ObservableField state;

    public BoundStateViewModel(final Observable observable) {
        super();
        this.state = new ObservableField();
        InteropUtils.observeBindingLazy(observable.getObservableMap(), new UiEventHandler(this, 18));
    }
}
