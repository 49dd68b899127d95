/*
 * Identifies a version by an optional id, an optional revision and a required digest byte array,
 * read from and written to a DataChunk. equals compares the digests byte by byte and hashCode
 * folds in every byte, so instances with equal content match even when their arrays are distinct
 * objects. toString prints the digest as upper-case hex.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.chunk.DataMap;
import app.chunk.LocationSource;
import java.util.Objects;

public final class VersionDigest implements DataChunkable {
    /**
     * Never null, since every constructor goes through Objects.requireNonNull.
     */
    public final byte[] sha1;
    public final Long id;
    public final Integer revision;

    public VersionDigest() {
        // No id, no revision and an empty digest.
        this(null, null, new byte[0]);
    }

    public VersionDigest(Long id, Integer revision, byte[] sha1) {
        Objects.requireNonNull(sha1);
        this.id = id;
        this.revision = revision;
        this.sha1 = sha1;
    }

    /**
     * A chunk without sha1 fails with a NullPointerException from requireNonNull; id and revision
     * may be missing.
     */
    public VersionDigest(DataChunk data) {
        this((Long) data.map.get("id"), (Integer) data.map.get("revision"),
                (byte[]) data.map.get("sha1"));
    }

    public static VersionDigest fromChunk(LocationSource data) {
        return (data != null) ? new VersionDigest(data.getChunk()) : null;
    }

    /** Null for a missing chunk, as {@link #fromChunk(LocationSource)}. */
    public static VersionDigest fromChunk(DataChunk data) {
        return (data != null) ? new VersionDigest(data) : null;
    }

    // Object

    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof VersionDigest))
            return false;
        VersionDigest o = (VersionDigest) obj;
        if (id == null) {
            if (o.id != null)
                return false;
        } else if (!id.equals(o.id))
            return false;
        if (revision == null) {
            if (o.revision != null)
                return false;
        } else if (!revision.equals(o.revision))
            return false;
        // The byte loop is skipped when both refer to the same array.
        if (sha1 != o.sha1) {
            int l = sha1.length;
            if (o.sha1.length != l)
                return false;
            for (int i = 0; i < l; ++i)
                if (sha1[i] != o.sha1[i])
                    return false;
        }
        return true;
    }

    /**
     * With id and revision null and digest {1, 2}: h goes 31, 961, 29791, the digest hash is
     * (1*31+1)*31+2 = 994, and the result is 30785.
     */
    public int hashCode() {
        int h = 31 + ((id == null) ? 0 : id.hashCode());
        h = h * 31 + ((revision == null) ? 0 : revision.hashCode());
        h = h * 31;
        int digestHash = 1;
        for (int i = 0; i < sha1.length; ++i)
            digestHash = digestHash * 31 + sha1[i];
        return h + digestHash;
    }

    // DataChunkable

    public DataChunk toDataChunk() {
        DataChunk data = new DataChunk();
        DataMap parms = data.map;
        // id and revision are written only when set, so the constructor reads them back as null.
        if (id != null)
            parms.put("id", id);
        if (revision != null)
            parms.put("revision", revision);
        data.putValue(sha1, "sha1");
        return data;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer("[");
        if (id != null) {
            sb.append("id=");
            sb.append(id);
            sb.append(", ");
        }
        if (revision != null) {
            sb.append("rev=");
            sb.append(revision);
            sb.append(", ");
        }
        sb.append("digest=");
        for (int i = 0; i < sha1.length; ++i) {
            // Masking with 0xff maps a negative byte into 0..255, and a single hex digit gets a
            // leading zero, so byte 10 prints as 0A and byte -1 as FF.
            String s = Integer.toHexString(sha1[i] & 0xff).toUpperCase();
            if (s.length() < 2)
                sb.append('0');
            sb.append(s);
        }
        sb.append("]");
        return sb.toString();
    }

    /** The revision of a store that holds no entries (a reset store starts from it). */
    public static final int EMPTY_REVISION = -1;
}
