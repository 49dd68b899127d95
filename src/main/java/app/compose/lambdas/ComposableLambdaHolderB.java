/*
 * Exposes one static, untracked composable lambda wrapping HazeCalculator.SECOND, built once at
 * class load.
 */
package app.compose.lambdas;

public abstract class ComposableLambdaHolderB {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl content = new androidx.compose.runtime.internal.ComposableLambdaImpl(246386905, false, HazeCalculator.SECOND);
}
