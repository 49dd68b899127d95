/*
 * Holds one shared composable lambda built once at class initialisation: the TitleTextContent
 * singleton wrapped in a ComposableLambdaImpl with key -1914790137.
 */
package app.compose.dialog;

public abstract class ScreenLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl content;

    static {
        TitleTextContent titleTextContent = TitleTextContent.INSTANCE;
        content = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1914790137, false, titleTextContent);
    }
}
