/*
 * Holds two shared composable lambdas: the card content and kind 2 of ScreenLambda2, each under
 * its own fixed key.
 */
package app.compose;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Holder of composable lambda instances.
 */
public abstract class ScreenComposables {

    public static final ComposableLambda cardLambda = E0.i_2.composableLambdaInstance(ScreenLambda1.cardContent, false, -1968288431);

    public static final ComposableLambda mainNavigationLambda = E0.i_2.composableLambdaInstance(ScreenLambda2.animatedVisibility, false, 672107732);
}
