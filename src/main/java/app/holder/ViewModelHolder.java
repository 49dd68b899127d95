package app.holder;

import E8.ObservableValue;
import app.ui.ObservableCallback;

/**
 * Holds a view model exposing one observable state; while attached, {@link #stateObserver} is the
 * observer registered on that state (kept so detach can remove it).
 */
public class ViewModelHolder extends planning.RoutePlanExecutor {
    /** The view model: one observable state. */
    public interface StateModel {
        ObservableValue<Object> state();
    }

    public final StateModel viewModel;
    public ObservableCallback stateObserver;

    public ViewModelHolder(StateModel viewModel) {
        this.viewModel = viewModel;
    }

    public static StateModel obtainViewModel(ViewModelHolder holder) {
        return holder.viewModel;
    }
}
