package app.rowparts;

import androidx.compose.ui.graphics.painter.Painter;

import app.favourites.ParkingSpotListItemModel;
import app.runtime.UiComposer;
import app.util2.InteropUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ComposeUtils;

/**
 * Restart block of a parking spot row ({@link InteropUtils#ItemRow}): when the row's scope is
 * invalidated, the row is composed again with the same model and icon. The caller's changed
 * flags are kept, with bit 0 set to force the recomposition.
 */
public final class ItemIconLambda implements Function2 {
    public final ParkingSpotListItemModel model;
    public final int changed;
    /** Which restart block this is; the row's is 19. */
    public final int kind;
    public final Painter icon;

    public ItemIconLambda(ParkingSpotListItemModel model, int changed, int kind, Painter icon) {
        this.model = model;
        this.changed = changed;
        this.kind = kind;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        InteropUtils.ItemRow(model, icon, (UiComposer) composer, ComposeUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
