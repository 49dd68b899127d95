/*
 * Fixed-id Packet subclass; its nested Tag interface declares no members.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class FavoriteRequest extends Packet {
    public FavoriteRequest() {
        super(65618);
    }

    public interface Tag {
    }
}
