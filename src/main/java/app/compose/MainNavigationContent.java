/*
 * Renders the selected tab's content inside a MainNavigation column scope. Both kinds behave the
 * same: after a null check on the scope, they call CarrierQualifiers.TabContent with the sheet
 * controller's selected tab. The exception is when the flags masked by 17 equal 16 and
 * composer.y() is true; then composer.L() runs instead.
 */
package app.compose;

import app.util7.CarrierQualifiers;
import app.map.navigation.SheetController;

public final class MainNavigationContent implements kotlin.jvm.functions.Function3 {
    public final int kind;
    /**
     * Queried on every invoke, so the content follows the tab that is selected at that moment.
     */
    public final SheetController navigation;

    public MainNavigationContent(SheetController navigation, int kind) {
        this.kind = kind;
        this.navigation = navigation;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object flagsObj) {
        switch (kind) {
            case 0:
                androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) receiver;
                w0.o_2 composer = (w0.o_2) composerObj;
                int flags = ((Number) flagsObj).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$MainNavigation");
                // Example: flags 16 with composer.y() true skip drawing, while flags 0 or 17 draw
                // whatever composer.y() returns.
                if ((flags & 17) != 16 || !composer.y()) {
                    CarrierQualifiers.TabContent(navigation.getSelectedTab(), composer, 0);
                } else {
                    composer.L();
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.foundation.layout.ColumnScope scope2 = (androidx.compose.foundation.layout.ColumnScope) receiver;
                w0.o_2 composer2 = (w0.o_2) composerObj;
                int flags2 = ((Number) flagsObj).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$MainNavigation");
                if ((flags2 & 17) != 16 || !composer2.y()) {
                    CarrierQualifiers.TabContent(navigation.getSelectedTab(), composer2, 0);
                } else {
                    composer2.L();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
