/*
 * Fixed-id Packet subclass tagged with RequestMarker, plus an empty Tag interface.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class HelpRequest extends Packet implements RequestMarker {
    public HelpRequest() {
        super(65539);
    }


    public interface Tag {
    }

}
