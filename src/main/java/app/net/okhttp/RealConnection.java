package app.net.okhttp;

import java.lang.ref.Reference;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/** A pooled connection: its socket, the calls using it, and whether it takes new exchanges. */
public class RealConnection {
    public Socket socket;
    /** Calls currently using this connection (weak references to them). */
    public final List<Reference<Object>> allocations = new ArrayList<>();
    public boolean noNewExchanges;

    public RealConnection(Socket socket) {
        this.socket = socket;
    }
}
