/*
 * Two-argument composable function that renders one part of the dialog for its owner. Kind 0
 * renders the title and buttons, and every other kind renders the map section. The composer is the
 * first argument. The second must be an Integer whose value is ignored, and changed-flags are
 * always derived from 1.
 */
package app.syvibex.dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import widgets.UiComponents;

import runtime.ComposeUtils;
import runtime.Composer;

public final class DialogBodyLambda implements Function2 {
    public final SyviBexActions owner;
    public final int kind;

    public DialogBodyLambda(SyviBexActions syviBexActions, int i, int i2) {
        this.kind = i2;
        this.owner = syviBexActions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                UiComponents.renderTitleAndButtons(this.owner, (runtime.ScreenView) composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                UiComponents.renderMapSection(this.owner, (runtime.ScreenView) composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
