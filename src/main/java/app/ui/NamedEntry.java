/*
 * Title and text pair; GroupedListAdapter treats a null title as a text-only row.
 */
package app.ui;

public final class NamedEntry {
    public final String title;
    public final String text;

    public NamedEntry(String title, String text) {
        this.title = title;
        this.text = text;
    }
}
