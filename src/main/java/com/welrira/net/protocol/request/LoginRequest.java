/*
 * Fixed-id Packet subclass tagged with RequestMarker, nesting two empty interfaces, Tag and Tag2.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class LoginRequest extends Packet implements RequestMarker {

    public LoginRequest() {
        super(65537);
    }

    public interface Tag {
    }

    public interface Tag2 {
    }

}
