/*
 * Payload-free Packet with a fixed type code that implements RequestMarker and declares Handler2.
 */
package com.welrira.net.protocol.request.cb;

import com.welrira.net.protocol.request.RequestMarker;
import app.net.transport.Packet;

public class AddressRequest extends Packet implements RequestMarker {
    public interface Handler2 {
    }
    public AddressRequest() {
        super(1114115);
    }
}
