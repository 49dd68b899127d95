/*
 * One Function2 class serves two composable calls, chosen by the mode each constructor sets. Mode
 * 0 renders an error user message with a Modifier; mode 1 renders a settings item with a String.
 * invoke does not use the value of the changed argument. Instead it passes the stored flags, ORed
 * with 1, through ComposeUtils.updateChangedFlags. intArg and secondIntArg swap roles between the
 * two modes.
 */
package app.map.overlay;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import errors.ErrorRenderer;

import kotlin.jvm.functions.Function2;

import runtime.ComposeUtils;
import runtime.Composer;

import settings.SettingsGroupComposableRenderer;

public final class ComposeLambda implements Function2 {
    // 0 renders the error message, 1 renders the settings item
    public final int mode;

    @Override
    public Object invoke(Object composerArg, Object changed) {
        int n = this.mode;
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        switch (n) {
            case 0:
                ErrorRenderer.renderErrorUserMessage(ComposeUtils.updateChangedFlags(this.intArg | 1), this.secondIntArg, (Modifier) this.objectArg, composer);
                return Unit.INSTANCE;
            default:
                // Any mode other than 0 lands here; the constructors set only 0 or 1.
                SettingsGroupComposableRenderer.renderItem(this.intArg, ComposeUtils.updateChangedFlags(this.secondIntArg | 1), (String) this.objectArg, composer);
                return Unit.INSTANCE;
        }
    }

    public final int intArg;
    public final int secondIntArg;
    public final Object objectArg;

    public ComposeLambda(Modifier ref, int intArg, int secondIntArg) {
        this.mode = 0;
        this.objectArg = ref;
        this.intArg = intArg;
        this.secondIntArg = secondIntArg;
    }

    public ComposeLambda(int intArg, String text, int secondIntArg) {
        this.mode = 1;
        this.intArg = intArg;
        this.objectArg = text;
        this.secondIntArg = secondIntArg;
    }
}
