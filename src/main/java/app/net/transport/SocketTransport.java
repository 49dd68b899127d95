package app.net.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * A {@link Channel} over a plain TCP socket (the "socket" protocol of the server address): it
 * connects when built, with the connect timeout, and reads with the read timeout.
 */
public final class SocketTransport implements Channel {
    public final String host;
    public final int port;
    public final Socket socket;
    private OutputStream output;

    public SocketTransport(int port, int connectTimeoutMillis, int readTimeoutMillis, String host) throws IOException {
        this.host = host;
        this.port = port;
        this.socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(host, port), connectTimeoutMillis);
            socket.setSoTimeout(readTimeoutMillis);
        } catch (IOException e) {
            close();
            throw e;
        }
    }

    @Override
    public void close() {
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed or broken; nothing left to release
        }
    }

    @Override
    public InputStream openInput() {
        try {
            return socket.getInputStream();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public OutputStream openOutput() {
        try {
            output = socket.getOutputStream();
            return output;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void flush() throws IOException {
        if (output != null) {
            output.flush();
        }
    }

    @Override
    public String toString() {
        return "SocketTransport(" + host + ":" + port + ")";
    }
}
