/*
 * Draws the footer bar of the landscape column. After the flag check, it aligns a modifier to the
 * column's END alignment and pads two sides with the theme's medium spacing. It passes that
 * modifier, with the controller's footer state, to AnimatedVisibilityHelper.FooterBar.
 */
package app.compose;

import app.presenter.GeofenceMonitor;
import app.theme.ThemeAccess;
import visibility.AnimatedVisibilityHelper;

public final class LandscapeFooterContent implements kotlin.jvm.functions.Function4 {
    public final GeofenceMonitor controller;

    public LandscapeFooterContent(GeofenceMonitor controller) {
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object receiver, Object indexObj, Object composerObj, Object flagsObj) {
        androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) receiver;
        ((Number) indexObj).intValue();
        w0.o_2 composer = (w0.o_2) composerObj;
        int flags = ((Number) flagsObj).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$LandscapeDualColumnLayout");
        // Drawing is skipped through composer.L() only when the flags, with bit 4 or 2 added if
        // mask 6 was clear, masked by 131 equal 130 and composer.y() holds.
        if ((((flags & 6) == 0 ? flags | (composer.f(scope) ? 4 : 2) : flags) & 131) == 130 && composer.y()) {
            composer.L();
        } else {
            AnimatedVisibilityHelper.FooterBar(controller.getFooterState(), layout.LayoutModifiers.padding(scope.align(androidx.compose.ui.Modifier.Companion, ui.Alignments.END), 0.0f, ThemeAccess.currentTheme(composer).spacing.medium, ThemeAccess.currentTheme(composer).spacing.medium, 0.0f, 9), 0.0f, composer, 0, 4);
        }
        return kotlin.Unit.INSTANCE;
    }
}
