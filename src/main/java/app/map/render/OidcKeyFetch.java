package app.map.render;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

/**
 * Fetches the OpenID public key with the given key id from the keys endpoint (the background part
 * of Facebook's OidcSecurityUtil.getRawKeyFromEndPoint, whose own body is private to the SDK): the
 * endpoint answers a JSON object of key id to key; the key found (or null) is stored in the
 * reference, and the waiting caller is woken through the condition, also when the fetch fails.
 */
public final class OidcKeyFetch {
    private OidcKeyFetch() {
    }

    public static void fetch(URL url, Ref.ObjectRef result, String keyId, ReentrantLock lock, Condition condition) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) url.openConnection();
            try (InputStream in = connection.getInputStream()) {
                String body = new String(readAll(in), StandardCharsets.UTF_8);
                result.element = new JSONObject(body).optString(keyId, null);
            }
        } catch (Exception e) {
            // The caller treats a missing key as a failed verification.
            result.element = null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            lock.lock();
            try {
                condition.signal();
            } finally {
                lock.unlock();
            }
        }
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
