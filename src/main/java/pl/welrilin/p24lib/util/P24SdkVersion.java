package pl.welrilin.p24lib.util;

/**
 * Current P24 SDK version.
 */
@APICommon
public class P24SdkVersion {

    /**
     * Fixed string; it changes only when this source is edited.
     */
    public static String value() {
        return "3.5.59-android";
    }
}
