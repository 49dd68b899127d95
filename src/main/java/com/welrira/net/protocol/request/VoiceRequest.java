/*
 * Packet subclass built with one fixed id, plus an empty Tag interface.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class VoiceRequest extends Packet {
    public VoiceRequest() {
        super(65584);
    }

    public interface Tag {
    }
}
