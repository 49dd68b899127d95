package app.favourites.ui;

/**
 * Wraps the text and icon placeholders as stable singletons, each with a fixed key.
 */
public abstract class ListItemComposables {
    public static final E0.d_2 firstComposable = new E0.d_2(PlaceholderComposables.textLambda, false, 1516139988);
    public static final E0.d_2 secondComposable = new E0.d_2(PlaceholderComposables.iconLambda, false, 466767987);
}
