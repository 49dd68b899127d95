/*
 * Replays a composable call. It stores ten arguments captured from an earlier composition and,
 * when invoked with a composer, passes them to UiHelper.renderRouteLayer together with freshly
 * computed change flags. The second invoke argument is unboxed and discarded, so only the stored
 * $$changed value drives the flags.
 */
package app.favourites.ui;

import kotlin.Unit;
import favouritesource.Updatable;
import kotlin.jvm.functions.Function2;
import lazylist.ModifierChain;
import modifiers.ModifierHolder;
import app.permission.PermissionRequesterFactory;
import app.presenter.FavouritesCallbacks;
import app.ui4.UiHelper;
import runtime.ComposeUtils;
import runtime.Composer;

public final class FavouritesScreenContentLambda implements Function2 {
    public final Updatable $effectHandler;
    public final ModifierChain $leadingContent;
    public final PermissionRequesterFactory $mapState;
    public final PeriodWindowUtil $modifier;
    public final FavouritesCallbacks $navigationHandler;
    public final ModifierChain $screenState;
    public final int $$changed;
    public final boolean $prevMapUiVisible;
    public final ModifierHolder $userActions;
    public final SheetController $shouldRequestNotifications;

    /**
     * Parameters arrive in the same order that renderRouteLayer takes them. Several field names do
     * not describe their types, for example $mapState holds a PermissionRequesterFactory, so match
     * fields by position and type when editing.
     */
    public FavouritesScreenContentLambda(FavouritesCallbacks favouritesCallbacks, PermissionRequesterFactory permissionRequesterFactory, SheetController sheetController, boolean prevMapUiVisible, ModifierHolder modifierHolder, PeriodWindowUtil periodWindowUtil, ModifierChain screenState, ModifierChain leadingContent, Updatable updatable, int changed) {
        this.$navigationHandler = favouritesCallbacks;
        this.$mapState = permissionRequesterFactory;
        this.$shouldRequestNotifications = sheetController;
        this.$prevMapUiVisible = prevMapUiVisible;
        this.$userActions = modifierHolder;
        this.$modifier = periodWindowUtil;
        this.$screenState = screenState;
        this.$leadingContent = leadingContent;
        this.$effectHandler = updatable;
        // Flags from the composition that created this lambda. The same value is reused on every
        // invoke.
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Forces bit 0 on before the helper adjusts the flags: a $$changed of 6 becomes 7, while 7
        // stays 7.
        int changedInstance = ComposeUtils.updateChangedFlags(this.$$changed | 1);
        FavouritesCallbacks navigationHandler = this.$navigationHandler;
        PermissionRequesterFactory mapState = this.$mapState;
        SheetController shouldRequestNotifications = this.$shouldRequestNotifications;
        boolean prevMapUiVisible = this.$prevMapUiVisible;
        ModifierHolder userActions = this.$userActions;
        PeriodWindowUtil modifier = this.$modifier;
        ModifierChain screenState = this.$screenState;
        ModifierChain leadingContent = this.$leadingContent;
        Updatable effectHandler = this.$effectHandler;
        // Argument order must match the constructor's parameter order exactly. Swapping the two
        // ModifierChain values, screenState and leadingContent, would still compile but would pass
        // each one to the other's slot.
        UiHelper.renderRouteLayer(navigationHandler, mapState, shouldRequestNotifications, prevMapUiVisible, userActions, modifier, screenState, leadingContent, effectHandler, composer, changedInstance);
        return Unit.INSTANCE;
    }
}
