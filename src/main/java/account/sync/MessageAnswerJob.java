/*
 * Builds a packet holding a message id and the chosen answer id, and sends it with Response131153
 * as the response class.
 */
package account.sync;

import app.chunk.DataChunk;
import app.net.transport.Packet;

import com.welrira.net.protocol.request.UserProfileRequest;
import com.welrira.net.protocol.response.Response131153;

/**
 * Sends message answer.
 *
 */
public final class MessageAnswerJob extends TypedRequest {

    public MessageAnswerJob(Long messageId, Long answerId) {

        super(buildRequest(messageId, answerId), Response131153.class);
    }

    private static Packet buildRequest(Long messageId, Long answerId) {

        final Packet request = new UserProfileRequest();
        final DataChunk rootChunk = request.getRootChunk();
        // The ids are boxed Longs and are passed on as given, including null.
        rootChunk.putValue(messageId, "navi.message.id");
        rootChunk.putValue(answerId, "answer.id");
        return request;
    }
}
