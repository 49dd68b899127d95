/*
 * Holds one shared composable lambda, created once when the class loads, whose body draws the
 * BelvaDor screen through ContentLambda.
 */
package app.lannetra;

public abstract class BelvaDorConstants {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cacheConfig;

    static {
        androidx.compose.runtime.internal.ComposableLambdaImpl composableContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1633554978, false, ContentLambda.INSTANCE);
        cacheConfig = composableContent;
    }
}
