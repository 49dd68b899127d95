/*
 * Fixed-id Packet subclass marked @Deprecated, so the compiler warns at each use.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

@Deprecated
public class LegacyTokenRequest extends Packet {
    public LegacyTokenRequest() {
        super(65565);
    }

    public interface Tag {
    }
}
