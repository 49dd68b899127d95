package app.net.transport;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Closes an OkHttp response (and with it its body and connection). kind only tells the uses apart.
 */
public final class ResponseCloser implements Function1 {
    public final int kind;

    public ResponseCloser(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object response) {
        ((okhttp3.Response) response).close();
        return Unit.INSTANCE;
    }
}
