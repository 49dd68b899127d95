/*
 * Builds the favourites pane body as a column that fills the available space, is padded by
 * paddingValues and is joined to the nested scroll connection. The column holds a tab row and,
 * below it, either the favourites list or the groups list, chosen by selectedTab. All inputs are
 * captured as final fields at construction, so a new instance is needed whenever any of them
 * changes. The four home and work button callbacks are DispatchTask objects bound by name to the
 * FavouriteButtonsPresenter and stored through the composer. They are then bundled into one
 * FavouriteListUserActionCallbacks for the list.
 */
package app.favourites.ui;

import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.dashboard.ui.RankingScreens;
import app.map.favourites.FavouriteButtonsPresenter;
import app.navigation.DispatchTask;
import app.presenter.FavouritesCallbacks;
import app.ui3.UiHelpers;
import app.ui4.UiHelper;
import app.util3.TopInsetState;
import kotlin.reflect.KFunction;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import helpers.ComposeHelpers;
import androidx.compose.runtime.Composer;

public final class FavouritesContent implements Function2 {
    public final PaddingValues paddingValues;
    public final FavouritesScrollConnection nestedScrollConnection;
    /**
     * hasTopInset decides whether the tab row gets a height taken from topInsetState; when it is
     * false, topInsetState is never read.
     */
    public final boolean hasTopInset;
    public final TopInsetState topInsetState;
    public final FavouritesTab selectedTab;
    public final FavouritesCallbacks viewModel;
    public final FavouriteButtonsPresenter favouritesState;
    /**
     * contentShape goes to the favourites list and placeholderShape to the groups list; a pass
     * uses only the one that matches selectedTab.
     */
    public final androidx.compose.foundation.lazy.LazyListState contentShape;
    public final androidx.compose.foundation.lazy.LazyListState placeholderShape;

