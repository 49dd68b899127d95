/*
 * Fixed-id Packet subclass; its nested Tag interface declares no members.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class GpsRequest extends Packet {
    public GpsRequest() {
        super(65622);
    }


    public interface Tag {
    }

}
