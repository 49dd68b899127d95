package app.core.protocol.model.entities;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
 * The version of a synchronised data set: its id, revision and content hash.
 */
public class DataVersion {
    public final String id;
    public final Integer revision;
    public final byte[] hash;

    public DataVersion(String id, Integer revision, byte[] hash) {
        this.id = id;
        this.revision = revision;
        this.hash = hash;
    }

    /** A version without id or revision whose hash is the SHA-1 of the data's deep string form. */
    public static DataVersion of(Object data) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            String text = data instanceof Object[] ? Arrays.deepToString((Object[]) data) : String.valueOf(data);
            return new DataVersion(null, null, digest.digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
