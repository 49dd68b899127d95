package payment.gateway;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

/**
 * Stand-in for the HTTP client of the Przelewy24 (P24) payment SDK, a payment gateway that is not
 * part of this build. It posts form data to the address it is given, which comes from
 * {@link SdkConstants} (empty unless a payment server stand-in is configured), and reads the reply.
 */
public final class PostClient {
    private PostClient() {
    }

    /** Opens an HTTPS connection to url and sends data as a form-encoded POST body. */
    public static HttpsURLConnection post(String url, Map<String, String> data) throws IOException {
        HttpsURLConnection connection = (HttpsURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        byte[] body = SignUtils.encodeParams(data).getBytes(StandardCharsets.UTF_8);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body);
        }
        return connection;
    }

    /** Reads the whole response body of connection as UTF-8 text. */
    public static String readResponse(HttpURLConnection connection) throws IOException {
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                text.append(line);
            }
        }
        return text.toString();
    }
}
