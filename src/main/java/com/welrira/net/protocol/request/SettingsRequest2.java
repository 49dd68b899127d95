/*
 * Payload-free Packet with a fixed type code and a two-constant Setting enum.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class SettingsRequest2 extends Packet {

    public enum Setting {
        MY_CT,
        DRIVING_STYLE
    }

    public interface Observer {
    }
    public SettingsRequest2() {
        super(65592);
    }
}
