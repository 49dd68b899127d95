/*
 * Content for a fade in/out animated block. It draws the image for the stored resource id with
 * AppHelpers.renderResourceImage and ignores the flags argument.
 */
package app.compose;

import R.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class VisibilityContent implements kotlin.jvm.functions.Function3 {
    public final /* synthetic */ int resourceId;

    public VisibilityContent(int i) {
        this.resourceId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.animation.AnimatedVisibilityScope DefaultAnimatedFadeInOutVisibility = (androidx.compose.animation.AnimatedVisibilityScope) obj;
        w0.o_2 composer = (w0.o_2) obj2;
        ((Number) obj3).intValue();
        // A null animation scope throws here, before the image is drawn.
        Intrinsics.checkNotNullParameter(DefaultAnimatedFadeInOutVisibility, "$this$DefaultAnimatedFadeInOutVisibility");
        AppHelpers.renderResourceImage(this.resourceId, null, composer, 0);
        return Unit.INSTANCE;
    }
}
