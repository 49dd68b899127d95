package app.map;

import kotlin.jvm.functions.Function1;

/** Date picker filter that allows every date. */
public final class DefaultDateCallback implements Function1 {
    public final int kind;

    public DefaultDateCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object date) {
        return Boolean.TRUE;
    }
}
