/*
 * Lets five different row and list composables be restarted through a single Function2 type. The
 * constructor fixes kind, and invoke casts target and callback to the types that kind's composable
 * needs, then calls it with the flag and the composer. The second constructor always builds kind
 * 2, which pairs a list item model with a painter.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import widgets.UiComponents;
import app.ui4.UiHelper;
import app.dashboard.ui.AppUtils;
import app.visibility.AnimatedVisibilityHelper;
import app.favourites.SyviBexListItemModel;
import app.favourites.FavouriteListItemModel;
import analytics.EventTracker;
import app.map.navigation.MapTab;

public final class ComposeDispatcher implements Function2 {
    // Selects which composable is restarted by invoke.
    public final int kind;
    /**
     * The type depends on kind: a String for 0, a MapTab for 1, a SyviBexListItemModel for 2 and
     * 3, and a FavouriteListItemModel for any other kind. A mismatch throws ClassCastException in
     * invoke.
     */
    public final Object target;
    public final boolean flag;
    /**
     * A Function0 for kind 0, a Function1 for 1, a Painter for 2, and an EventTracker for 3 and
     * any other kind.
     */
    public final Object callback;

    /**
     * The first argument is ignored. Here callback comes before flag, whereas the second
     * constructor takes flag after callback and just before its ignored int.
     */
    public ComposeDispatcher(int unused, int kind, Object target, Object callback, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        w0.o_2 composer = (w0.o_2) composerArg;
        ((Integer) changedArg).getClass();
        // No changed value is stored, so every branch passes w0.d_2.Y(1) instead of a value
        // derived from a captured changed mask.
        switch (kind) {
            case 0:
                {
                    int flags = w0.d_2.Y(1);
                    boolean flag = this.flag;
                    Function0 callback = (Function0) this.callback;
                    UiComponents.renderClickableRow((String) this.target, flag, callback, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = w0.d_2.Y(1);
                    boolean flag = this.flag;
                    Function1 callback = (Function1) this.callback;
                    // Of all the branches, only this one hands composer.real instead of the
                    // composer itself to its callee.
                    AppUtils.TabItem((MapTab) this.target, flag, callback, composer.real, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int flags = w0.d_2.Y(1);
                    UiHelper.renderBelvaDorSection((SyviBexListItemModel) this.target, (androidx.compose.ui.graphics.painter.Painter) this.callback, this.flag, composer, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int flags = w0.d_2.Y(1);
                    AnimatedVisibilityHelper.renderGroupEntry((SyviBexListItemModel) this.target, this.flag, (EventTracker) this.callback, composer, flags);
                    return Unit.INSTANCE;
                }
            // Kind 4 and any unlisted value land here, so an unexpected kind is treated as a
            // favourite entry.
            default:
                {
                    int flags = w0.d_2.Y(1);
                    boolean flag = this.flag;
                    EventTracker callback = (EventTracker) this.callback;
                    AnimatedVisibilityHelper.renderFavouriteEntry((FavouriteListItemModel) this.target, flag, callback, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Fixes kind at 2; the int argument is ignored.
     */
    public ComposeDispatcher(SyviBexListItemModel target, androidx.compose.ui.graphics.painter.Painter callback, boolean flag, int unused) {
        this.kind = 2;
        this.target = target;
        this.callback = callback;
        this.flag = flag;
    }
}
