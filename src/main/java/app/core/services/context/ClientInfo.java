package app.core.services.context;

/**
 * Who the client is to the server: its id.
 */
public class ClientInfo {
    public final String id;

    public ClientInfo(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
