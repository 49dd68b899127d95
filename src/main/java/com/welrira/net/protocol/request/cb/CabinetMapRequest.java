/*
 * Payload-free Packet with a fixed type code that implements both FeedbackMarker and IconFiles.
 */
package com.welrira.net.protocol.request.cb;

import com.welrira.net.protocol.request.FeedbackMarker;
import app.icons.IconFiles;
import app.net.transport.Packet;

public class CabinetMapRequest extends Packet implements FeedbackMarker, IconFiles {
    public CabinetMapRequest() {
        super(1114117);
    }
}
