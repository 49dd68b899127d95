/*
 * Installs one untyped handler into a client; StandardInstaller picks the hook by kind.
 */
package app.plugins;

import io.ktor.client.HttpClient;

public interface PluginInstaller {
    void install(HttpClient httpClient, kotlin.Function handler);
}
