package app.map.favourites;

import app.util.ResponseUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import w0.o_2;

/**
 * Replays a captured call to ResponseUtil.content when invoked with a composer and an Integer. The
 * Integer is used only for a null check, since getClass throws NullPointerException on null.
 * Before the call it ORs 1 into the saved $$changed bits and passes the result through d_2.Y.
 */
public final class ScreenContentLambda implements Function2 {
    public final int $contentRes;
    public final int $textRes;
    public final boolean $enabled;
    public final int $$changed;
    public final int $$default;

    public ScreenContentLambda(boolean enabled, int contentRes, int textRes, int changed, int defaults) {
        this.$contentRes = contentRes;
        this.$textRes = textRes;
        this.$enabled = enabled;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Integer) obj2).getClass();
        int changed = w0.d_2.Y(this.$$changed | 1);
        boolean enabled = this.$enabled;
        int defaults = this.$$default;
        ResponseUtil.content(this.$contentRes, this.$textRes, enabled, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
