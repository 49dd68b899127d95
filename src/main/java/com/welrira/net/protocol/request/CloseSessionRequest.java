/*
 * Packet subclass with a single constructor that supplies one fixed id.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class CloseSessionRequest extends Packet {
    public CloseSessionRequest() {
        super(65638);
    }
}
