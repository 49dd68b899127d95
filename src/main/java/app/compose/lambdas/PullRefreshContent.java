/*
 * Draws the content inside a PullToRefreshBox for the search list. It takes a cell size from
 * expandedHeightState when compact is true and from collapsedHeightState otherwise. When
 * refreshingState holds true, it lays out a centered, full-size adaptive grid with spacing 8
 * through RankingScreens.drawOverlay. That grid's content is a GridContentBuilder kept through the
 * composer. When refreshingState holds false, it draws GeoMath.drawEmptyState instead.
 */
package app.compose.lambdas;

import androidx.compose.runtime.MutableState;
import app.dashboard.ui.RankingScreens;
import app.search.SearchListViewModel;
import app.ui.GeoMath;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PullRefreshContent implements Function3 {
    public final boolean compact;
    public final MutableState refreshState;
    public final SearchListViewModel listState;
    public final MutableState sortState;
    public final MutableState expandedHeightState;
    public final MutableState collapsedHeightState;
    public final MutableState refreshingState;

    public PullRefreshContent(boolean z, MutableState mutableState, SearchListViewModel searchListViewModel, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.compact = z;
        this.refreshState = mutableState;
        this.listState = searchListViewModel;
        this.sortState = mutableState2;
        this.expandedHeightState = mutableState3;
        this.collapsedHeightState = mutableState4;
        this.refreshingState = mutableState5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        float f;
        androidx.compose.foundation.layout.BoxScope boxScope = (androidx.compose.foundation.layout.BoxScope) obj;
        w0.o_2 composer = (w0.o_2) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(boxScope, "$this$PullToRefreshBox");
        // Fills the scope flag group when it is unset: 4 if composer.f(boxScope) returns true,
        // otherwise 2.
        if ((changed & 6) == 0) {
            changed |= composer.f(boxScope) ? 4 : 2;
        }
        // 19 keeps bits 0, 1 and 4. Only a result of 18 with composer.y() true calls composer.L()
        // instead of drawing.
        if ((changed & 19) != 18 || !composer.y()) {
            // The chosen value is used both as the adaptive cell size and as an input to the
            // cached builder below.
            if (this.compact) {
                f = ((androidx.compose.ui.unit.Dp) this.expandedHeightState.getValue()).getValue();
            } else {
                f = ((androidx.compose.ui.unit.Dp) this.collapsedHeightState.getValue()).getValue();
            }
            if (((Boolean) this.refreshingState.getValue()).booleanValue()) {
                composer.R(-616096563);
                androidx.compose.foundation.lazy.grid.GridCells columns = layout.GridCellSizes.adaptive(f);
                androidx.compose.ui.Modifier modifier = boxScope.align(layout.LayoutModifiers.fillMaxSize, ui.Alignments.CENTER);
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = layout.Arrangements.spacedBy(8);
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = layout.Arrangements.SPACE_BETWEEN;
                composer.R(-1224400529);
                // Non-short-circuit | makes all four calls run, one for each of refreshState,
                // listState, sortState and f.
                boolean inputsChanged = composer.f(this.refreshState) | composer.h(this.listState) | composer.f(this.sortState) | composer.c(f);
                Object content = composer.H();
                // A new GridContentBuilder is made and handed to composer.b0 when any check
                // returned true or H() returned w0.l_2.a. Otherwise the object H() returned is
                // reused.
                if (inputsChanged || content == w0.l_2.a) {
                    content = new GridContentBuilder(this.listState, this.refreshState, this.sortState, f);
                    composer.b0(content);
                }
                composer.p(false);
                // The builder, cast to Function1, becomes the grid content. composer.real is
                // passed rather than composer itself.
                RankingScreens.drawOverlay(columns, modifier, null, null, spacing, arrangement, null, false, (Function1) content, composer.real, 1769472, 412);
                // Each R call in this branch is followed by one p(false); this one comes after
                // R(-616096563).
                composer.p(false);
            } else {
                composer.R(-615196075);
                // When refreshingState is false, no grid or builder is created, only the
                // empty-state view.
                GeoMath.drawEmptyState(this.listState, composer, 0);
                composer.p(false);
            }
        } else {
            composer.L();
        }
        return Unit.INSTANCE;
    }
}
