package app.core.ui.requests;

import app.core.commands.Command;
import java.io.IOException;

/**
 * Stand-in for the app's connection to its server, which cannot be had here: every request fails at once with an IOException given to the listener.
 */
public class RequestExecutor {
    public void execute(ResponseListener listener, Command command, Object owner) {
        if (listener != null) {
            listener.onFailure(new IOException("no server connection for " + command.getClass().getSimpleName()));
        }
    }
}
