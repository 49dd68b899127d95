package app.compose;

public abstract class ComposableHolder {
    public static final E0.d_2 contentLambda;

    static {
        ContentStub contentOther = ContentStub.OTHER;
        // Wraps the route-title stub in a restartable lambda with a fixed key; the key must stay
        // stable across builds.
        contentLambda = new E0.d_2(contentOther, false, -1915523470);
    }
}
