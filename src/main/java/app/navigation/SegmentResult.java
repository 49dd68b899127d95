package app.navigation;

/**
 * The load options of a web banner shown in a WebView (MapPanelAction, PaddedContentLambda):
 * whether its page may run scripts, which switches on JavaScript and DOM storage together.
 */
public class SegmentResult {
    /** Whether the banner page may run JavaScript (and use DOM storage). */
    public final boolean scriptsEnabled;

    /** Whether the banner page is still loading (a placeholder is shown over it meanwhile). */
    public final runtime.SnapshotState loading =
            (runtime.SnapshotState) runtime.ComposeUtils.mutableStateOf(Boolean.TRUE, runtime.ComposerEmptyKey.structuralPolicy);

    public SegmentResult(boolean scriptsEnabled) {
        this.scriptsEnabled = scriptsEnabled;
    }

    public final boolean getScriptsEnabled() {
        return this.scriptsEnabled;
    }
}
