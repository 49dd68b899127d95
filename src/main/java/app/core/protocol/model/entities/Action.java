package app.core.protocol.model.entities;

/**
 * An action the server attaches to an entry (e.g. an ad word): its kind and argument.
 */
public class Action {
    public final String type;
    public final String argument;

    public Action(String type, String argument) {
        this.type = type;
        this.argument = argument;
    }
}
