package W4;

import io.ktor.utils.io.ByteReadChannel;

/**
 * Stands in for Coil 3's Ktor response body (coil3.network.ktor3 KtorNetworkResponseBody): the
 * body of a Ktor response, read from its byte channel. Coil 3 is not on the classpath.
 */
public final class e_2 {
    public final ByteReadChannel a;

    public e_2(ByteReadChannel a) {
        this.a = a;
    }
}
