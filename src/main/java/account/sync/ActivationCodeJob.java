/*
 * Builds a request packet whose root chunk carries the given activation code under "code", and
 * sends it with Response131084 as the response class.
 */
package account.sync;

import app.chunk.DataChunk;
import app.net.transport.Packet;

import com.welrira.net.protocol.request.LocationRequest2;
import com.welrira.net.protocol.response.Response131084;

public final class ActivationCodeJob extends TypedRequest {

    /**
     * The code as passed in, kept after construction.
     */
    public final String code;

    public ActivationCodeJob(String code) {

        super(buildRequest(code), Response131084.class);

        this.code = code;
    }

    private static Packet buildRequest(String code) {

        final Packet request = new LocationRequest2();
        final DataChunk rootChunk = request.getRootChunk();
        rootChunk.putValue(code, "code");
        return request;
    }
}
