package app.registration.callbacks;

import listeners.FocusNotifier;

/**
 * A social login (Google, Facebook) that the registration presenter starts with onEvent.
 */
public interface ResultListener {
    void onEvent(FocusNotifier notifier);
}
