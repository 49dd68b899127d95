/*
 * A composable callback whose variant picks what it renders: 0 calls renderAndroidView and any
 * other value calls renderOptional. Both get the stored modifier and enabled flag.
 */
package app.ui.binding;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import runtime.Composer;

public final class DispatchingFunction implements Function2 {
    public final int variant;
    public final boolean $enabled;
    public final Modifier $unblock;

    /**
     * The flags argument is accepted but not stored.
     */
    public DispatchingFunction(Modifier composeRef, boolean enabled, int flags, int variant) {
        this.variant = variant;
        this.$unblock = composeRef;
        this.$enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to the Composer; the second argument is ignored.
        switch (this.variant) {
            case 0: {
                int changed = w0.d_2.Y(1);
                R.AppHelpers.renderAndroidView(this.$unblock, this.$enabled, (Composer) obj, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = w0.d_2.Y(1);
                R.AppHelpers.renderOptional(this.$unblock, this.$enabled, (Composer) obj, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
