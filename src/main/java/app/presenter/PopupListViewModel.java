package app.presenter;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.map.list.ItemView;
import kotlin.jvm.functions.Function0;

/**
 * The popup list of the map screen: holds the item view it shows and the open/close callbacks;
 * show opens it and calls onShown, dismiss closes it and calls onDismissed.
 */
public final class PopupListViewModel implements ListViewModel {
    public final ObservableField<ItemView> view = new ObservableField<>();
    public final ObservableBoolean visible = new ObservableBoolean(false);
    private Function0 onShown;
    private Function0 onDismissed;

    @Override
    public void setView(ItemView view) {
        this.view.set(view);
    }

    @Override
    public synchronized void setCallbacks(Function0 onShown, Function0 onDismissed) {
        this.onShown = onShown;
        this.onDismissed = onDismissed;
    }

    @Override
    public void show() {
        if (visible.get()) {
            return;
        }
        visible.set(true);
        Function0 callback;
        synchronized (this) {
            callback = onShown;
        }
        if (callback != null) {
            callback.invoke();
        }
    }

    /** Closes the popup; onDismissed is called once per show. */
    public void dismiss() {
        if (!visible.get()) {
            return;
        }
        visible.set(false);
        view.set(null);
        Function0 callback;
        synchronized (this) {
            callback = onDismissed;
        }
        if (callback != null) {
            callback.invoke();
        }
    }
}
