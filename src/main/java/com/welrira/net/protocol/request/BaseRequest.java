/*
 * Abstract Packet that passes the caller's id and carries the response-package ResponseMarker.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;
import com.welrira.net.protocol.response.ResponseMarker;

public abstract class BaseRequest extends Packet implements ResponseMarker {
    public BaseRequest(int id) {
        super(id);
    }
}
