package app.items;

/**
 * A row of the mixed item list that ItemListAdapter shows: a title (text, or the text resource
 * when text is null) and a subtitle in one style, plus the row's divider and enabled state.
 * Subclasses add what the other row layouts show; a plain entry uses the labels-only layout.
 */
public class EntryItem {
    /** The Typeface style of the title and subtitle, e.g. Typeface.BOLD. */
    public int style;
    public String text;
    /** Used when text is null. */
    public Integer textResId;
    public String subtitle;
    /** Whether the divider under the row is shown. */
    public boolean visible;
    /** Whether the row as a whole reacts to clicks. */
    public boolean enabled;

    public EntryItem() {
    }

    public EntryItem(String text, String subtitle) {
        this.text = text;
        this.subtitle = subtitle;
    }
}
