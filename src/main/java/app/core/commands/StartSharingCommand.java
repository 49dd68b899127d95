package app.core.commands;

/**
 * Asks the server to start sharing the user's location.
 */
public class StartSharingCommand extends Command<Object> {
    public StartSharingCommand() {
        super(null, Object.class);
    }
}
