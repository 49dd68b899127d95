/*
 * Captures the arguments of one animateVisibility call so that invoking it with a composer repeats
 * that call. The stored loadingState holds the defaults mask passed in, which goes back as the
 * last argument.
 */
package app.compose;

public final class MapVisibilityLambda implements kotlin.jvm.functions.Function2 {
    public final MapViewComposables composables;
    public final boolean visible;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int loadingState;

    public MapVisibilityLambda(MapViewComposables composables, boolean visible, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambda content, int changed, int loadingState) {
        this.composables = composables;
        this.visible = visible;
        this.modifier = modifier;
        this.content = content;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // The caller's changed value is not kept; w0.d_2.Y(3457) is passed in its place on every
        // replay.
        this.composables.animateVisibility(this.visible, this.modifier, this.content, (w0.o_2) p1, w0.d_2.Y(3457), this.loadingState);
        return kotlin.Unit.INSTANCE;
    }
}
