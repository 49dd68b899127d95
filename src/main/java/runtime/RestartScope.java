package runtime;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;

/**
 * The restart scope {@link ComposeContext#endRestartGroup()} gives back; the caller stores the
 * function that composes the group again in {@link #updateBlock} or {@link #updateScope}.
 */
public class RestartScope extends ComposeScope {

    /** Composes the group again: called with a {@link Composer} and an {@code Integer} of flags. */
    public Function2 updateBlock;

    /** Same as {@link #updateBlock}. */
    public Function2 updateScope;

    public RestartScope(ScopeUpdateScope scope) {
        super(scope);
    }

    @Override
    protected Function2 restartBlock() {
        if (updateBlock != null) {
            return updateBlock;
        }
        if (updateScope != null) {
            return updateScope;
        }
        return block;
    }
}
