/*
 * Lays out the favourites pane for a given paddingValues. It derives a size supplier from the
 * sheet controller and the theme's sheetContentHeight, and wraps a FavouritesContent built from
 * the same inputs in a composable lambda. It then hands both to LocationUtils.ResizableContainer.
 * Every field except density is forwarded unchanged to FavouritesContent; density feeds only the
 * DpSizeProvider.
 */
package app.favourites.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.map.favourites.FavouriteButtonsPresenter;
import app.map.navigation.SheetController;
import app.presenter.FavouritesCallbacks;
import app.theme.ThemeAccess;
import app.util3.TopInsetState;
import androidx.compose.foundation.layout.PaddingValues;
import location.LocationUtils;
import androidx.compose.runtime.Composer;

public final class FavouritesPaneLayout implements kotlin.jvm.functions.Function3 {
    public final SheetController density;

    public final FavouritesScrollConnection nestedScrollConnection;

    public final boolean hasTopInset;

    public final TopInsetState topInsetState;

    public final FavouritesTab selectedTab;

    public final FavouritesCallbacks viewModel;

    public final FavouriteButtonsPresenter favouritesState;

    public final androidx.compose.foundation.lazy.LazyListState contentShape;

    public final androidx.compose.foundation.lazy.LazyListState placeholderShape;

    public FavouritesPaneLayout(
            SheetController density,
            FavouritesScrollConnection nestedScrollConnection,
            boolean hasTopInset,
            TopInsetState topInsetState,
            FavouritesTab selectedTab,
            FavouritesCallbacks viewModel,
            FavouriteButtonsPresenter favouritesState,
            androidx.compose.foundation.lazy.LazyListState contentShape,
            androidx.compose.foundation.lazy.LazyListState placeholderShape) {
        this.density = density;
        this.nestedScrollConnection = nestedScrollConnection;
        this.hasTopInset = hasTopInset;
        this.topInsetState = topInsetState;
        this.selectedTab = selectedTab;
        this.viewModel = viewModel;
        this.favouritesState = favouritesState;
        this.contentShape = contentShape;
        this.placeholderShape = placeholderShape;
    }

    @Override
    public final Object invoke(Object paddingValues, Object obj, Object obj2) {
        PaddingValues paddingVals = (PaddingValues) paddingValues;
        w0.o_2 composer = (w0.o_2) obj;
        int flags = ((Number) obj2).intValue();
        // A null paddingValues throws here, before any composer work.
        Intrinsics.checkNotNullParameter(paddingVals, "paddingValues");
        int existing = flags;
        // When bits 1 and 2 of flags are both clear, 4 is ORed in if composer.f(paddingVals) is
        // true, and 2 otherwise.
        if ((flags & 6) == 0) {
            existing |= composer.f(paddingVals) ? 4 : 2;
        }
        // The early return needs bits 0x10 and 0x2 set, bit 0x1 clear and composer.y() true. For
        // example, flags of 16 with composer.f false become 18 and qualify.
        if ((existing & 0x13) == 18 && composer.y()) {
            composer.L();
            return Unit.INSTANCE;
        }
        float f = ThemeAccess.current(composer).sizes.sheetContentHeight;
        composer.R(-1633490746);
        // The supplier is rebuilt when composer.h flags the controller, composer.c flags the
        // height, or the slot holds the w0.l_2.a marker. Its two-argument constructor sets kind 0,
        // so it yields the controller offset times sheetContentHeight.
        boolean changed1 = composer.h(this.density);
        changed1 |= composer.c(f);
        Object obj3 = composer.H();
        if (changed1 || obj3 == w0.l_2.a) {
            obj3 = new DpSizeProvider(this.density, f);
            composer.b0(obj3);
        }
        Function0 function0 = (Function0) obj3;
        composer.p(false);

        FavouritesCallbacks viewModel = this.viewModel;
        final androidx.compose.foundation.lazy.LazyListState contentShape = this.contentShape;
        final androidx.compose.foundation.lazy.LazyListState placeholderShape = this.placeholderShape;
        final FavouritesScrollConnection nestedScrollConnection = this.nestedScrollConnection;
        final boolean hasTopInset = this.hasTopInset;
        final TopInsetState topInsetState = this.topInsetState;
        final FavouritesTab selectedTab = this.selectedTab;
        final FavouriteButtonsPresenter favouritesState = this.favouritesState;
        // The content lambda is created on every pass and captures this call's paddingVals along
        // with the fields.
        androidx.compose.runtime.internal.ComposableLambda composableLambda = E0.i_2.b(1865367836, new FavouritesContent(paddingVals, nestedScrollConnection, hasTopInset, topInsetState, selectedTab, viewModel, favouritesState, contentShape, placeholderShape), composer);

        LocationUtils.ResizableContainer(function0, composableLambda, composer, 48);

        return Unit.INSTANCE;
    }
}
