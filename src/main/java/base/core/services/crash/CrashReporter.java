package base.core.services.crash;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import base.core.services.crash.report.analytics.AnalyticsManager;

/**
 * The stored crash report (the crash handler keeps the last crash's "stacktrace", "message" and
 * "thread" in the "crash_report" preferences) and its sending: send posts the stored fields,
 * form-encoded with the report's name, to the crash logger URL; dispose forgets the report.
 */
public class CrashReporter {
    public static final String PREFERENCES_NAME = "crash_report";
    public static final Log LOG = new Log("CrashReporter");

    /** A logger taking "{}" placeholders. */
    public static final class Log {
        private final String tag;

        public Log(String tag) {
            this.tag = tag;
        }

        /** Logs a debug line, each "{}" replaced by the next argument. */
        public void a(String pattern, Object... args) {
            StringBuilder out = new StringBuilder();
            int from = 0;
            int arg = 0;
            int at;
            while ((at = pattern.indexOf("{}", from)) >= 0) {
                out.append(pattern, from, at).append(arg < args.length ? String.valueOf(args[arg++]) : "{}");
                from = at + 2;
            }
            out.append(pattern.substring(from));
            android.util.Log.d(tag, out.toString());
        }
    }

    public final Context context;
    public final AnalyticsManager analytics;

    public CrashReporter(Context context, AnalyticsManager analytics) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.analytics = analytics;
    }

    public SharedPreferences getPreferences() {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /** Posts the stored report; true when the server took it (2xx). Runs network I/O: not on the main thread. */
    public boolean send(String url, String name) {
        StringBuilder body = new StringBuilder("name=").append(encode(name));
        for (Map.Entry<String, ?> entry : getPreferences().getAll().entrySet()) {
            if (entry.getValue() != null) {
                body.append('&').append(encode(entry.getKey())).append('=').append(encode(String.valueOf(entry.getValue())));
            }
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(bytes);
            }
            int code = connection.getResponseCode();
            boolean sent = code >= 200 && code < 300;
            if (sent && analytics != null) {
                analytics.logEvent("crash_report_sent");
            }
            return sent;
        } catch (IOException | RuntimeException e) {
            LOG.a("Sending the crash report failed: {}", e);
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** Forgets the stored report. */
    public void dispose() {
        getPreferences().edit().clear().apply();
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value != null ? value : "", "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
