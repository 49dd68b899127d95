/*
 * Exposes composable wrappers around PlaceholderComposables.textLambda (variant 0) and iconLambda
 * (variant 1), each built with a false flag and its own integer argument.
 */
package app.favourites.ui;

public abstract class ListItemComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda firstComposable = E0.i_2.composableLambdaInstance(PlaceholderComposables.textLambda, false, 1516139988);
    public static final androidx.compose.runtime.internal.ComposableLambda secondComposable = E0.i_2.composableLambdaInstance(PlaceholderComposables.iconLambda, false, 466767987);
}
