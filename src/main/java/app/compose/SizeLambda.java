/*
 * Redraws the bottom bar at the captured height, with flags taken from updateChangedFlags(1) in
 * the Compose runtime.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizeLambda implements Function2 {
    public final /* synthetic */ float height;

    public SizeLambda(float f, int i) {
        this.height = f;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        MapScreensKt.renderBottomBar(this.height, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
