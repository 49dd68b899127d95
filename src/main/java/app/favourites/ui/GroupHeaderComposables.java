package app.favourites.ui;

/**
 * Header spacers built from variants 0 and 1 of GroupSectionLazyItem, each with a fixed key.
 */
public abstract class GroupHeaderComposables {
    public static final E0.d_2 headerComposable = new E0.d_2(GroupSectionLazyItem.firstGroupItem, false, -850056298);
    public static final E0.d_2 headerBottomComposable = new E0.d_2(GroupSectionLazyItem.firstGroupBottomItem, false, 120702349);
}
