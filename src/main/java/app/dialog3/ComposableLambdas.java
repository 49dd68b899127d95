/*
 * Builds five composable lambdas once, during class initialization, each wrapping one shared
 * ScreenBackgroundContent or NeButtonContent instance under its own fixed integer key.
 */
package app.dialog3;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableLambdas {
    /**
     * The light entry wraps the status-bar strip and the dark entry wraps the navigation-bar
     * strip.
     */
    public static final ComposableLambda lightBackgroundContent = E0.i_2.composableLambdaInstance(ScreenBackgroundContent.lightBackground, false, -2085533333);
    public static final ComposableLambda darkBackgroundContent = E0.i_2.composableLambdaInstance(ScreenBackgroundContent.darkBackground, false, 203943084);
    /**
     * The three button entries wrap the default, text and outlined button content, in that order.
     */
    public static final ComposableLambda filledButtonContent = E0.i_2.composableLambdaInstance(NeButtonContent.buttonContent, false, -837513074);
    public static final ComposableLambda textButtonContent = E0.i_2.composableLambdaInstance(NeButtonContent.textButtonContent, false, -1931847974);
    public static final ComposableLambda outlinedButtonContent = E0.i_2.composableLambdaInstance(NeButtonContent.outlinedButtonContent, false, -1267301274);
}
