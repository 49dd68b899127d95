/*
 * Fills a LazyVerticalGrid scope. While enabledState is true and the view model is empty, it emits
 * eight placeholder cells drawn by EmptyKey.content. Otherwise it emits one cell per element of
 * the list in itemsState, keyed by ItemKeyLambda and drawn by a GridItemRenderer.
 */
package app.compose.lambdas;

import java.util.List;

public final class GridContentBuilder implements kotlin.jvm.functions.Function1 {
    public final app.search.SearchListViewModel state;
    public final androidx.compose.runtime.MutableState enabledState;
    public final androidx.compose.runtime.MutableState itemsState;
    public final float spacing;

    public GridContentBuilder(app.search.SearchListViewModel state, androidx.compose.runtime.MutableState enabledState, androidx.compose.runtime.MutableState itemsState, float spacing) {
        this.state = state;
        this.enabledState = enabledState;
        this.itemsState = itemsState;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.foundation.lazy.grid.LazyGridScope scope = (androidx.compose.foundation.lazy.grid.LazyGridScope) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$LazyVerticalGrid");

        // enabledState must hold a non-null Boolean; unboxing null throws.
        boolean booleanValue = (Boolean) this.enabledState.getValue();
        app.search.SearchListViewModel viewModel = this.state;
        if (booleanValue && viewModel.isEmpty()) {
            // The count is fixed at 8, no key is given and every content type is null.
            scope.items(8, null, null, index -> null, EmptyKey.content);

        } else {
            androidx.compose.runtime.MutableState items = this.itemsState;
            // The list is read once, so the count, the keys and the renderer all see the same
            // list; the renderer also receives the state itself.
            List value = (List) items.getValue();

            int size = value.size();
            ItemKeyLambda keys = new ItemKeyLambda(value, 2);

            GridItemRenderer gridItemRenderer = new GridItemRenderer(value, this.spacing, viewModel, items);
            // The renderer is wrapped by composableLambdaInstance with the int 699646206 and
            // passed as the cell content.
            scope.items(size, keys, null, index -> null, (kotlin.jvm.functions.Function4) E0.i_2.composableLambdaInstance(gridItemRenderer, true, 699646206));
        }
        return kotlin.Unit.INSTANCE;

    }
}
