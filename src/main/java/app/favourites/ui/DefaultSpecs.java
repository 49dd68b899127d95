/*
 * Two ComposableLambda instances created once at class load. primarySpec wraps
 * GroupSectionLazyItem.thirdGroupBottomItem and secondarySpec wraps thirdGroupItem, the reverse of
 * CompactSpecs' item and bottom-item pairing.
 */
package app.favourites.ui;

public abstract class DefaultSpecs {

   // Shared lambda instances, each with a fixed key.
   public static final androidx.compose.runtime.internal.ComposableLambda primarySpec = E0.i_2.composableLambdaInstance(GroupSectionLazyItem.thirdGroupBottomItem, false, 1859271512);
   public static final androidx.compose.runtime.internal.ComposableLambda secondarySpec = E0.i_2.composableLambdaInstance(GroupSectionLazyItem.thirdGroupItem, false, -2010661809);
}
