package app.favourites.ui;

public abstract class EmptyStateComposables {
    /**
     * The scaffold uses this empty lambda when a group has no extra content.
     */
    public static final E0.d_2 emptyComposable = new E0.d_2(PlaceholderComposables.emptyLambda, false, 18571906);
}
