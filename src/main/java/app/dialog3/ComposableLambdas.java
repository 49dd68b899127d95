package app.dialog3;

import lambdas.ComposableBlock;

/**
 * Wraps each renderer in a block keyed by a fixed number; the key ties the block to its place in
 * composition, so each key must stay unique and stable.
 */
public abstract class ComposableLambdas {
    /**
     * The false flag is passed unchanged to every block here.
     */
    public static final ComposableBlock lightBackgroundContent = new ComposableBlock(ScreenBackgroundContent.lightBackground, false, -2085533333);
    public static final ComposableBlock darkBackgroundContent = new ComposableBlock(ScreenBackgroundContent.darkBackground, false, 203943084);
    public static final ComposableBlock filledButtonContent = new ComposableBlock(NeButtonContent.buttonContent, false, -837513074);
    public static final ComposableBlock textButtonContent = new ComposableBlock(NeButtonContent.textButtonContent, false, -1931847974);
    public static final ComposableBlock outlinedButtonContent = new ComposableBlock(NeButtonContent.outlinedButtonContent, false, -1267301274);
}
