/*
 * Packet subclass built with one fixed id, plus an empty Tag interface.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class LanguageRequest extends Packet {
    public LanguageRequest() {
        super(65616);
    }

    public interface Tag {
    }
}
