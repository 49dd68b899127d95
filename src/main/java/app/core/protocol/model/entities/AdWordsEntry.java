package app.core.protocol.model.entities;

/**
 * One ad word of a service: its label and the action it runs.
 */
public class AdWordsEntry {
    public final String name;
    public final Action action;

    public AdWordsEntry(String name, Action action) {
        this.name = name;
        this.action = action;
    }
}
