/*
 * Mutable status record holding an online user count, an array of warning counts and a system
 * condition code; it is written to a DataChunk and read back by OnlineStatusDecoder.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import java.util.Arrays;

public final class OnlineStatus implements DataChunkable {

    public int onlineUsers;
    public int[] warningCounts;
    public int systemCondition;

    @Override
    public final boolean equals(Object o) {

        if (this == o) return true;
        if (o == null) return false;
        if (OnlineStatus.class != o.getClass()) return false;

        OnlineStatus rhs = (OnlineStatus) o;

        if (onlineUsers != rhs.onlineUsers) return false;
        if (systemCondition != rhs.systemCondition) return false;
        if (!Arrays.equals(warningCounts, rhs.warningCounts)) return false;

        return true;
    }

    /**
     * Example: onlineUsers 2 and systemCondition 1 give (2+31)*31+1 = 1024, then 1024*31 plus the
     * array hash, which is 0 for a null array, giving 31744. Changing any public field changes the
     * hash.
     */
    @Override
    public final int hashCode() {

        int result = (onlineUsers + 31) * 31 + systemCondition;

        result = result * 31 + Arrays.hashCode(warningCounts);

        return result;
    }

    @Override
    public final DataChunk toDataChunk() {

        DataChunk chunk = new DataChunk();

        chunk.putInt(onlineUsers, "online.users#");
        chunk.putInt(0, "online.users# ");
        chunk.putValue(warningCounts, "warning.counts");
        chunk.putInt(systemCondition, "system.condition");

        return chunk;
    }

    public OnlineStatus() {

    }
}
