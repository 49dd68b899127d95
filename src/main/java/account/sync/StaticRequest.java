/*
 * Request that wraps a RenderQueue as its request source.
 */
package account.sync;

import com.welrira.net.protocol.request.ProfileRequest;
import com.welrira.net.protocol.response.ProfileResponse;

import render.RenderQueue;

public final class StaticRequest extends TypedRequest {
    /**
     * The default form wraps a ProfileRequest built with a null argument, expects ProfileResponse
     * and has no cancel listener; the other constructor passes all three values through.
     */
    public StaticRequest() {
        super(new RenderQueue(new ProfileRequest(null)), ProfileResponse.class, null);
    }

    public StaticRequest(RenderQueue requestProvider, Class<?> responseType, CancelListener cancelListener) {
        super(requestProvider, responseType, cancelListener);
    }
}
