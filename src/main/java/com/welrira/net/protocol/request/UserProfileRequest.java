/*
 * Packet subclass whose constructor passes one fixed id; nests an empty Tag.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class UserProfileRequest extends Packet {
    public UserProfileRequest() {
        super(65617);
    }

    public interface Tag {
    }
}
