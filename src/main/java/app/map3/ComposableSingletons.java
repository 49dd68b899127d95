package app.map3;

import app.composable.ComposableBlock;

/**
 * Holds one block per ComposeLambda variant; the numeric keys identify each group and must stay
 * stable.
 */
public abstract class ComposableSingletons {
    public static final ComposableBlock composableFirst;
    public static final ComposableBlock composableSecond;

    static {
        composableFirst = new ComposableBlock(ComposeLambda.first, false, -1442547340);
        composableSecond = new ComposableBlock(ComposeLambda.second, false, 1071839758);
    }
}
