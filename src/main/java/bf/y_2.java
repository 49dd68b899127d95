package bf;

import io.ktor.client.HttpClient;
import io.ktor.client.plugins.HttpClientPlugin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A Ktor client plugin ({@link HttpClientPlugin}) under the short names its implementations use:
 * {@link #e} prepares the plugin from a configure block, {@link #c} installs it into a client.
 */
public interface y_2 extends HttpClientPlugin<Object, Object> {
    void c(Object plugin, HttpClient scope);

    Object e(Function1 configure);

    @Override
    default Object prepare(Function1<? super Object, Unit> block) {
        return e(block);
    }

    @Override
    default void install(Object plugin, HttpClient scope) {
        c(plugin, scope);
    }
}
