package dagger.android;

/**
 * Stand-in for Dagger's dagger.android.AndroidInjector (the dagger-android library is not on the
 * build path): injects the members of one Android framework instance.
 */
public interface AndroidInjector<T> {
    void inject(T instance);
}
