/*
 * Stateless composable body, shared through INSTANCE, that renders the map section with a null
 * owner.
 */
package app.syvibex.dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import widgets.UiComponents;

import runtime.Composer;

public final class DialogComposableSingleton implements Function2 {
    public static final DialogComposableSingleton INSTANCE = new DialogComposableSingleton();

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // The group is skipped only when the low two bits of changed equal 2 and the composer is
        // skipping. For example, changed 6 gives 2 and skips, while changed 1 renders.
        if ((((Number) changed).intValue() & 3) != 2 || !composer2.getSkipping()) {
            UiComponents.renderMapSection(null, (runtime.ScreenView) composer2, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
