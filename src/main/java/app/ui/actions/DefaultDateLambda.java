package app.ui.actions;

import kotlin.jvm.functions.Function1;

/** Date picker filter that allows every date. */
public final class DefaultDateLambda implements Function1 {
    public final int kind;

    public DefaultDateLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object date) {
        return Boolean.TRUE;
    }
}
