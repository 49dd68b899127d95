/*
 * Fixed-id Packet subclass; its nested Tag interface declares no members.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class ReportRequest extends Packet {
    public ReportRequest() {
        super(65544);
    }


    public interface Tag {
    }

}
