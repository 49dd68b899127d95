package R6;

/**
 * Stand-in for Play Core's AppUpdateOptions under its minified name: only the update type
 * ({@link #a}: 0 flexible, 1 immediate), made by {@link #a(int)} (defaultOptions).
 */
public final class m {
    public final int a;

    private m(int updateType) {
        this.a = updateType;
    }

    /** The default options for the update type (AppUpdateOptions.defaultOptions). */
    public static m a(int updateType) {
        return new m(updateType);
    }
}
