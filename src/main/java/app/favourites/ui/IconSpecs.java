package app.favourites.ui;

/**
 * Holder for the start, end and empty icon specs, each wrapping one lambda from
 * PlaceholderComposables.
 */
public abstract class IconSpecs {

   // Shared lambda instances, each with a fixed key.
   public static final E0.d_2 startSpec = new E0.d_2(PlaceholderComposables.bottomIconLambda, false, -578417564);
   public static final E0.d_2 endSpec = new E0.d_2(PlaceholderComposables.trailingIconLambda, false, -764833327);
   public static final E0.d_2 emptySpec = new E0.d_2(PlaceholderComposables.spacerLambda, false, -1112803118);
}
