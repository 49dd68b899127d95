package app.auth;

/** Told about the outcome of a sign-in started in a given {@link AuthState}. */
public interface AuthCallback {
}
