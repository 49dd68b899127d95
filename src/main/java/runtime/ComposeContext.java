package runtime;

import androidx.compose.runtime.ScopeUpdateScope;

/**
 * The app's composer under the names some of its composables call it by ({@code begin...} for
 * {@code start...}); the same object as {@link Composer}.
 */
public class ComposeContext extends Composer {

    public ComposeContext(androidx.compose.runtime.Composer real) {
        super(real);
    }

    public void beginReplaceGroup(int key) {
        startReplaceGroup(key);
    }

    public ComposeContext beginRestartGroup(int key) {
        startRestartGroup(key);
        return this;
    }

    /**
     * Ends a restartable group; the scope it gives back (null when the group reads no state)
     * takes the block that composes the group again.
     */
    @Override
    public RestartScope endRestartGroup() {
        ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        return scope == null ? null : new RestartScope(scope);
    }

    public void beginReusableNode() {
        startReusableNode();
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    /** Starts the group of default parameter values. */
    public void startDefaults() {
        real.startDefaults();
        sync();
    }

    public void beginDefaults() {
        startDefaults();
    }

    /** Ends the group of default parameter values. */
    public void endDefaults() {
        real.endDefaults();
        sync();
    }

    /** Whether default parameter values must be computed again. */
    public boolean getDefaultsInvalid() {
        return real.getDefaultsInvalid();
    }

    public boolean defaultsInvalid() {
        return getDefaultsInvalid();
    }
}
