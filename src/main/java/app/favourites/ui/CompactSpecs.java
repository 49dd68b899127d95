package app.favourites.ui;

/**
 * Holder for the compact primary and secondary content specs; both fields are built once when the
 * class loads.
 */
public abstract class CompactSpecs {

   // Shared lambda instances, each with a fixed key.
   public static final E0.d_2 primarySpec = new E0.d_2(GroupSectionLazyItem.compactPrimaryContent, false, -1706819856);
   public static final E0.d_2 secondarySpec = new E0.d_2(GroupSectionLazyItem.compactSecondaryContent, false, 825007001);
}
