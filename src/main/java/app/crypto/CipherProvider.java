/*
 * Encrypts and decrypts streams with an AES key and IV that are created once and kept in
 * SharedPreferences. createCipher tries the listed transformations in order and initialises the
 * first one available with the lazily built key from createKey and the cached IV from getIv; the
 * two open methods wrap that cipher around a stream. deriveKey stretches a registered
 * RegistrationStore identifier with PBKDF2 and a stored salt, or, after a
 * NoSuchAlgorithmException, loads or generates a stored random key.
 */
package app.crypto;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import app.core2.RegistrationStore;

import app.support.CodecException;
import app.support.DateFormatter;
import app.support.StringUtils;

public final class CipherProvider {
    /**
     * Order matters: createCipher takes the first one the platform provides, and only the first
     * entry gets a 12-byte IV.
     */
    public static final String[] CIPHER_TRANSFORMATIONS = new String[] {
            "AES/GCM/NoPadding",
            "AES/CBC/PKCS5Padding"
    };
    public SecretKey key;
    public final SharedPreferences prefs;
    public final SecureRandom random = new SecureRandom();
    /**
     * Cached IV shared by every cipher this instance creates; since it is persisted under pref.iv
     * and not written into the stream, decryption depends on that stored value.
     */
    public IvParameterSpec iv;
    public final RegistrationStore passphraseSource;

    /**
     * The first call runs deriveKey under this object's lock and caches the result; a failed
     * derivation leaves the field null, so it is retried on the next call.
     */
    private final SecretKey createKey() throws GeneralSecurityException {
        SecretKey skey;
        synchronized (this) {
            if (this.key == null) {
                this.key = this.deriveKey();
            }

            skey = this.key;
        }

        return skey;
    }

    /**
     * Returns the cached IV or loads it from pref.iv, treating an undecodable value as absent. A
     * stored value is kept when its length equals ivLen, or at any length when bo is true;
     * otherwise ivLen new random bytes are committed and used. Example: ivLen 16, bo false and a
     * stored 12-byte value give a new 16-byte IV, while ivLen 12 with bo true keeps it.
     */
    public final IvParameterSpec getIv(int ivLen, boolean bo) {
        synchronized (this) {
            IvParameterSpec ivParameterSpec;
            if (this.iv == null) {
                SharedPreferences prefs = this.prefs;
                byte[] ba1 = null;
                byte[] storedIv = null;
                String ivString = prefs.getString("pref.iv", null);
                if (StringUtils.isNotEmpty(ivString)) {
                    try {
                        byte[] decoded = DateFormatter.decode(ivString);
                        storedIv = decoded;
                    } catch (CodecException e) {
                        storedIv = null;
                    }
                }

                boolean isBa1 = false;
                if (storedIv != null) {
                    if (storedIv.length != ivLen && !bo) {
                        isBa1 = false;
                    } else {
                        isBa1 = true;
                    }
                }

                if (isBa1) {
                    ba1 = storedIv;
                } else {
                    storedIv = new byte[ivLen];
                    random.nextBytes(storedIv);
                    prefs.edit().putString("pref.iv", DateFormatter.encode(storedIv)).commit();
                    ba1 = storedIv;
                }

                IvParameterSpec spec = new IvParameterSpec(ba1);
                iv = spec;
            }

            ivParameterSpec = iv;
            return ivParameterSpec;
        }
    }

    /**
     * A GeneralSecurityException that createCipher let through unchecked is logged and wrapped in
     * IOException, then rethrown via sneakyThrow because this method declares no checked
     * exceptions; other exceptions pass through unchanged.
     */
    public final DecryptingInputStream openDecryptingStream(InputStream stream) {
        try {
            Cipher cipher = this.createCipher(Cipher.DECRYPT_MODE);
            return new DecryptingInputStream(stream, cipher);
        } catch (Exception e) {
            // createCipher passes security errors on unchecked
            if (e instanceof GeneralSecurityException) {
                Log.e("b", "Exception: ", e);
                throw sneakyThrow(new IOException(e));
            }
            throw e;
        }
    }

    public final CipherOutputStream openEncryptingStream(FileOutputStream stream) throws IOException {
        try {
            Cipher cipher = this.createCipher(Cipher.ENCRYPT_MODE);
            return new CipherOutputStream(stream, cipher);
        } catch (Exception e) {
            if (e instanceof GeneralSecurityException) {
                Log.e("b", "Exception: ", e);
                throw new IOException(e);
            }
            throw e;
        }
    }

