package n1;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import kotlin.jvm.functions.Function1;

/** Compose UI's {@code Modifier.semantics}, in the compiled form the app's composables call it. */
public final class m {
    private m() {
    }

    /** {@code modifier} with the semantics {@code properties} sets ({@code mergeDescendants} merges the children's). */
    @SuppressWarnings("unchecked")
    public static Modifier a(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }
}
