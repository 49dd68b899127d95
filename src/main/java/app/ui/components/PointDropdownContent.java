/*
 * Supplies the body of a parking spot list item in one of two forms, chosen by kind. Kind 0 fills
 * a column scope with five dropdown entries whose click handlers are MenuItemActionLambda
 * instances for indices 0 to 4; each handler is stored in the composer and rebuilt only when the
 * model changes. Any other kind shows the model's name through InteropUtils.TitleText inside a row
 * scope. Both forms can skip their work when the incoming flags and the composer's y() check allow
 * it.
 */
package app.ui.components;

import app.favourites.ParkingSpotListItemModel;
import app.util2.InteropUtils;
import app.theme.ThemeAccess;
import app.widgets.AudioSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content of a parking spot list item: kind 0 renders the dropdown menu entries,
 * any other kind renders the item's name.
 */
public final class PointDropdownContent implements Function3 {
    public final int kind;
    /**
     * Shared by both kinds: kind 0 passes it to every menu handler, and the other kinds read its
     * name.
     */
    public final ParkingSpotListItemModel menu;

    public PointDropdownContent(ParkingSpotListItemModel menu, int kind) {
        this.kind = kind;
        this.menu = menu;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                androidx.compose.foundation.layout.ColumnScope p0 = (androidx.compose.foundation.layout.ColumnScope) obj;
                w0.o_2 p1 = (w0.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(p0, "$this$PointListItemDropdownMenu");
                // Skipping needs bit 16 set and bit 0 clear, plus p1.y() returning true; flags 16
                // give 16 & 17 = 16 and may skip, while flags 17 give 17 and never skip.
                if ((intValue & 17) == 16 && p1.y()) {
                    p1.L();
                } else {
                    String stringResource = R6.b_2.M(2131951699, p1);
                    p1.R(5004770);
                    // A new handler is built when p1.f reports the model as changed, or when
                    // p1.H() returns the w0.l_2.a marker. Otherwise the stored handler is reused,
                    // so the entry keeps the same Function0 across redraws.
                    boolean changed = p1.f(this.menu);
                    Object empty = p1.H();
                    w0.P_2 emptyMarker = w0.l_2.a;
                    if (changed || empty == emptyMarker) {
                        empty = new MenuItemActionLambda(this.menu, 0);
                        p1.b0(empty);
                    }
                    Function0 function0 = (Function0) empty;
                    // Each p1.R(5004770) is paired with a p1.p(false) once the handler is settled,
                    // and all five entries repeat this same sequence in order.
                    p1.p(false);
                    // The first four entries pass 0L as the color and 4 as the last argument; only
                    // the fifth entry differs.
                    AudioSettings.renderDropdownItem(stringResource, 2131231185, 0L, function0, p1, 48, 4);
                    String stringResource2 = R6.b_2.M(2131952172, p1);
                    p1.R(5004770);
                    boolean changed2 = p1.f(this.menu);
                    Object empty2 = p1.H();
                    if (changed2 || empty2 == emptyMarker) {
                        empty2 = new MenuItemActionLambda(this.menu, 1);
                        p1.b0(empty2);
                    }
                    Function0 function02 = (Function0) empty2;
                    p1.p(false);
                    AudioSettings.renderDropdownItem(stringResource2, 2131231195, 0L, function02, p1, 48, 4);
                    String stringResource3 = R6.b_2.M(2131952170, p1);
                    p1.R(5004770);
                    boolean changed3 = p1.f(this.menu);
                    Object empty3 = p1.H();
                    if (changed3 || empty3 == emptyMarker) {
                        empty3 = new MenuItemActionLambda(this.menu, 2);
                        p1.b0(empty3);
                    }
                    Function0 function03 = (Function0) empty3;
                    p1.p(false);
                    AudioSettings.renderDropdownItem(stringResource3, 2131231192, 0L, function03, p1, 48, 4);
                    String stringResource4 = R6.b_2.M(2131952173, p1);
                    p1.R(5004770);
                    boolean changed4 = p1.f(this.menu);
                    Object empty4 = p1.H();
                    if (changed4 || empty4 == emptyMarker) {
                        empty4 = new MenuItemActionLambda(this.menu, 3);
                        p1.b0(empty4);
                    }
                    Function0 function04 = (Function0) empty4;
                    p1.p(false);
                    AudioSettings.renderDropdownItem(stringResource4, 2131231196, 0L, function04, p1, 48, 4);
                    String stringResource5 = R6.b_2.M(2131951929, p1);
                    // The fifth entry, wired to index 4 (delete), takes the theme's primary color
                    // and passes 0 as its last argument.
                    long j = ThemeAccess.currentTheme(p1).colors.primary;
                    p1.R(5004770);
                    boolean changed5 = p1.f(this.menu);
                    Object empty5 = p1.H();
                    if (changed5 || empty5 == emptyMarker) {
                        empty5 = new MenuItemActionLambda(this.menu, 4);
                        p1.b0(empty5);
                    }
                    Function0 function05 = (Function0) empty5;
                    p1.p(false);
                    AudioSettings.renderDropdownItem(stringResource5, 2131231191, j, function05, p1, 48, 0);
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.foundation.layout.RowScope p02 = (androidx.compose.foundation.layout.RowScope) obj;
                w0.o_2 p12 = (w0.o_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(p02, "$this$ListItem");
                // When bits 1 and 2 are both clear, one of them is set from p12.f(p02): 4 if it
                // returns true, 2 otherwise.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= p12.f(p02) ? 4 : 2;
                }
                // Skipping needs bits 16 and 2 set and bit 0 clear. For example, incoming 16 with
                // p12.f false becomes 18, which can skip; 16 with p12.f true becomes 20, and 20 &
                // 19 = 16, so the name is drawn.
                if ((intValue2 & 19) == 18 && p12.y()) {
                    p12.L();
                } else {
                    // Only bits 1 to 3 are passed on; 20 & 14 gives 4.
                    InteropUtils.TitleText(p02, this.menu.name, p12, intValue2 & 14);
                }
                return Unit.INSTANCE;
        }
    }
}
