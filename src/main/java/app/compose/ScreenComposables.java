package app.compose;

import composable.ComposableLambda;

/**
 * Holder of composable lambda instances.
 */
public abstract class ScreenComposables {

    /**
     * Fixed keys give each shared lambda a stable group identity across recompositions.
     */
    public static final ComposableLambda cardLambda = new ComposableLambda(ScreenLambda1.cardContent, false, -1968288431);

    /**
     * Despite its name, this holder wraps the animated visibility kind, which draws a divider.
     */
    public static final ComposableLambda mainNavigationLambda = new ComposableLambda(ScreenLambda2.animatedVisibility, false, 672107732);
}
