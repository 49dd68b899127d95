package e.g;

import android.app.Activity;

/**
 * The activity injector the application hands out: it injects through the dispatching injector
 * (an activity with no injector bound is left as it is) and then tells the {@link LocationService}
 * which screen is in front.
 */
public final class ActivityInjectorWrapper implements dagger.android.AndroidInjector<Activity> {
    public final LocationService locationService;
    public final dagger.android.DispatchingAndroidInjector<Activity> delegate;

    public ActivityInjectorWrapper(LocationService locationService, dagger.android.DispatchingAndroidInjector<Activity> delegate) {
        this.locationService = locationService;
        this.delegate = delegate;
    }

    @Override
    public void inject(Activity activity) {
        if (delegate != null) {
            delegate.maybeInject(activity);
        }
        if (locationService != null) {
            locationService.onActivityInjected(activity);
        }
    }
}
