package w0;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart scope {@link o_2#r()} gives back. The caller stores in {@link #d} the function that
 * composes the group again; on recomposition the runtime calls it with an {@link o_2} and the
 * changed flags.
 */
public final class j0_2 {

    /** Composes the group again: called with an {@link o_2} and an {@code Integer} of flags. */
    public Function2 d;

    public j0_2(ScopeUpdateScope scope) {
        scope.updateScope(new Function2<androidx.compose.runtime.Composer, Integer, Unit>() {
            @Override
            @SuppressWarnings("unchecked")
            public Unit invoke(androidx.compose.runtime.Composer composer, Integer changed) {
                Function2 restart = d;
                if (restart != null) {
                    restart.invoke(runtime.Composer.of(composer), changed);
                }
                return Unit.INSTANCE;
            }
        });
    }
}
