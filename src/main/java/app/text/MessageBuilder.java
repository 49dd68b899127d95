package app.text;

/**
 * Builds short diagnostic messages.
 */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    /** The prefix followed by the index, e.g. "No fragment for position: 3". */
    public static String formatIndex(int index, String prefix) {
        return prefix + index;
    }
}
