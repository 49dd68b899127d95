/*
 * Packet subclass built with one fixed id, plus an empty Tag interface.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class GeocodeRequest extends Packet {
    public GeocodeRequest() {
        super(65621);
    }


    public interface Tag {
    }

}
