/*
 * Holds one composable wrapper around PlaceholderComposables.emptyLambda, which
 * GroupListItemRenderer passes to the scaffold as its empty slot.
 */
package app.favourites.ui;

public abstract class EmptyStateComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl emptyComposable = new androidx.compose.runtime.internal.ComposableLambdaImpl(18571906, false, PlaceholderComposables.emptyLambda);
}
