package dagger.android;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Dagger's dagger.android.DispatchingAndroidInjector (library not on the build
 * path): injects an instance with the injector registered for its concrete class.
 */
public final class DispatchingAndroidInjector<T> implements AndroidInjector<T> {

    private final Map<Class<?>, AndroidInjector<Object>> injectors = new HashMap<>();

    public DispatchingAndroidInjector() {
    }

    /** Registers the injector used for instances of type. */
    public void register(Class<?> type, AndroidInjector<Object> injector) {
        injectors.put(type, injector);
    }

    /** Injects instance if an injector is registered for its class; returns whether it did. */
    public boolean maybeInject(T instance) {
        AndroidInjector<Object> injector = injectors.get(instance.getClass());
        if (injector == null) {
            return false;
        }
        injector.inject(instance);
        return true;
    }

    @Override
    public void inject(T instance) {
        if (!maybeInject(instance)) {
            throw new IllegalArgumentException("No injector registered for " + instance.getClass().getName());
        }
    }
}
