package app.map.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * How far the main navigation sheet is pulled up. The order matters: callers step to the next
 * entry to expand the sheet, and treat every level from ordinal 1 up as open.
 */
public enum SheetValue {
    Hidden,
    Peeked,
    Expanded;

    /** Every level, in order from hidden to expanded. */
    public static final EnumEntries<SheetValue> ENTRIES = EnumEntriesKt.enumEntries(values());
}
