package app.compose.dialog;

public abstract class ScreenLambdas {
    public static final E0.d_2 content;

    static {
        TitleTextContent titleTextContent = TitleTextContent.INSTANCE;
        // Wraps the shared body once at class load with a fixed key.
        content = new E0.d_2(titleTextContent, false, -1914790137);
    }
}
