package selection;

import tracks.SizeList;
import tracks.SizeSpec;

/** One selectable item of a group, with what its selection is decided on. */
public class ResultItem {
    public final int groupIndex;
    public final SizeList group;
    public final int index;
    public final SizeRequest request;
    public final int support;
    public final String language;
    public final int selectedIndex;
    /** Whether the item is no larger than the viewport needs. */
    public final boolean withinLimit;

    public ResultItem(int groupIndex, SizeList group, int index, SizeRequest request, int support, String language, int selectedIndex, boolean withinLimit) {
        this.groupIndex = groupIndex;
        this.group = group;
        this.index = index;
        this.request = request;
        this.support = support;
        this.language = language;
        this.selectedIndex = selectedIndex;
        this.withinLimit = withinLimit;
    }

    /** The item's size. */
    public SizeSpec spec() {
        return group.items[index];
    }

    /** Whether this item is the one selected in its group. */
    public boolean isSelected() {
        return index == selectedIndex;
    }
}
