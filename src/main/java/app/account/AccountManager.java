package app.account;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells its listeners when the signed-in account changes (screens that show data of the account,
 * such as the contest ranking card, register here).
 */
public class AccountManager {

    /** The registered listeners, told in registration order. */
    public final List<AccountListener> listeners = new CopyOnWriteArrayList<>();

    /** Tells every listener that the account changed ({@code changed}) or was only refreshed. */
    public void notifyAccountChanged(boolean changed) {
        for (AccountListener listener : listeners) {
            listener.onAccountChanged(changed);
        }
    }
}
