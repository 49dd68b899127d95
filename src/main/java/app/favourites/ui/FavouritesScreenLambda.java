/*
 * Replays a RankingScreens.drawModels call. It stores the favourites list, the callbacks, the list
 * state, the header and button switches and the change and default masks. On invoke it passes them
 * on with the composer's real field and recomputed change flags. The incoming integer argument is
 * unboxed and ignored.
 */
package app.favourites.ui;

import kotlin.Unit;
import app.dashboard.ui.RankingScreens;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import runtime.ComposeUtils;
import runtime.Composer;

public final class FavouritesScreenLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final FavouriteListUserActionCallbacks $callbacks;
    public final SnapshotStateList $state;
    public final boolean $showButtons;
    public final boolean $showHeader;
    public final LazyListState $modifier;

    public FavouritesScreenLambda(SnapshotStateList favouriteList, FavouriteListUserActionCallbacks callbacks, LazyListState modifier, boolean showHeader, boolean showButtons, int changed, int defaults) {
        this.$state = favouriteList;
        this.$callbacks = callbacks;
        this.$modifier = modifier;
        this.$showHeader = showHeader;
        this.$showButtons = showButtons;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on, so a changed value of 4 becomes 5 before updateChangedFlags runs.
        // The $$default mask is passed through untouched.
        int changedInstance = ComposeUtils.updateChangedFlags(this.$$changed | 1);
        FavouriteListUserActionCallbacks callbacks = this.$callbacks;
        boolean showButtons = this.$showButtons;
        int defaultsInvalid = this.$$default;
        // Passes composer.real rather than the composer itself, and keeps the list, callbacks and
        // list state in the order the constructor received them.
        RankingScreens.drawModels(this.$state, callbacks, this.$modifier, this.$showHeader, showButtons, composer.real, changedInstance, defaultsInvalid);
        return Unit.INSTANCE;
    }
}
