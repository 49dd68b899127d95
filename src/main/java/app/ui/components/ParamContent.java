/*
 * Composable content whose item field holds a different type per variant: a
 * TargetSyviBexListItemModel for variant 0, a ParkingSpotListItemModel for 1, and a
 * ComposableLambda otherwise. Each is drawn together with the active flag.
 */
package app.ui.components;

import app.dashboard.ui.AppUtils;
import app.favourites.ParkingSpotListItemModel;
import app.favourites.TargetSyviBexListItemModel;
import app.util2.InteropUtils;
import kotlin.Unit;
import debug.DebugLog;
import functions.Lambda2;
import androidx.compose.runtime.internal.ComposableLambda;
import runtime.ComposeUtils;
import runtime.Composer;

public final class ParamContent implements Lambda2 {

    public final int variant;
    /**
     * Its runtime type must match the variant, or the cast in invoke throws ClassCastException.
     */
    public final Object item;
    public final boolean active;

    public ParamContent(Object obj, boolean z11, int i11, int i12) {
        this.variant = i12;
        this.item = obj;
        this.active = z11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AppUtils.ThemedSurface((TargetSyviBexListItemModel) this.item, this.active, composer.real, ComposeUtils.updateChangedFlags(1));
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here the composer's real field is wrapped in a new w0.o_2 rather than passed
                // directly as in variant 0.
                InteropUtils.ContextMenuHost((ParkingSpotListItemModel) this.item, this.active, new w0.o_2(composer2.real), ComposeUtils.updateChangedFlags(1));
                break;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Uses flags derived from 49 rather than 1, with the lambda and the active flag in
                // a different argument order.
                DebugLog.Content(ComposeUtils.updateChangedFlags(49), (ComposableLambda) this.item, composer3, this.active);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Fixes the variant at 2, so the item is always the content lambda; the last argument is not
     * stored.
     */
    public ParamContent(boolean z11, ComposableLambda composableContent, int i11) {
        this.variant = 2;
        this.active = z11;
        this.item = composableContent;
    }
}
