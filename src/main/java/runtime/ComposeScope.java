package runtime;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart scope of a restartable group, given by {@link Composer#endRestartGroup()}. The
 * caller stores in {@link #block} the function that composes the group again; when the runtime
 * recomposes the scope it calls that block with the composer and the changed flags.
 */
public class ComposeScope {

    /** Composes the group again: called with a {@link Composer} and an {@code Integer} of flags. */
    public Function2 block;

    public ComposeScope(ScopeUpdateScope scope) {
        scope.updateScope(new Function2<androidx.compose.runtime.Composer, Integer, Unit>() {
            @Override
            @SuppressWarnings("unchecked")
            public Unit invoke(androidx.compose.runtime.Composer composer, Integer changed) {
                Function2 restart = restartBlock();
                if (restart != null) {
                    restart.invoke(Composer.of(composer), changed);
                }
                return Unit.INSTANCE;
            }
        });
    }

    /** The function that composes the group again, or null when none was stored. */
    protected Function2 restartBlock() {
        return block;
    }
}