    public FavouritesContent(PaddingValues paddingValues, FavouritesScrollConnection nestedScrollConnection, boolean hasTopInset, TopInsetState topInsetState, FavouritesTab selectedTab, FavouritesCallbacks viewModel, FavouriteButtonsPresenter favouritesState, androidx.compose.foundation.lazy.LazyListState contentShape, androidx.compose.foundation.lazy.LazyListState placeholderShape) {
        this.paddingValues = paddingValues;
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
    public final Object invoke(Object obj, Object obj2) {
        w0.o_2 composer = (w0.o_2) obj;
        // The body is bypassed, with only composer.L() called, when the low two bits of the second
        // argument equal 2 and composer.y() returns true; any other flag value builds the column.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
            composer.L();
        } else {
            // modifier starts as the bare Modifier.Companion, so without a top inset the tab row
            // gets no height constraint.
            Modifier modifier = androidx.compose.ui.Modifier.Companion;
            // The chain is applied in this order: fillMaxSize, then padding by paddingValues, then
            // nestedScroll with a null dispatcher argument.
            Modifier composeRefA = ui.FoundationModifiers.nestedScroll(layout.LayoutModifiers.padding(layout.LayoutModifiers.fillMaxSize, this.paddingValues), this.nestedScrollConnection, null);
            androidx.compose.ui.layout.MeasurePolicy measurePolicyA = layout.ColumnPolicies.columnMeasurePolicy(layout.Arrangements.TOP, ui.Alignments.START, composer, 0);
            // blockHash is read before the node is emitted so that it can be compared with the
            // stored key hash further down.
            int blockHash = composer.P;
            w0.f0_2 compositionLocalMap = composer.m();
            Modifier composed = ui.ModifierMaterializer.materialize(composeRefA, composer);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = app.node.NodeSetters.constructor;
            // Emits the column node and applies its policy, locals, key hash and modifier
            composer.V();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.e0();
            }
            w0.d_2.U(app.node.NodeSetters.setMeasurePolicy, measurePolicyA, composer);
            w0.d_2.U(app.node.NodeSetters.setLocalMap, compositionLocalMap, composer);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = app.node.NodeSetters.setKeyHash;
            // The key hash setter runs only when composer.O is true or the value held by the
            // composer differs from blockHash.
            if (composer.O || !Intrinsics.areEqual(composer.H(), Integer.valueOf(blockHash))) {
                ComposeHelpers.updateCompositeKeyHash(blockHash, composer, blockHash, setCompositeKeyHash);
            }
            w0.d_2.U(app.node.NodeSetters.setModifier, composed, composer);
            composer.R(310221392);
            if (this.hasTopInset) {
                // The inset arrives as a Number, is truncated to whole pixels and is then divided
                // by the screen density to give a height in dp. For example, 63.7 truncates to 63,
                // and at density 2.625 that yields 24.
                int topInset = (int) ((Number) this.topInsetState.d()).floatValue();
                composer.R(-1765381655);
                modifier = layout.LayoutModifiers.height(modifier, topInset / ((Density) composer.k(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity())).getDensity());
                composer.p(false);
            }
            composer.p(false);
            FavouritesCallbacks viewModel = this.viewModel;
            FavouritesTab activeTab = this.selectedTab;
            UiHelper.TabRow(modifier, activeTab, viewModel, composer, 0);
            // Only FAVOURITES shows the favourites list; any other tab value falls through to the
            // groups list.
            if (activeTab == FavouritesTab.FAVOURITES) {
                composer.R(1027148569);
                androidx.compose.runtime.snapshots.SnapshotStateList emptyState = viewModel.getEmptyState();
                FavouriteButtonsPresenter favouriteButtons = this.favouritesState;
                // Both visibility flags are read once per pass and passed straight to drawModels.
                boolean workButtonVisible = favouriteButtons.isWorkVisible();
                boolean homeButtonVisible = favouriteButtons.isHomeVisible();
                composer.R(5004770);
                boolean invalidate = composer.h(favouriteButtons);
                Object cachedValue = composer.H();
                w0.P_2 nsKey = w0.l_2.a;
                // The stored DispatchTask is reused unless composer.h(favouriteButtons) is true or
                // the slot still holds the w0.l_2.a marker. The same pattern repeats for the three
                // callbacks below, which differ only in the bound method name and the trailing
                // number.
                if (invalidate || cachedValue == nsKey) {
                    cachedValue = new DispatchTask(0, favouriteButtons, FavouriteButtonsPresenter.class, "onFavoriteAddHomeClicked", "onFavoriteAddHomeClicked()V", 0, 13);
                    composer.b0(cachedValue);
                }
                KFunction onFavoriteAddHomeClicked = (KFunction) cachedValue;
                composer.p(false);
                Function0 onFavoriteAddHomeClick = (Function0) onFavoriteAddHomeClicked;
                composer.R(5004770);
                boolean invalidate3 = composer.h(favouriteButtons);
                Object cachedValue2 = composer.H();
                if (invalidate3 || cachedValue2 == nsKey) {
                    cachedValue2 = new DispatchTask(0, favouriteButtons, FavouriteButtonsPresenter.class, "onFavoriteAddWorkClicked", "onFavoriteAddWorkClicked()V", 0, 14);
                    composer.b0(cachedValue2);
                }
                KFunction onFavoriteAddWorkClicked = (KFunction) cachedValue2;
                composer.p(false);
                Function0 onFavoriteAddWorkClick = (Function0) onFavoriteAddWorkClicked;
                composer.R(5004770);
                boolean invalidate5 = composer.h(favouriteButtons);
                Object cachedValue3 = composer.H();
                if (invalidate5 || cachedValue3 == nsKey) {
                    cachedValue3 = new DispatchTask(0, favouriteButtons, FavouriteButtonsPresenter.class, "onCloseAddHomeButtonClicked", "onCloseAddHomeButtonClicked()V", 0, 15);
                    composer.b0(cachedValue3);
                }
                KFunction onCloseAddHomeButtonClicked = (KFunction) cachedValue3;
                composer.p(false);
                Function0 onCloseAddHomeButtonClick = (Function0) onCloseAddHomeButtonClicked;
                composer.R(5004770);
                boolean invalidate7 = composer.h(favouriteButtons);
                Object cachedValue4 = composer.H();
                if (invalidate7 || cachedValue4 == nsKey) {
                    cachedValue4 = new DispatchTask(0, favouriteButtons, FavouriteButtonsPresenter.class, "onCloseAddWorkButtonClicked", "onCloseAddWorkButtonClicked()V", 0, 16);
                    composer.b0(cachedValue4);
                }
                KFunction onCloseAddWorkButtonClicked = (KFunction) cachedValue4;
                composer.p(false);
                Function0 onCloseAddWorkButtonClick = (Function0) onCloseAddWorkButtonClicked;
                // The callback bundle takes add-home, add-work, close-home and close-work in that
                // order. The visibility arguments go work first, then home. drawModels receives
                // composer.real rather than the composer itself.
                RankingScreens.drawModels(emptyState, new FavouriteListUserActionCallbacks(onFavoriteAddHomeClick, onFavoriteAddWorkClick, onCloseAddHomeButtonClick, onCloseAddWorkButtonClick), this.contentShape, workButtonVisible, homeButtonVisible, composer.real, 0, 0);
                composer.p(false);
            } else {
                composer.R(1028022769);
                // The groups branch ignores favouritesState and reads its rows from
                // viewModel.getGroupsState().
                UiHelpers.ModelList(viewModel.getGroupsState(), this.placeholderShape, composer, 0, 0);
                composer.p(false);
            }
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
