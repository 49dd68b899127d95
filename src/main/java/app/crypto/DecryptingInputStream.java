/*
 * Decrypts bytes read from the wrapped stream using the given cipher, which
 * CipherProvider.openDecryptingStream supplies already initialised with its stored key and IV.
 */
package app.crypto;

import java.io.IOException;
import java.io.InputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;

public final class DecryptingInputStream extends CipherInputStream implements AutoCloseable {
    public DecryptingInputStream(InputStream input, Cipher instance) {
        super(input, instance);
    }

    // Closes only the wrapped stream, without finishing the cipher
    @Override
    public final void close() throws IOException {
        in.close();
    }
}
