package app.compose.lambdas;

/**
 * Holds one shared composable lambda wrapper, created once when the class loads.
 */
public abstract class ComposableLambdaHolderB {
    public static final E0.d_2 content = new E0.d_2(HazeCalculator.SECOND, false, 246386905);
}
