package conversion;

/**
 * Stand-in for the conversion type table of the Google AdWords conversion tracking SDK (not served
 * by the registry). Types are 1 = DoubleClick, 2 = in-app purchase, 3 = Google (AdWords).
 */
public final class PingTypes {
    public static final int DOUBLECLICK = 1;
    public static final int IAP = 2;
    public static final int GOOGLE = 3;

    /**
     * Maps a type ordinal (type - 1) to the case callers switch on: 1 DoubleClick, 2 in-app
     * purchase, 3 Google.
     */
    public static final int[] ORDINAL_MAP = {1, 2, 3};

    private PingTypes() {
    }
}
