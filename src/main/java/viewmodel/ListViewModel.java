package viewmodel;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * View model of a pull-to-refresh list screen: {@link #isRefreshing} drives the refresh indicator
 * and {@link #refresh()} reloads the list.
 */
public abstract class ListViewModel extends ViewModel {
    public final MutableStateFlow<Boolean> isRefreshing = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    /** Starts a reload unless one is running; implementations call {@link #onRefreshed()} when done. */
    public void refresh() {
        if (isRefreshing.getValue()) {
            return;
        }
        isRefreshing.setValue(Boolean.TRUE);
        load();
    }

    protected abstract void load();

    protected void onRefreshed() {
        isRefreshing.setValue(Boolean.FALSE);
    }
}
