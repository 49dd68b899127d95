/*
 * Row content lambda for dialog buttons, built through one of two constructors whose argument
 * order sets the kind. Kind 0 always emits a button, labelled by ButtonLabelContent kind 0. Kind 1
 * emits it only for a non-empty text, labelled by ButtonLabelContent kind 1. In both, the click
 * handler is wrapped in a remembered ActionDelegate and the button gets bottom padding from the
 * theme spacing.
 */
package media.playback.ui;

import layout.LayoutModifiers;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.Empty;

import androidx.compose.foundation.layout.PaddingKt;

import material.WarningAttributes;
import app.compose.dialog.ActionDelegate;
import lambdas.ComposableLambdas;
import app.navigation2.RouteSettings;
import app.theme.ThemeAccess;
import androidx.compose.ui.Modifier;

public final class ButtonRowContent implements Function2 {
    public final Function0 onClick;
    public final int kind;
    public final RouteSettings modifier;
    public final String text;

    /**
     * Constructor for kind 0: click handler, colour key, text.
     */
    public ButtonRowContent(Function0 function0, RouteSettings modifier, String str) {
        this.kind = 0;
        this.onClick = function0;
        this.text = str;
        this.modifier = modifier;
    }

    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p0;
                // Two-parameter lambda flags: skip only when nothing relevant changed and the
                // composer allows it.
                if ((((Number) p1).intValue() & 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Only the bottom padding is taken from the theme spacing.
                    Modifier padding = LayoutModifiers.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, ThemeAccess.currentTheme(composer).spacing.bottom, 7);
                    composer.startGroup(5004770);
                    Function0 function0 = this.onClick;
                    // The delegate is rebuilt only when onClick differs from the last pass or
                    // nothing is stored yet, so recompositions with the same handler reuse one
                    // instance.
                    boolean changed = composer.changed(function0);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Empty.value) {
                        rememberedValue = new ActionDelegate(13, function0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endGroup(false);
                    // The label lambda is created through composableLambda with a fixed key; its
                    // kind matches this branch.
                    WarningAttributes.Button((Function0) rememberedValue, padding, false, null, null, null, ComposableLambdas.composableLambda(-1878527587, new ButtonLabelContent(this.modifier, this.text, 0), composer), composer, 805306368, 508);
                    break;
                }
            default:
                Composer composer2 = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer2.skipping()) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    String str = this.text;
                    // The row is only shown for a non-empty text
                    if (!(str == null || str.length() == 0)) {
                        Modifier padding2 = LayoutModifiers.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, ThemeAccess.currentTheme(composer2).spacing.bottom, 7);
                        composer2.startGroup(5004770);
                        Function0 function02 = this.onClick;
                        boolean changed2 = composer2.changed(function02);
                        Object rememberedValue2 = composer2.rememberedValue();
                        if (changed2 || rememberedValue2 == Empty.value) {
                            rememberedValue2 = new ActionDelegate(14, function02);
                            composer2.updateRememberedValue(rememberedValue2);
                        }
                        composer2.endGroup(false);
                        WarningAttributes.Button((Function0) rememberedValue2, padding2, false, null, null, null, ComposableLambdas.composableLambda(-1013067910, new ButtonLabelContent(this.modifier, str, 1), composer2), composer2, 805306368, 508);
                        break;
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Constructor for kind 1: text, click handler, colour key.
     */
    public ButtonRowContent(String str, Function0 function0, RouteSettings modifier) {
        this.kind = 1;
        this.text = str;
        this.onClick = function0;
        this.modifier = modifier;
    }
}
