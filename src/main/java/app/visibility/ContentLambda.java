/*
 * A composable callback that, when invoked with a Composer, renders the captured visibility state,
 * modifier and scale through CarrierQualifiers.render.
 */
package app.visibility;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import runtime.ComposeUtils;
import runtime.Composer;

import widgets.CarrierQualifiers;

public final class ContentLambda implements Function2 {
    public final VisibilityState $state;
    public final Modifier $content;
    public final float $scale;

    public ContentLambda(VisibilityState visibilityState, Modifier composeRef, float f, int changed) {
        this.$state = visibilityState;
        this.$content = composeRef;
        this.$scale = f;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer; its value does not affect the call.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags are derived from the constant 1, not from the argument passed in.
        int flags = ComposeUtils.updateChangedFlags(1);
        VisibilityState visibilityState = this.$state;
        Modifier composeRef = this.$content;
        float f = this.$scale;
        CarrierQualifiers.render(visibilityState, composeRef, f, composer, flags);
        return Unit.INSTANCE;
    }
}
