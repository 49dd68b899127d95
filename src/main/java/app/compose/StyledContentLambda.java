/*
 * Function2 that calls MapScreensKt.ItemCard again with the paddings, style, modifier and
 * PlaceItemState captured at construction, taking the composer from its first argument.
 */
package app.compose;

import app.presenter.PlaceItemState;

public final class StyledContentLambda implements kotlin.jvm.functions.Function2 {
    public final float horizontalPadding;
    public final float verticalPadding;
    public final ContentStyle style;
    public final androidx.compose.ui.Modifier modifier;
    public final PlaceItemState state;
    public final int changedFlags;

    public StyledContentLambda(float horizontalPadding, float verticalPadding, ContentStyle style, androidx.compose.ui.Modifier modifier, PlaceItemState state, int changedFlags) {
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.style = style;
        this.modifier = modifier;
        this.state = state;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        w0.o_2 composer = (w0.o_2) obj;
        // The stored flags get their lowest bit set before w0.d_2.Y; for example, stored 6 becomes
        // 7, and stored 7 stays 7.
        int changed = w0.d_2.Y(changedFlags | 1);
        MapScreensKt.ItemCard(horizontalPadding, verticalPadding, style, modifier, state, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
