package app.theme;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import pl.welrira.market.R;

/**
 * The colours a favourite group can take. The id is what groups store (colorId); colorRes is the
 * colour resource drawn for it. The palette is a placeholder: distinct colours so groups can be
 * told apart (favorite_group_1..8 in colors.xml).
 */
public enum FavoriteGroupColor {
    GROUP_1(1, R.color.favorite_group_1),
    GROUP_2(2, R.color.favorite_group_2),
    GROUP_3(3, R.color.favorite_group_3),
    GROUP_4(4, R.color.favorite_group_4),
    GROUP_5(5, R.color.favorite_group_5),
    GROUP_6(6, R.color.favorite_group_6),
    GROUP_7(7, R.color.favorite_group_7),
    GROUP_8(8, R.color.favorite_group_8);

    /** All colours in declaration order (Kotlin's enum entries, as callers iterate them). */
    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    /** The id a group stores for this colour; unique among the entries. */
    public final int id;

    /** The colour resource drawn for this colour. */
    public final int colorRes;

    FavoriteGroupColor(int id, int colorRes) {
        this.id = id;
        this.colorRes = colorRes;
    }
}
