package app.compat;

/**
 * Reads android.os.Build.VERSION.SDK_INT by reflection. The value is {@code null} if it can't be read or isn't positive.
 */
public abstract class AndroidSdkVersion {
    public static final Integer SDK_VERSION;

    static {
        Integer sdkInt;
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (value instanceof Integer) {
                sdkInt = (Integer) value;
            } else {
                sdkInt = null;
            }
        } catch (Throwable e) {
            sdkInt = null;
        }
        // Zero, negative values, non-Integer values and reflection failures, such as off Android,
        // all give null.
        SDK_VERSION = sdkInt != null && sdkInt.intValue() > 0 ? sdkInt : null;
    }
}
