/*
 * Fixed-id Packet subclass tagged with RequestMarker, plus an empty nested Tag interface.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class NavigationStartRequest extends Packet implements RequestMarker {
    public NavigationStartRequest() {
        super(65602);
    }

    public interface Tag {
    }
}
