/*
 * Abstract Packet taking the caller's id, tagged with SignedRequestMarker, with an empty Tag.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public abstract class BaseSignedRequest extends Packet implements SignedRequestMarker {
    public BaseSignedRequest(int id) {
        super(id);
    }

    public interface Tag {
    }
}
