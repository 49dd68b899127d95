/*
 * Function2 that calls MapScreensKt.zIndexedBox again with the captured paddings and style, using
 * the composer from its first argument.
 */
package app.compose;

public final class StyledUnitLambda implements kotlin.jvm.functions.Function2 {
    public final float horizontalPadding;
    public final float verticalPadding;
    public final ContentStyle style;
    public final int changedFlags;

    public StyledUnitLambda(float horizontalPadding, float verticalPadding, ContentStyle style, int changedFlags) {
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.style = style;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        w0.o_2 composer = (w0.o_2) obj;
        // changedFlags | 1 goes through w0.d_2.Y, so stored flags 4 become 5.
        int changed = w0.d_2.Y(changedFlags | 1);
        MapScreensKt.zIndexedBox(horizontalPadding, verticalPadding, style, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
