package autoevents;

/**
 * The Android Auto session as registered in the "ANDROID_AUTO" scope; car screens look it up by
 * this type (see {@code app.navigation.AndroidAutoSession}).
 */
public interface AutoSessionSource {
}
