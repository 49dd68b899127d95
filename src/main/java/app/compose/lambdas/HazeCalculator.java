package app.compose.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The two shared stateless composable bodies wrapped by ComposableLambdaHolderA (FIRST) and
 * ComposableLambdaHolderB (SECOND). Like PlaceholderItemRenderer (ComposableLambdaHolderC) they
 * draw only an empty spacer: placeholder content of a slot that shows nothing yet.
 */
public final class HazeCalculator implements Function2 {
    public static final HazeCalculator FIRST = new HazeCalculator();
    public static final HazeCalculator SECOND = new HazeCalculator();

    private HazeCalculator() {
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        runtime.Composer composer = runtime.Composer.of(composerArg);
        int changed = ((Number) changedArg).intValue();
        // Nothing to redraw when the caller reports no change and the composer may skip.
        if ((changed & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.ui.Modifier.Companion, composer.real, 0);
        }
        return Unit.INSTANCE;
    }
}
