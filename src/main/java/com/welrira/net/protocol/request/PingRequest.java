/*
 * Fixed-id Packet subclass; its nested Tag interface declares no members.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class PingRequest extends Packet {
    public PingRequest() {
        super(65568);
    }

    public interface Tag {
    }
}
