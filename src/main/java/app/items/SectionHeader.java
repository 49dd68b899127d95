package app.items;

/**
 * A plain title row that opens a group of statistics, with the group's description below it.
 */
public class SectionHeader extends EntryItem {
    public SectionHeader(String name, String description) {
        super(name, description);
    }
}
