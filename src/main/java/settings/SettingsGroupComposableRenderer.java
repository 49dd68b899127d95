package settings;

/**
 * Settings group composables, in the compiled form the app's lambdas call them (with the app's
 * {@link runtime.Composer} and the changed flags passed explicitly).
 */
public final class SettingsGroupComposableRenderer {
    private SettingsGroupComposableRenderer() {
    }

    /** One item: icon {@code iconRes} and {@code text} ({@link SettingsGroupItemView#SettingsGroupItem}). */
    public static void renderItem(int iconRes, int changed, String text, runtime.Composer composer) {
        SettingsGroupItemView.SettingsGroupItem(iconRes, text == null ? "" : text, composer.real, 0);
    }
}
