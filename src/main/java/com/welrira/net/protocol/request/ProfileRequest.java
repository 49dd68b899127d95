/*
 * Fixed-id packet; the second constructor also stores the given UserProfile under the data key
 * profile.
 */
package com.welrira.net.protocol.request;

import app.model.UserProfile;
import app.net.transport.Packet;

public class ProfileRequest extends Packet {
    public ProfileRequest() {
        super(65570);
    }

    public ProfileRequest(UserProfile profile) {
        this();

        getData().putObject("profile", profile);
    }

    public interface Tag {
    }
}
