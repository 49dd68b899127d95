/*
 * Fixed-id Packet subclass; its nested Tag interface declares no members.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class WeatherRequest extends Packet {
    public WeatherRequest() {
        super(65605);
    }

    public interface Tag {
    }
}
