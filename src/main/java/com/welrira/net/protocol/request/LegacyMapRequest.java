/*
 * Fixed-id Packet subclass marked @Deprecated, so the compiler warns at each use.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

@Deprecated
public class LegacyMapRequest extends Packet {
    public LegacyMapRequest() {
        super(65552);
    }

    public interface Tag {
    }

}
