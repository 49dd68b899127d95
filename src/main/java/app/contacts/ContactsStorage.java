package app.contacts;

import android.content.Context;

/**
 * An entry of the app's settings lists: its type (-1 for none), its key, the string resource of
 * its title, the string resource of the heading it sits under (-1 for none) and the string
 * resource of its summary (0 or less for none). Subclasses (TextPreference,
 * FormattedTextPreference) give the summary text; by default it is the summary resource's text.
 */
public abstract class ContactsStorage {
    public final int type;
    public final int key;
    public final int title;
    public final int headingId;
    /** String resource of the summary; 0 or less means the entry has none. */
    public int summaryResId;

    public ContactsStorage(int type, int key, int title, int headingId) {
        this.type = type;
        this.key = key;
        this.title = title;
        this.headingId = headingId;
    }

    /** The summary shown under the title, or null for none. */
    public String getSummary(Context context) {
        return summaryResId > 0 ? context.getString(summaryResId) : null;
    }

    /** Whether the entry shows a summary line. */
    public boolean hasSummary() {
        return summaryResId > 0;
    }

    /** Sets the summary text of entries whose summary is free text; other entries keep theirs. */
    public void setText(String text) {
        // Only text entries (TextPreference) keep a free text; the others show their summary resource.
    }
}
