package selection;

import com.google.common.collect.ImmutableList;

import tracks.SizeList;

/** Builds the selectable items ({@link ResultItem}s) of one group of sized items. */
public interface ItemBuilder {
    /**
     * @param groupIndex index of the group
     * @param group      the group's items
     * @param support    per item, how well it is supported
     */
    ImmutableList buildItems(int groupIndex, SizeList group, int[] support);
}
