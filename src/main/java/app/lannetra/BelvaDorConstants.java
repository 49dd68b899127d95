package app.lannetra;

public abstract class BelvaDorConstants {
    /**
     * Holds the composable content that renders the driving style screen.
     */
    public static final E0.d_2 cacheConfig;

    static {
        E0.d_2 composableContent = new E0.d_2(ContentLambda.INSTANCE, false, -1633554978);
        cacheConfig = composableContent;
    }
}
