package app.compose.lambdas;

import java.util.List;

public final class GridContentBuilder implements Tf.k_2 {
    public final app.search.SearchListViewModel state;
    public final w0.V_2 enabledState;
    public final w0.V_2 itemsState;
    public final float spacing;

    public GridContentBuilder(app.search.SearchListViewModel state, w0.V_2 enabledState, w0.V_2 itemsState, float spacing) {
        this.state = state;
        this.enabledState = enabledState;
        this.itemsState = itemsState;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object obj) {
        f0.k_2 scope = (f0.k_2) obj;
        Uf.l_2.g(scope, "$this$LazyVerticalGrid");

        boolean booleanValue = (Boolean) this.enabledState.getValue();
        app.search.SearchListViewModel viewModel = this.state;
        // An enabled view model with an empty result shows a single empty placeholder instead of
        // the grid.
        if (booleanValue && viewModel.isEmptyResult()) {
            f0.k_2.T(scope, 8, EmptyKey.content);

        } else {
            w0.V_2 items = this.itemsState;
            List value = (List) items.getValue();

            int size = value.size();
            // Keys and items come from the same list snapshot, so the count and the content always
            // agree within one pass.
            ItemKeyLambda keys = new ItemKeyLambda(value, 2);

            GridItemRenderer gridItemRenderer = new GridItemRenderer(value, this.spacing, viewModel, items);
            scope.S(size, keys, new E0.d_2(gridItemRenderer, true, 699646206));
        }
        return Ef.D_2.a;

    }
}
