/*
 * Renders the compass button as a Compose lambda that takes a Composer and change flags. Kind 0
 * draws the button for its CompassControl. Any other kind wraps a fresh kind-0 instance in
 * AppThemeProvider, so the button is drawn inside the app theme.
 */
package app.map.refresh;

import kotlin.Unit;

import runtime.Composer;

import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdas;

import app.util4.AppHelpers;

import widgets.AnimatedVisibilityHelper;

public final class CompassComposable implements Function2 {
    public final int kind;
    public final CompassControl compass;

    public CompassComposable(CompassControl compassControl, int i) {
        this.kind = i;
        this.compass = compassControl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.kind;
        CompassControl compassControl = this.compass;
        switch (i2) {
            case 0: {
                Composer composer = (Composer) obj;
                // The body is skipped only when the change bits show nothing changed and the
                // composer allows skipping; otherwise the button is recomposed.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AnimatedVisibilityHelper.compassButton(compassControl, null, 0.0f, composer, 0, 6);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                AppHelpers.AppThemeProvider(ComposableLambdas.composableLambda(-89942597, new CompassComposable(compassControl, 0), composer2), w0.o_2.from(composer2), 6);
                return Unit.INSTANCE;
            }
        }
    }
}
