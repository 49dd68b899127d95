/*
 * Packet subclass built with one fixed id, plus an empty Tag interface.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class QuotaRequest extends Packet {
    public QuotaRequest() {
        super(65556);
    }

    public interface Tag {
    }

}
