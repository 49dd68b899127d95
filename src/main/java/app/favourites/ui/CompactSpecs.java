/*
 * Two ComposableLambda instances created once at class load and shared by all users. primarySpec
 * wraps GroupSectionLazyItem.fourthGroupItem and secondarySpec wraps fourthGroupBottomItem.
 */
package app.favourites.ui;

public abstract class CompactSpecs {

   // Shared lambda instances, each with a fixed key.
   public static final androidx.compose.runtime.internal.ComposableLambda primarySpec = E0.i_2.composableLambdaInstance(GroupSectionLazyItem.fourthGroupItem, false, -1706819856);
   /**
    * This pairs the bottom-item lambda with the secondary slot, the opposite of DefaultSpecs.
    */
   public static final androidx.compose.runtime.internal.ComposableLambda secondarySpec = E0.i_2.composableLambdaInstance(GroupSectionLazyItem.fourthGroupBottomItem, false, 825007001);
}
