package app.favourites.ui;

/**
 * Holder for the default primary and secondary content specs; both fields are built once when the
 * class loads.
 */
public abstract class DefaultSpecs {

   // Shared lambda instances, each with a fixed key.
   public static final E0.d_2 primarySpec = new E0.d_2(GroupSectionLazyItem.defaultPrimaryContent, false, 1859271512);
   public static final E0.d_2 secondarySpec = new E0.d_2(GroupSectionLazyItem.defaultSecondaryContent, false, -2010661809);
}
