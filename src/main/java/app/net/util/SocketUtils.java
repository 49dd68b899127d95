package app.net.util;

import java.net.Socket;

/** Socket helpers. */
public final class SocketUtils {
    private SocketUtils() {
    }

    /** Closes the socket, ignoring failures (other than an assertion error, which is rethrown). */
    public static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (AssertionError e) {
            throw e;
        } catch (Exception ignored) {
            // Closing is best effort.
        }
    }
}
