/*
 * Contract for items that report the group ID they belong to.
 */
package app.hints;

public interface GroupedItem {
    int getGroupID();
}
