/*
 * Holds two shared composable lambdas built once at class load. One wraps the left-icon stub and
 * the other wraps the title-text stub.
 */
package app.compose;

public abstract class ComposableHolderPair {
    public static final androidx.compose.runtime.internal.ComposableLambda leftIconLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda titleTextLambda;

    static {
        ContentStub contentLeftIcon = ContentStub.LEFT_ICON;
        leftIconLambda = E0.i_2.composableLambdaInstance(contentLeftIcon, false, -444663844);
        ContentStub contentTitleText = ContentStub.TITLE_TEXT;
        titleTextLambda = E0.i_2.composableLambdaInstance(contentTitleText, false, 1865157870);
    }
}
