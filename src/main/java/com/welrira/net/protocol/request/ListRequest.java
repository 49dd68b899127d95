/*
 * Fixed-id Packet subclass; its nested Tag interface declares no members.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class ListRequest extends Packet {
    public ListRequest() {
        super(65562);
    }

    public interface Tag {
    }
}
