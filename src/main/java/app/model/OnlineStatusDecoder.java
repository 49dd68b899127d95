/*
 * Specializes HashedReference so that parseTarget builds an OnlineStatus from the chunk's values,
 * reading the keys that OnlineStatus.toDataChunk writes.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import java.util.TreeMap;

public final class OnlineStatusDecoder extends HashedReference {

    @Override
    public final DataChunkable parseTarget(DataChunk chunk) {

        OnlineStatus online_status = new OnlineStatus();

        TreeMap<String, Object> vals = chunk.values;

        // The user count is optional and stays 0 when its key is absent. "system.condition" must
        // be present, because unboxing a missing value throws NullPointerException.
        if (vals.containsKey("online.users#")) {

            int online_users = (Integer) vals.get("online.users#");

            online_status.onlineUsers = online_users;
        }

        {
            int[] warnings_data = (int[]) vals.get("warning.counts");
            online_status.warningCounts = warnings_data;
        }
        {
            int system_condition = (Integer) vals.get("system.condition");
            online_status.systemCondition = system_condition;
        }
        return online_status;
    }

    public OnlineStatusDecoder(DataChunk chunk) {

        super(chunk);
    }
}
