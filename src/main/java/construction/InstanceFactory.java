package construction;

import com.google.gson.internal.ObjectConstructor;

/** Gson object constructor under the app's name; construct() delegates to createInstance(). */
public interface InstanceFactory extends ObjectConstructor<Object> {
    Object createInstance();

    @Override
    default Object construct() {
        return createInstance();
    }
}
