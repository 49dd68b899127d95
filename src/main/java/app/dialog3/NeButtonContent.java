/*
 * Supplies the inner content of three button styles as one Function3 that takes a RowScope
 * receiver, a Composer and the changed-flags integer, with kind choosing the style. Kind 0 draws a
 * drawable icon with an empty content description for an outlined button. Kind 1 shows a string
 * resource as a text-button label, and any other kind shows another string resource with an
 * explicit text alignment. Each branch checks its receiver, then either skips recomposition or
 * emits its content, and returns Unit.
 */
package app.dialog3;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.compose.MapScreensKt;

import androidx.compose.foundation.layout.RowScope;

import app.calendar.jobs.Icons;
import app.calendar.jobs.l3;

import app.resources.StringLookup;

import runtime.Composer;

import textalign.TextAligns;

public final class NeButtonContent implements Function3 {
    public static final NeButtonContent outlinedButtonContent;
    public static final NeButtonContent textButtonContent;
    public static final NeButtonContent buttonContent;
    public final int kind;

    static {
        outlinedButtonContent = new NeButtonContent(0);
        textButtonContent = new NeButtonContent(1);
        buttonContent = new NeButtonContent(2);
    }

    public NeButtonContent(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                RowScope neScreenTitleScope = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // checkNotNullParameter throws a NullPointerException naming the receiver when the
                // scope is null, before any composition work happens.
                Intrinsics.checkNotNullParameter(neScreenTitleScope, "$this$OutlinedButton");
                // Skip recomposition when the inputs are unchanged.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The drawable resource is turned into a painter within the current
                    // composition before it is drawn as the icon.
                    Icons.icon(MapScreensKt.drawableToPainter(2131231503, composer), "", null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            case 1:
                RowScope neScreenTitleScope2 = (RowScope) scope;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(neScreenTitleScope2, "$this$NeTextButton");
                // This is the same test as in the outlined branch: changed 16 masks to 16 and
                // skips when the composer allows it, while changed 17 masks to 17 and the label is
                // emitted.
                if ((changed2 & 0x11) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    l3.b(StringLookup.string(2131951778, composer2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                RowScope neScreenTitleScope3 = (RowScope) scope;
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(neScreenTitleScope3, "$this$NeButton");
                if ((changed3 & 0x11) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    l3.b(StringLookup.string(2131951777, composer3), null, 0L, 0L, null, null, 0L, TextAligns.of(3), 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 130558);
                }
                return Unit.INSTANCE;
        }
    }
}
