/*
 * Fixed-id Packet subclass; its nested Tag interface declares no members.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class NewsRequest extends Packet {
    public NewsRequest() {
        super(65588);
    }

    public interface Tag {
    }
}
