package app.map.navigation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;

/**
 * Modifiers of the views drawn over the map together with the bottom sheet: overlays that fade
 * out as the sheet opens ({@link #overMap}), and elements whose drags move the sheet
 * ({@link #dragsSheet}).
 */
public final class SheetModifiers {
    private SheetModifiers() {
    }

    /**
     * {@code modifier} faded by the sheet's expansion: alpha {@code 1 - fraction}, clamped to
     * [0, 1]. {@code changed} and {@code defaults} are the caller's compose flags; the modifier
     * reads no composition state, so they are not used.
     */
    public static Modifier overMap(Modifier modifier, SheetController sheet, w0.o_2 composer, int changed, int defaults) {
        return AlphaKt.alpha(modifier == null ? Modifier.Companion : modifier, visibleFraction(sheet));
    }

    /**
     * {@code modifier} that hands vertical drags and flings on the element (the search bar, the
     * map card) to the bottom sheet ({@link SheetFlingConnection}), so dragging the element moves
     * the sheet. The connection is remembered per sheet.
     */
    public static Modifier dragsSheet(Modifier modifier, SheetController sheet, w0.o_2 composer) {
        androidx.compose.runtime.Composer c = composer.real;
        c.startReplaceGroup(-1349541329);
        boolean changed = c.changed(sheet);
        Object connection = c.rememberedValue();
        if (changed || connection == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            connection = new SheetFlingConnection(sheet.getSheetState());
            c.updateRememberedValue(connection);
        }
        c.endReplaceGroup();
        return androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt.nestedScroll(
                modifier == null ? Modifier.Companion : modifier,
                (androidx.compose.ui.input.nestedscroll.NestedScrollConnection) connection, null);
    }

    /** How much of an overlay shows: 1 with the sheet collapsed, 0 with it fully expanded. */
    static float visibleFraction(SheetController sheet) {
        float shown = 1.0f - sheet.getFraction();
        return shown < 0.0f ? 0.0f : (shown > 1.0f ? 1.0f : shown);
    }
}
