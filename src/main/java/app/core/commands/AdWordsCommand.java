package app.core.commands;

/**
 * Asks the server for its ad words.
 */
public class AdWordsCommand extends Command<Object> {
    public AdWordsCommand() {
        super(null, Object.class);
    }
}
