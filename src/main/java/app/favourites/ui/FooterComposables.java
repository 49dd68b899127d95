package app.favourites.ui;

/**
 * Footer spacers built from variants 2 and 3 of GroupSectionLazyItem, each with a fixed key.
 */
public abstract class FooterComposables {
    public static final E0.d_2 footerComposable = new E0.d_2(GroupSectionLazyItem.secondGroupItem, false, -1742756212);
    public static final E0.d_2 footerBottomComposable = new E0.d_2(GroupSectionLazyItem.secondGroupBottomItem, false, -961699325);
}
