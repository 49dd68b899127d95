/*
 * Sends a client configuration entity and an email address in one packet, with Response131143 as
 * the response class. The packet is wrapped in a RenderQueue, the form the ProviderTypedRequest
 * constructor takes here.
 */
package account.sync;

import app.chunk.DataChunk;
import app.model.ClientConfig;
import app.net.transport.Packet;

import com.welrira.net.protocol.request.JourneyRequest;
import com.welrira.net.protocol.response.Response131143;

import render.RenderQueue;

public final class ClientConfigJob extends ProviderTypedRequest {

    public ClientConfigJob(ClientConfig config, String email) {

        super(new RenderQueue(buildRequest(config, email)), Response131143.class);
    }

    private static Packet buildRequest(ClientConfig config, String email) {

        final Packet request = new JourneyRequest();
        final DataChunk rootChunk = request.getRootChunk();
        // Entity goes under "client.config" and the email under "email".
        rootChunk.putEntity("client.config", config);
        rootChunk.putValue(email, "email");
        return request;
    }
}
