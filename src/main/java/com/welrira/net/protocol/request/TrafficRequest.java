/*
 * Fixed-id Packet subclass; its nested Tag interface declares no members.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class TrafficRequest extends Packet {
    public TrafficRequest() {
        super(65634);
    }

    public interface Tag {
    }
}
