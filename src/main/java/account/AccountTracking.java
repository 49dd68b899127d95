package account;

import app.tracking.UiEventBuilder;

/**
 * Reports user actions on the account screens to the event tracker.
 */
public final class AccountTracking {

    private AccountTracking() {
    }

    /** Sends one account-screen event whose user action is actionId (sent as the event label). */
    public static void report(int actionId) {
        new UiEventBuilder().withAction(actionId).send();
    }
}
