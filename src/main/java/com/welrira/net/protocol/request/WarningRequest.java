/*
 * Defines a payload-free Packet built with a fixed type code.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class WarningRequest extends Packet {
    public interface Listener {
    }
    public WarningRequest() {
        super(65591);
    }
}
