package app.map;

import androidx.databinding.ObservableBoolean;

/**
 * A map button state (traffic, sound, alternatives) with two observables: the value the button
 * shows, and whether it is synced with the route mode (FlagsSyncContinuation and
 * SyncLiveDataContinuation write them).
 */
public final class SyncedToggle {
    private final ObservableBoolean observable = new ObservableBoolean(false);
    private final ObservableBoolean syncObservable = new ObservableBoolean(false);

    public ObservableBoolean getObservable() {
        return observable;
    }

    public ObservableBoolean getSyncObservable() {
        return syncObservable;
    }
}
