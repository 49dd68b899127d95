package screens;

import android.content.Intent;
import android.content.pm.PackageManager;

import com.welrira.services.context.ContextService;
import com.welrira.ui.activity.core.BaseActivity;

import prefs.Preferences;

/**
 * The service-bound base screen under the name the map and route-description screens use; see
 * {@link BaseActivity}. Adds the small helpers those screens call.
 */
public abstract class ServiceActivity extends BaseActivity {

    /** The app settings of this screen. */
    public Preferences getPreferences() {
        return new Preferences(appSettings);
    }

    /** Whether the screen is between onResume and onPause. */
    public boolean getResumed() {
        return resumed;
    }

    /** Whether the device can place phone calls. */
    public boolean isCallAvailable() {
        return getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }

    /** Starts a screen of this app. */
    public void startActivity(Class<?> activityClass) {
        startActivity(new Intent(this, activityClass));
    }

    /** Starts a screen for a result, delivered later with the given request code. */
    public void launchActivityIntentForResult(Intent intent, int requestCode) {
        deliverResult(requestCode, intent);
    }

    public void launchActivityIntentClassForResult(Class<?> activityClass, int requestCode) {
        launchActivityIntentForResult(new Intent(this, activityClass), requestCode);
    }

    /** Forwards to {@link #onServiceBound(boolean, ContextService)}, the form these screens override. */
    @Override
    public void onServiceBound(ContextService service, boolean restored) {
        onServiceBound(restored, service);
    }

    public void onServiceBound(boolean restored, ContextService service) {
        super.onServiceBound(service, restored);
    }

    /**
     * Forwards to {@link #onActivityResultPostService}, which these screens override with the
     * androidx result type.
     */
    @Override
    public void handleActivityResult(ContextService service, int requestCode, result.ActivityResult outcome) {
        onActivityResultPostService(service, requestCode,
                new androidx.activity.result.ActivityResult(outcome.resultCode, outcome.data));
    }

    /** A result delivered once the service is bound; by default handled by the base screen. */
    public void onActivityResultPostService(ContextService service, int requestCode,
            androidx.activity.result.ActivityResult outcome) {
        super.handleActivityResult(service, requestCode,
                new result.ActivityResult(outcome.getResultCode(), outcome.getData()));
    }

    /** The colour resource of the status bar; screens override it to pick their own. */
    public int provideStatusBarColorId() {
        return super.getStatusBarColor();
    }

    @Override
    public int getStatusBarColor() {
        return provideStatusBarColorId();
    }

    /** Paints the status bar in the screen's colour again. */
    public void changeStatusBarColor() {
        setStatusBarColor(provideStatusBarColorId());
    }
}
