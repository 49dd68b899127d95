package dagger.android.support;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * Stand-in for Dagger's dagger.android.support.AndroidSupportInjection (the dagger-android
 * library is not on the build path): injects a fragment with the injector of the nearest parent
 * fragment, else its activity, else the application, that implements HasAndroidInjector.
 */
public final class AndroidSupportInjection {
    private AndroidSupportInjection() {
    }

    public static void inject(Fragment fragment) {
        if (fragment == null) {
            throw new NullPointerException("fragment");
        }
        HasAndroidInjector owner = findOwner(fragment);
        AndroidInjector<Object> injector = owner.androidInjector();
        if (injector == null) {
            throw new NullPointerException(owner.getClass() + ".androidInjector() returned null");
        }
        injector.inject(fragment);
    }

    private static HasAndroidInjector findOwner(Fragment fragment) {
        Fragment parent = fragment;
        while ((parent = parent.getParentFragment()) != null) {
            if (parent instanceof HasAndroidInjector) {
                return (HasAndroidInjector) parent;
            }
        }
        Activity activity = fragment.getActivity();
        if (activity instanceof HasAndroidInjector) {
            return (HasAndroidInjector) activity;
        }
        if (activity != null && activity.getApplication() instanceof HasAndroidInjector) {
            return (HasAndroidInjector) activity.getApplication();
        }
        throw new IllegalArgumentException("No injector was found for " + fragment.getClass().getCanonicalName());
    }
}
