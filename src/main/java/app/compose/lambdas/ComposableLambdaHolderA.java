/*
 * Exposes one static, untracked composable lambda wrapping HazeCalculator.FIRST, built once at
 * class load.
 */
package app.compose.lambdas;

public abstract class ComposableLambdaHolderA {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl content = new androidx.compose.runtime.internal.ComposableLambdaImpl(2069209266, false, HazeCalculator.FIRST);
}
