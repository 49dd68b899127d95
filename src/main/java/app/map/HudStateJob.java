package app.map;

import menu.SearchMode;
import widgets.UiComponents;

/**
 * Coroutine body that pushes the HUD, search and reroute item states to the menu presenter in one
 * call.
 */
public final class HudStateJob extends Kf.i_2 implements Tf.n_2 {
    public final MapActivityController controller;
    public final boolean $hudActive;
    public final boolean $isRerouting;

    public HudStateJob(MapActivityController hudStateController, If.d_2 continuation, boolean z, boolean z2) {
        super(2, continuation);
        this.controller = hudStateController;
        this.$hudActive = z;
        this.$isRerouting = z2;
    }

    @Override
    public final Object invoke(Object ncsScope, Object continuation) {
        return ((HudStateJob) r((If.d_2) continuation, ncsScope)).t(Ef.D_2.a);
    }

    @Override
    public final If.d_2 r(If.d_2 continuation, Object obj) {
        return new HudStateJob(this.controller, continuation, this.$hudActive, this.$isRerouting);
    }

    @Override
    public final Object t(Object $result) {
        Jf.a_2 coroutineSuspended = Jf.a_2.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure($result);
        MapMenuPresenter menuActionsHolder = this.controller.menuPresenter;
        SearchMode searchMode = this.$hudActive ? SearchMode.HUD_ACTIVE : SearchMode.HUD_INACTIVE;
        // Search is shown active only when there is no rerouting and the search controller is
        // idle, and reroute is inactive while rerouting. Precedence makes this (!rerouting) &&
        // !searchActive.
        menuActionsHolder.setItemStates(searchMode, true ^ this.$isRerouting && !this.controller.searchController.isActive() ? SearchMode.SEARCH_ACTIVE : SearchMode.SEARCH_INACTIVE, this.$isRerouting ? SearchMode.REROUTE_INACTIVE : SearchMode.REROUTE_ACTIVE);
        return Ef.D_2.a;
    }
}
