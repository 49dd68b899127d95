/*
 * Sends an email address and a new nickname in one packet, with Response131112 as the response
 * class, and keeps the nickname for later reads.
 */
package account.sync;

import app.chunk.DataChunk;
import app.net.transport.Packet;

import com.welrira.net.protocol.request.CarRequest;
import com.welrira.net.protocol.response.Response131112;

import render.RenderQueue;

public final class NicknameChangeJob extends TypedRequest {

    public final String nickname;

    public NicknameChangeJob(String email, String nickname) {

        // The packet is built first and handed to the private constructor. super must be the first
        // statement, so this chaining is what lets the same packet go to super and be read back.
        this(buildRequest(email, nickname));
    }

    private NicknameChangeJob(Packet request) {

        super(new RenderQueue(request), Response131112.class, null);

        // the nickname as stored in the request
        this.nickname = (String) request.getRootChunk().values.get("nickname");
    }

    private static Packet buildRequest(String email, String nickname) {

        final Packet request = new CarRequest();
        final DataChunk rootChunk = request.getRootChunk();
        rootChunk.putValue(email, "email");
        rootChunk.putValue(nickname, "nickname");
        return request;
    }

}
