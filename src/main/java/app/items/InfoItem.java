package app.items;

/**
 * A row of three texts: title, subtitle and a detail on the side, on a highlighted background
 * when highlighted is set.
 */
public class InfoItem extends EntryItem {
    public String detail;
    public boolean highlighted;

    public InfoItem() {
    }

    public InfoItem(String text, String subtitle, String detail, boolean highlighted) {
        super(text, subtitle);
        this.detail = detail;
        this.highlighted = highlighted;
    }
}
