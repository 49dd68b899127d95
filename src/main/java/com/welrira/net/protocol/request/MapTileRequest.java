/*
 * Fixed-id Packet subclass; its nested Tag interface declares no members.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class MapTileRequest extends Packet {
    public MapTileRequest() {
        super(65635);
    }

    public interface Tag {
    }
}
