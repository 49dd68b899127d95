package callbacks;

import kotlin.jvm.functions.Function1;

/**
 * Maps the fraction (0..1) of the last-trip banner's slide animation to the banner's shown
 * progress, 0 fully hidden and 1 fully shown. Kind 13: the banner slides in (progress follows the
 * fraction); kind 12: it slides out (progress falls from 1 to 0).
 */
public final class ApiInterceptor implements Function1<Object, Object> {
    public final int kind;

    public ApiInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object fraction) {
        float f = ((Number) fraction).floatValue();
        switch (this.kind) {
            case 13:
                return f;
            case 12:
                return 1.0f - f;
            default:
                throw new IllegalStateException("ApiInterceptor kind " + this.kind + " has no body");
        }
    }
}
