/*
 * Exposes composable wrappers around the first pair of GroupSectionLazyItem spacers: variant 0
 * with small spacing and variant 1 with medium spacing.
 */
package app.favourites.ui;

public abstract class GroupHeaderComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda headerComposable = E0.i_2.composableLambdaInstance(GroupSectionLazyItem.firstGroupItem, false, -850056298);
    public static final androidx.compose.runtime.internal.ComposableLambda headerBottomComposable = E0.i_2.composableLambdaInstance(GroupSectionLazyItem.firstGroupBottomItem, false, 120702349);
}
