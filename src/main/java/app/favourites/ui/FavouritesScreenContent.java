/*
 * Serves two composable roles chosen by kind. Kind 0 draws the favourites ItemList inside a
 * ColumnScope. Any other kind draws a ListWithHeader padded by paddingValues, whose header is a
 * ScaffoldContent and whose body is a new kind-0 FavouritesScreenContent sharing the same
 * viewModel and shape, so the outer instance creates the inner one on each pass.
 */
package app.favourites.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.dashboard.ui.ItemLists;
import app.presenter.FavouritesCallbacks;
import app.ui4.UiHelper;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

public final class FavouritesScreenContent implements kotlin.jvm.functions.Function3 {
    public final FavouritesCallbacks viewModel;
    public final androidx.compose.foundation.lazy.LazyListState shape;
    public final int kind;

    public FavouritesScreenContent(FavouritesCallbacks viewModel, androidx.compose.foundation.lazy.LazyListState shape, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0: {
                androidx.compose.foundation.layout.ColumnScope ListWithHeader = (androidx.compose.foundation.layout.ColumnScope) obj;
                w0.o_2 composer = (w0.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(ListWithHeader, "$this$ListWithHeader");
                // The list is drawn unless (changed & 0x11) equals 16 and composer.y() is true; in
                // that case only composer.L() runs.
                if ((changed & 0x11) != 16 || !composer.y()) {
                    ItemLists.ItemList(this.viewModel.getFavouritesState(), this.shape, composer, 0);
                    return Unit.INSTANCE;
                }
                composer.L();
                return Unit.INSTANCE;
            }
            default: {
                PaddingValues paddingValues = (PaddingValues) obj;
                w0.o_2 composer = (w0.o_2) obj2;
                int flags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
                // Flags are handled as in FavouritesPaneLayout: when bits 1 and 2 are clear, 4 or
                // 2 is added depending on composer.f(paddingValues).
                if ((flags & 6) == 0) flags |= composer.f(paddingValues) ? 4 : 2;
                if ((flags & 0x13) != 18 || !composer.y()) {
                    FavouritesCallbacks viewModel = this.viewModel;
                    // Padding is applied to a fresh Modifier.Companion, and the header is a
                    // ScaffoldContent of kind 1.
                    UiHelper.ListWithHeader(layout.LayoutModifiers.padding(androidx.compose.ui.Modifier.Companion, paddingValues), E0.i_2.b(-1887427717, new ScaffoldContent(viewModel, 1), composer), E0.i_2.b(-7901094, new FavouritesScreenContent(viewModel, this.shape, 0), composer), composer, 432);
                    return Unit.INSTANCE;
                }
                composer.L();
                return Unit.INSTANCE;
            }
        }
    }
}
