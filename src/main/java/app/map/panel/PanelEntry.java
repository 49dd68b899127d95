package app.map.panel;

/** An entry of a map panel list; entries are shown by ascending {@link #priority}. */
public class PanelEntry {
    public final int priority;

    public PanelEntry(int priority) {
        this.priority = priority;
    }
}
