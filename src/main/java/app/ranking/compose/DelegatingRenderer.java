/*
 * Captures the arguments of one of three composable calls and replays the chosen one when invoked
 * with a Composer. The constructor picks the variant. Boolean/view model/tab selector gives 0 and
 * RankingScreens.RankingBody. Int/Modifier/Function0/boolean gives 1 and AppHelpers.optionRow.
 * ColumnScope/Modifier/boolean/int gives 2 and DialogContents.content. The two Object fields hold
 * different types in each variant, so each branch casts them back to the types its constructor
 * stored.
 */
package app.ranking.compose;

import kotlin.Unit;

import app.dashboard.ui.RankingScreens;
import app.map.panel.RankingTabSelector;
import app.map.panel.RankingViewModel;
import app.util4.AppHelpers;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import runtime.Composer;
import runtime.ComposeUtils;

import dialogs.DialogContents;

public final class DelegatingRenderer implements Function2 {
    public final int variant;
    public final int changed;
    /**
     * Holds the RankingViewModel in variant 0, the Modifier in variant 1 and the ColumnScope in
     * variant 2.
     */
    public final Object viewModel;
    /**
     * Holds the RankingTabSelector in variant 0, the Function0 in variant 1 and the Modifier in
     * variant 2.
     */
    public final Object tabSelector;
    public final boolean isLoading;

    public DelegatingRenderer(boolean z, RankingViewModel rankingViewModel, RankingTabSelector rankingTabSelector, int i) {
        this.variant = 0;
        this.isLoading = z;
        this.viewModel = rankingViewModel;
        this.tabSelector = rankingTabSelector;
        this.changed = i;
    }

    public DelegatingRenderer(int i, Modifier composeRef, Function0 function0, boolean z) {
        this.variant = 1;
        this.isLoading = z;
        this.tabSelector = function0;
        this.changed = i;
        this.viewModel = composeRef;
    }

    public DelegatingRenderer(ColumnScope dialogScope, Modifier composeRef, boolean z, int i) {
        this.variant = 2;
        this.viewModel = dialogScope;
        this.tabSelector = composeRef;
        this.isLoading = z;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Each branch sets bit 0 on the saved changed value and passes the result through
                // updateChangedFlags.
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                // Unlike the other branches, this one passes composer.real rather than the
                // Composer itself.
                RankingScreens.RankingBody(this.isLoading, (RankingViewModel) this.viewModel, (RankingTabSelector) this.tabSelector, composer.real, flags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags2 = ComposeUtils.updateChangedFlags(this.changed | 1);
                // optionRow takes the flags first and the boolean last, an argument order that
                // differs from the other two calls.
                AppHelpers.optionRow(flags2, (Modifier) this.viewModel, (Function0) this.tabSelector, w0.o_2.from(composer2), this.isLoading);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                DialogContents.content((ColumnScope) this.viewModel, (Modifier) this.tabSelector, this.isLoading, composer3, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
