package app.account;

/**
 * Told when the signed-in account changes (see {@link AccountManager}).
 */
public interface AccountListener {

    /** The account changed: {@code changed} is false when the same account was only refreshed. */
    void onAccountChanged(boolean changed);
}
