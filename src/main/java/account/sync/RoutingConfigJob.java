/*
 * Sends a ConfigRequest for the given client config, with Response131087 as the response class.
 */
package account.sync;

import app.model.ClientConfig;

import com.welrira.net.protocol.request.ConfigRequest;
import com.welrira.net.protocol.response.Response131087;

import render.RenderQueue;

public final class RoutingConfigJob extends ProviderTypedRequest {

    /**
     * Same as the two-argument form with a null routing system id.
     */
    public RoutingConfigJob(ClientConfig clientConfig) {

        super(new RenderQueue(new ConfigRequest(clientConfig, null)), Response131087.class);
    }

    public RoutingConfigJob(ClientConfig clientConfig, String routingSystemId) {

        super(new RenderQueue(new ConfigRequest(clientConfig, routingSystemId)), Response131087.class);
    }
}
