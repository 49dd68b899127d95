/*
 * Exposes composable wrappers around the second pair of GroupSectionLazyItem spacers: variant 2
 * with small spacing and variant 3 with medium spacing.
 */
package app.favourites.ui;

public abstract class FooterComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda footerComposable = E0.i_2.composableLambdaInstance(GroupSectionLazyItem.secondGroupItem, false, -1742756212);
    public static final androidx.compose.runtime.internal.ComposableLambda footerBottomComposable = E0.i_2.composableLambdaInstance(GroupSectionLazyItem.secondGroupBottomItem, false, -961699325);
}
