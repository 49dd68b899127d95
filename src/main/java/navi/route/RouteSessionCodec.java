package navi.route;

import app.dispatch.LegacyEntryCodec;
import app.model.SessionStats;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * The legacy session counters of the network manager ("nx.net.mgr"): after its type short, the
 * session count, the session's input and output and the total input and output.
 */
public final class RouteSessionCodec implements LegacyEntryCodec {
    @Override
    public String fileName() {
        return "nx.net.mgr";
    }

    @Override
    public int typeCode() {
        return 3;
    }

    @Override
    public Object readValue(DataInputStream stream) throws IOException {
        SessionStats stats = new SessionStats();
        stats.sessionCount = stream.readInt();
        stats.sessionInput = stream.readInt();
        stats.sessionOutput = stream.readInt();
        stats.totalInput = stream.readLong();
        stats.totalOutput = stream.readLong();
        return stats;
    }
}
