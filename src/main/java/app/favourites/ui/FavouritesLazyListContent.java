/*
 * Describes the favourites LazyColumn in display order: a header item, then optional home and work
 * button items, then one item per entry of the snapshot list, then a footer item. The two button
 * items share one callbacks holder and differ only in the FavouriteButtonRenderer variant they
 * receive.
 */
package app.favourites.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import keys.ItemKeyProvider;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import providers.TypeProvider;
import androidx.compose.ui.graphics.painter.Painter;

public final class FavouritesLazyListContent implements Function1 {
    public final FavouriteListUserActionCallbacks $callbacks;
    public final Painter $lazyListState;
    public final SnapshotStateList $state;
    public final Painter $scrollBehavior;
    /**
     * When false, the home button item is not emitted at all, so the list has one item fewer.
     */
    public final boolean $showHomeButton;
    public final boolean $showWorkButton;

    public FavouritesLazyListContent(boolean showHomeButton, boolean showWorkButton, SnapshotStateList favouriteList, FavouriteListUserActionCallbacks callbacks, Painter lazyListState, Painter behavior) {
        this.$showHomeButton = showHomeButton;
        this.$showWorkButton = showWorkButton;
        this.$state = favouriteList;
        this.$callbacks = callbacks;
        this.$lazyListState = lazyListState;
        this.$scrollBehavior = behavior;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        // The receiver must be non-null, or Intrinsics throws before any item is added.
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        lazyListScope.item(null, SearchSuspendLambda.HEADER, ActivityBindingBase.headerContent);
        FavouriteListUserActionCallbacks favouriteListUserActionCallbacks = this.$callbacks;
        if (this.$showHomeButton) {
            // Variant 0 renders the home button.
            lazyListScope.item(null, SearchSuspendLambda.BUTTON, (kotlin.jvm.functions.Function3) E0.i_2.composableLambdaInstance(new FavouriteButtonRenderer(favouriteListUserActionCallbacks, 0), true, -978161163));
        }
        if (this.$showWorkButton) {
            // Variant 1 renders the work button.
            lazyListScope.item(null, SearchSuspendLambda.BUTTON, (kotlin.jvm.functions.Function3) E0.i_2.composableLambdaInstance(new FavouriteButtonRenderer(favouriteListUserActionCallbacks, 1), true, 986341726));
        }
        // size() is read once per pass, so the item count is fixed for that pass. An empty list
        // leaves only the header, the buttons and the footer. The key, type and content providers
        // all receive the same list instance.
        lazyListScope.items(this.$state.size(), new ItemKeyProvider(12, new CardLambdaFactory(8), this.$state), new TypeProvider(this.$state, 7), (kotlin.jvm.functions.Function4) E0.i_2.composableLambdaInstance(new LazyItemContent(this.$state, this.$lazyListState, this.$scrollBehavior, 1), true, -632812321));
        // The footer goes after all entries, with a null key and a null content type.
        lazyListScope.item(null, null, ActivityBindingBase.footerContent);
        return Unit.INSTANCE;
    }
}
