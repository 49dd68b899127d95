package app.auth;

/** The state of the user's sign-in, handed (with its {@link AuthCallback}) to whoever follows it. */
public interface AuthState {
}
