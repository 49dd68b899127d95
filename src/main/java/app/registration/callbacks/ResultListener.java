package app.registration.callbacks;

import app.focus.FocusNotifier;

/**
 * Single callback receiving a focus notifier.
 */
public interface ResultListener {
    void onEvent(FocusNotifier notifier);
}
