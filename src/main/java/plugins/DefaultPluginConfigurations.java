package plugins;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The configurations of an HTTP client's plugins when the client's own are not at hand: every
 * plugin key gets the configuration block that keeps the plugin's defaults.
 */
public final class DefaultPluginConfigurations extends LinkedHashMap<Object, Object> {
    /** Keeps the plugin's default configuration. */
    public static final Function1<Object, Unit> DEFAULTS = config -> Unit.INSTANCE;

    @Override
    public Object get(Object key) {
        Object config = super.get(key);
        return config != null ? config : DEFAULTS;
    }
}
