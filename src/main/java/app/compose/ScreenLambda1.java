package app.compose;

import app.util4.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The shared card content ({@link ScreenComposables#cardLambda}), drawn inside the cards of
 * {@link ScreenLambda2#INSTANCE}: the empty state (nothing to show yet), filling the card's width.
 */
public final class ScreenLambda1 implements Function2 {

    /** The card's content lambda. */
    public static final ScreenLambda1 cardContent = new ScreenLambda1();

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        w0.o_2 composer = (w0.o_2) runtime.Composer.of(composerObj);
        int changed = ((Number) changedObj).intValue();
        // Bits 0 and 1 equal to 2 with a skipping composer: nothing changed, skip the group.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppHelpers.EmptyStateContent(layout.LayoutModifiers.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
