package app.items;

/**
 * A row with a link view that opens url; the row itself is never enabled, the link view takes
 * the clicks. A blank url hides the link.
 */
public class LinkItem extends EntryItem {
    public String url;

    public LinkItem() {
    }

    public LinkItem(String text, String url) {
        this.text = text;
        this.url = url;
    }
}
