package services;

/** Whether the app holds a valid authorization with the server. */
public class AccountState {
    public volatile boolean authorized;

    public boolean isAuthorized() {
        return authorized;
    }

    /** Same as {@link #isAuthorized()}: whether the user is logged in to an account. */
    public boolean isLoggedIn() {
        return authorized;
    }
}
