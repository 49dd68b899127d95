package app.compose.lambdas;

/**
 * Holds one shared composable lambda wrapper, created once when the class loads.
 */
public abstract class ComposableLambdaHolderA {
    public static final E0.d_2 content = new E0.d_2(HazeCalculator.FIRST, false, 2069209266);
}
