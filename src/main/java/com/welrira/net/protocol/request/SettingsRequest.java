/*
 * Packet subclass built with one fixed id, plus an empty Tag interface.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class SettingsRequest extends Packet {
    public SettingsRequest() {
        super(65555);
    }

    public interface Tag {
    }
}
