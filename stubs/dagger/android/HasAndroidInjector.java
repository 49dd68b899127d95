package dagger.android;

/**
 * Stand-in for Dagger's dagger.android.HasAndroidInjector (library not on the build path): a type
 * that provides the injector for its children.
 */
public interface HasAndroidInjector {
    AndroidInjector<Object> androidInjector();
}
