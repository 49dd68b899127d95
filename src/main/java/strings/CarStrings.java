package strings;

import android.content.Context;

/**
 * The texts of the car (Android Auto) screens, read from the app's resources through the car
 * session's context, so they follow the car's configuration (its locale and night mode).
 */
public final class CarStrings {
    public final Context context;

    public CarStrings(Context context) {
        this.context = context;
    }

    /** The string resource {@code resId}. */
    public String get(int resId) {
        return context.getString(resId);
    }

    /** The string resource {@code resId} formatted with {@code args}. */
    public String get(int resId, Object... args) {
        return context.getString(resId, args);
    }
}
