package app.core.ui.screens.base;

/**
 * How the OAuth sign-in asks the user.
 */
public class OAuthPrompt {
    /** Whether to ask before signing in. */
    public enum Mode {
        ASK,
        SILENT
    }
}
