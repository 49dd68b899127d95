/*
 * Fixed-id Packet subclass; its nested Tag interface declares no members.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class BackupRequest extends Packet {
    public BackupRequest() {
        super(65623);
    }

    public interface Tag {
    }
}
