/*
 * One Compose content lambda class that serves five composable calls, chosen by kind. Its three
 * untyped arguments are cast to the parameter types of the chosen target. Kind 0 renders a partner
 * offer, 1 a slider, 2 a ranking panel, 3 ranking content, and any other value a BelvaDor section.
 * Every branch passes the stored changed value ORed with 1 through w0.d_2.Y as the flags.
 */
package app.compose.lambdas;

import widgets.UiComponents;
import app.belvador.BelvaDorComposables;
import app.offers.ChunkCodec;
import app.dashboard.ui.RankingScreens;
import app.registry.Registry;

public final class SwitchedComposable implements kotlin.jvm.functions.Function2 {
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    /**
     * The stored flags; the incoming changedObj is only unboxed or checked and does not reach the
     * targets.
     */
    public final int changed;
    public final int kind;


    /**
     * The first int is the flags and the second the kind; swapping them selects another branch
     * with mismatched arguments.
     */
    public SwitchedComposable(int changed1, int kind1, Object arg0, Object arg1, Object arg2) {
        this.kind = kind1;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.changed = changed1;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        w0.o_2 composer = (w0.o_2) composerObj;
        Integer changed = (Integer) changedObj;
        // Arguments whose types do not match the chosen branch fail with a ClassCastException at
        // the casts.
        switch (kind) {
            case 0: {
                changed.intValue();

                int updatedFlags = w0.d_2.Y(this.changed | 1);

                // Expects a SearchListViewModel, a PartnerOfferData and a DashboardController, in
                // that order.
                ChunkCodec.renderPartnerOffer((app.search.SearchListViewModel) arg0, (app.search.PartnerOfferData) this.arg1, (app.dashboard.DashboardController) this.arg2, composer, updatedFlags);
                break;
            }
            case 1: {
                changed.getClass();

                int updatedFlags = w0.d_2.Y(this.changed | 1);
                androidx.compose.material3.SliderColors state = (androidx.compose.material3.SliderColors) arg1;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) arg2;
                // Expects a StateFlow, SliderColors and a Function1 callback.
                UiComponents.renderSlider((kotlinx.coroutines.flow.StateFlow) arg0, state, callback, composer, updatedFlags);
                break;
            }
            case 2: {
                changed.getClass();
                int updatedFlags = w0.d_2.Y(this.changed | 1);

                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) arg2;
                // Expects a RankingViewModel, a Modifier and ComposableLambda content.
                Registry.rankingPanel((app.map.panel.RankingViewModel) arg0, (androidx.compose.ui.Modifier) arg1, content, composer, updatedFlags);
                break;
            }
            case 3: {
                changed.intValue();
                int updatedFlags = w0.d_2.Y(this.changed | 1);

                // Passes composer.real rather than the composer itself.
                RankingScreens.showRankingContent((app.map.panel.RankingViewModel) arg0, (app.map.panel.RankingTabSelector) arg1, (app.map.panel.RankingViewController) arg2, composer.real, updatedFlags);
                break;
            }
            default: {
                changed.intValue();
                int updatedFlags = w0.d_2.Y(this.changed | 1);

                // Expects a BelvaDorViewModel, RouteSettings and a Function0.
                BelvaDorComposables.belvaDorSection((belvador.ui.BelvaDorViewModel) arg0, (app.navigation2.RouteSettings) arg1, (kotlin.jvm.functions.Function0) arg2, composer, updatedFlags);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
