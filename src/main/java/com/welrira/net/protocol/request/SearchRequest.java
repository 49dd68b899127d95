/*
 * Fixed-id Packet subclass tagged with RequestMarker, plus an empty Tag interface.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class SearchRequest extends Packet implements RequestMarker {
    public SearchRequest() {
        super(65649);
    }

    public interface Tag {
    }
}
