package app.core.ui.activity.base;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import app.core.ui.activity.options.DisplayMode;

/**
 * Base of the consent screens. start opens one for a result with its options as extras: read-only
 * (the agreement is only shown, with nothing to accept), display mode, whether the screen belongs
 * to a larger flow, and which agreement screen it is.
 */
public abstract class ConsentActivity extends AppCompatActivity {
    public static final String EXTRA_READ_ONLY = "consent.read_only";
    public static final String EXTRA_DISPLAY_MODE = "consent.display_mode";
    public static final String EXTRA_IN_FLOW = "consent.in_flow";
    public static final String EXTRA_SCREEN = "consent.screen";

    /** The agreement screens. */
    public enum Screen {
        MY_CT,
        MY_DRIVING_STYLE
    }

    public static void start(Activity launcher, boolean readOnly, int requestCode, DisplayMode displayMode, boolean inFlow, Screen screen, Class<? extends Activity> activityClass) {
        Intent intent = new Intent(launcher, activityClass)
                .putExtra(EXTRA_READ_ONLY, readOnly)
                .putExtra(EXTRA_DISPLAY_MODE, displayMode.name())
                .putExtra(EXTRA_IN_FLOW, inFlow)
                .putExtra(EXTRA_SCREEN, screen.name());
        launcher.startActivityForResult(intent, requestCode);
    }

    public boolean isReadOnly() {
        return getIntent().getBooleanExtra(EXTRA_READ_ONLY, false);
    }

    public DisplayMode getDisplayMode() {
        String name = getIntent().getStringExtra(EXTRA_DISPLAY_MODE);
        return name != null ? DisplayMode.valueOf(name) : DisplayMode.DEFAULT;
    }

    public Screen getScreen() {
        String name = getIntent().getStringExtra(EXTRA_SCREEN);
        return name != null ? Screen.valueOf(name) : null;
    }
}
