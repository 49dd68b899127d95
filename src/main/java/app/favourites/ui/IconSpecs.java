/*
 * Three ComposableLambda instances created once when the class loads and shared by all users. They
 * wrap PlaceholderComposables' second icon, third icon and second empty lambdas as the start, end
 * and empty specs.
 */
package app.favourites.ui;

public abstract class IconSpecs {

   // Shared lambda instances, each with a fixed key.
   public static final androidx.compose.runtime.internal.ComposableLambda startSpec = E0.i_2.composableLambdaInstance(PlaceholderComposables.secondIconLambda, false, -578417564);
   public static final androidx.compose.runtime.internal.ComposableLambda endSpec = E0.i_2.composableLambdaInstance(PlaceholderComposables.thirdIconLambda, false, -764833327);
   public static final androidx.compose.runtime.internal.ComposableLambda emptySpec = E0.i_2.composableLambdaInstance(PlaceholderComposables.secondEmptyLambda, false, -1112803118);
}
