package app.compose;

public abstract class ComposableHolderPair {
    public static final E0.d_2 leftIconLambda;
    public static final E0.d_2 titleTextLambda;

    static {
        // Holds the cached left-icon and title lambdas, each with its own fixed key so their
        // compositions stay distinct.
        ContentStub contentLeftIcon = ContentStub.LEFT_ICON;
        leftIconLambda = new E0.d_2(contentLeftIcon, false, -444663844);
        ContentStub contentTitleText = ContentStub.TITLE_TEXT;
        titleTextLambda = new E0.d_2(contentTitleText, false, 1865157870);
    }
}
