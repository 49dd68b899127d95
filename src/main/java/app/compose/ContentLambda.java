/*
 * Composable content that draws MapBanners.OptionalBanner from the modifier, map controls and
 * three flags captured at construction.
 */
package app.compose;

import map.controls.MapControls;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final /* synthetic */ androidx.compose.ui.Modifier modifier;
    public final /* synthetic */ MapControls controls;
    public final /* synthetic */ boolean visible;
    public final /* synthetic */ boolean expanded;
    public final /* synthetic */ boolean loading;

    public ContentLambda(androidx.compose.ui.Modifier modifier, MapControls mapControls, boolean z, boolean z2, boolean z3, int i) {
        this.modifier = modifier;
        this.controls = mapControls;
        this.visible = z;
        this.expanded = z2;
        this.loading = z3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        w0.o_2 composer = (w0.o_2) obj;
        ((Integer) obj2).getClass();
        // Every call draws the banner with the same captured state. The incoming Integer is only
        // null-checked.
        MapBanners.OptionalBanner(this.modifier, this.controls, this.visible, this.expanded, this.loading, composer.real, w0.d_2.Y(1));
        return Unit.INSTANCE;
    }
}
