package f.a.a;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

/**
 * Stand-in for dagger.android.support.HasSupportFragmentInjector: gives the injector of fragments.
 * The served dagger-android-support names the pre-AndroidX Fragment, so it stays out.
 */
public interface a_2 {
    AndroidInjector<Fragment> n();
}
