package viewmodel;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * View model of a detail screen that can be pulled to refresh when {@link #canRefresh()} allows
 * it; {@link #isRefreshing} drives the indicator.
 */
public abstract class DetailViewModel extends ViewModel {
    public final MutableStateFlow<Boolean> isRefreshing = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    /** Whether this detail can be reloaded (for example, it was loaded from the server). */
    public abstract boolean canRefresh();

    public void refresh() {
        if (!canRefresh() || isRefreshing.getValue()) {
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
