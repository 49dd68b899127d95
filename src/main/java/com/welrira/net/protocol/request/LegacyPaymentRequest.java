/*
 * Fixed-id Packet tagged with RequestMarker and marked @Deprecated, so each use draws a warning.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

@Deprecated
public class LegacyPaymentRequest extends Packet implements RequestMarker {
    public LegacyPaymentRequest() {
        super(65538);
    }

    public interface Tag {
    }

}
