package splash;

import android.util.TypedValue;

import app.hints.ThemeApplier;
import app.permission.ServiceBoundActivity;

/**
 * Splash screen install from API 31, where the system draws the splash screen itself: only the
 * theme that follows the splash screen is applied to the activity.
 */
public final class SplashScreenHelper extends ThemeApplier {
    public SplashScreenHelper(ServiceBoundActivity activity) {
        super(activity, 0);
    }

    @Override
    public void install() {
        applyTheme(this.context.getTheme(), new TypedValue());
    }
}
