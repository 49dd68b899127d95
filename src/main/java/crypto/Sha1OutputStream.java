/*
 * Hashes everything written to it with SHA-1 and discards the bytes. The 20-byte result appears in
 * digest after close and is null before.
 */
package crypto;

import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Sha1OutputStream extends OutputStream implements AutoCloseable {
    public byte[] digest;
    public final MessageDigest messageDigest;

    public Sha1OutputStream() {
        try {
            // Every Java platform must provide SHA-1, so the checked exception is only wrapped.
            this.messageDigest = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    // The digest is computed on the first close only.
    @Override
    public final void close() {
        if (this.digest == null) {
            this.digest = this.messageDigest.digest();
        }
    }

    @Override
    public final void write(int value) {
        // Only the low 8 bits are kept, as the OutputStream contract requires, so 0x1FF hashes as
        // 0xFF.
        this.messageDigest.update((byte) (value & 255));
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) {
        this.messageDigest.update(buffer, offset, length);
    }

    @Override
    public final void write(byte[] buffer) {
        this.messageDigest.update(buffer, 0, buffer.length);
    }
}
