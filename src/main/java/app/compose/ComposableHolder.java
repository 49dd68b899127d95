/*
 * Holds one shared composable lambda whose body is ContentStub.OTHER, built once when the class
 * loads.
 */
package app.compose;

public abstract class ComposableHolder {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl contentLambda;

    static {
        ContentStub contentOther = ContentStub.OTHER;
        contentLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1915523470, false, contentOther);
    }
}
