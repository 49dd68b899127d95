package androidx.car.app;

import inject.Result;

/** Waits for a provider that is not available yet; handle gets it once provided. */
public interface PendingCallback {
    void handle(Result provider);
}