    /**
     * If Cipher.getInstance rejects every transformation, the last lookup error is thrown. Any
     * Throwable, including checked errors from init, leaves through sneakyThrow, so the signature
     * declares nothing.
     */
    public final Cipher createCipher(int mode) {
        try {
            int count = CIPHER_TRANSFORMATIONS.length;
            GeneralSecurityException lastError = null;
            int index = 0;
            while (index < count) {
                String transformation = CIPHER_TRANSFORMATIONS[index];
                Cipher cipher;
                try {
                    cipher = Cipher.getInstance(transformation);
                } catch (GeneralSecurityException e) {
                    lastError = e;
                    index++;
                    continue;
                }

                // check if GCM
                boolean isWeb = CIPHER_TRANSFORMATIONS[0].equals(cipher.getAlgorithm());
                // getAlgorithm returns the transformation given to getInstance, so the flag above
                // is true only for the first entry; that cipher gets a 12-byte IV, any other one
                // block, e.g. 16 for AES/CBC.
                int ivLen = 12;
                if (!isWeb) {
                    ivLen = cipher.getBlockSize();
                }

                try {
                    cipher.init(mode, this.createKey(), this.getIv(ivLen, isWeb));
                } catch (InvalidAlgorithmParameterException e) {
                    // When the IV is rejected, the cache is dropped and getIv runs with length
                    // checking on, so a stored IV of the wrong size is replaced by fresh ivLen
                    // bytes; a second rejection propagates.
                    this.iv = null;
                    cipher.init(mode, this.createKey(), this.getIv(ivLen, false));
                }

                return cipher;
            }
            throw lastError;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * With PBKDF2 available, a key is built only when passphraseSource is non-null and registered;
     * otherwise a plain GeneralSecurityException is thrown, which the NoSuchAlgorithmException
     * handler does not catch. The stored salt is reused only at exactly 16 bytes; otherwise 16 new
     * random bytes are committed first.
     */
    public final SecretKey deriveKey() throws GeneralSecurityException {
        SecretKeyFactory factory;

        byte[] decoded;
        SecureRandom sr = this.random;
        SharedPreferences sp = this.prefs;

        byte[] key = null;
        try {
            factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
            String salt = sp.getString("pref.salt", null);

            byte[] storedSalt = null;
            if (StringUtils.isNotEmpty(salt)) {
                try {
                    decoded = DateFormatter.decode(salt);
                    storedSalt = decoded;
                } catch (CodecException e) {
                    storedSalt = null;
                }
            }

            boolean isBa2 = false;
            if (storedSalt != null) {
                if (storedSalt.length == 16) {
                    isBa2 = true;
                }
            }

            byte[] saltBytes = null;
            if (isBa2) {
                saltBytes = storedSalt;
            } else {
                byte[] newSalt = new byte[16];
                sr.nextBytes(newSalt);
                sp.edit().putString("pref.salt", DateFormatter.encode(newSalt)).commit();
                saltBytes = newSalt;
            }
            RegistrationStore source = this.passphraseSource;
            if (source != null) {
                boolean ready = source.isRegistered();
                if (ready) {
                    char[] passphrase = source.getIdentifier().toCharArray();
                    // 1000 iterations and 128 output bits give a 16-byte AES key.
                    PBEKeySpec spec = new PBEKeySpec(passphrase, saltBytes, 1000, 128);

                    return new SecretKeySpec(factory.generateSecret(spec).getEncoded(), "AES");
                }
            }

            throw new GeneralSecurityException();
        } catch (NoSuchAlgorithmException e) {
            // Fallback for a NoSuchAlgorithmException, as when the PBKDF2 factory is missing: a
            // stored pref.key decoding to 16 bytes is used, otherwise a new 128-bit key from the
            // shared random is committed and returned.
            String keyString = sp.getString("pref.key", null);

            if (StringUtils.isNotEmpty(keyString)) {
                try {
                    key = DateFormatter.decode(keyString);
                } catch (CodecException codecError) {
                    key = null;
                }
            }

            if (key != null && key.length == 16) {
                return new SecretKeySpec(key, "AES");
            } else {
                KeyGenerator generator = KeyGenerator.getInstance("AES");
                generator.init(128, random);
                SecretKey skey = generator.generateKey();

                byte[] keyByte = skey.getEncoded();
                sp.edit().putString("pref.key", DateFormatter.encode(keyByte)).commit();
                return skey;
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the throwable leaves as it is; the return type
        // only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    public CipherProvider(RegistrationStore source, Context context) {
        // Mode 0 is Context.MODE_PRIVATE; a null source makes deriveKey fail unless PBKDF2 is
        // unavailable.
        prefs = context.getSharedPreferences("security_provider", 0);
        this.passphraseSource = source;
    }
}
