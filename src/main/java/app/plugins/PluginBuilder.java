/*
 * Collects what one plugin install needs: the client, the plugin's config and a growing list of
 * installer and handler pairs. addHandler appends a PluginEntry, and SummaryViewModel.c installs
 * the entries into the client in list order once the setup callback returns. handlerScope starts
 * as a no-op and is copied into PluginScope.disposable. The key argument is only null-checked and
 * is not stored.
 */
package app.plugins;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import io.ktor.client.HttpClient;

import java.util.ArrayList;

import io.ktor.util.AttributeKey;

public final class PluginBuilder {
    public final HttpClient client;
    public final Object pluginConfig;
    /**
     * Filled by addHandler during the setup callback, then read once by SummaryViewModel.c.
     */
    public final ArrayList handlers;
    public final Function0 handlerScope;

    public PluginBuilder(AttributeKey attributeKey, HttpClient httpClient, Object obj) {
        Intrinsics.checkNotNullParameter(attributeKey, "key");
        Intrinsics.checkNotNullParameter(httpClient, "client");
        Intrinsics.checkNotNullParameter(obj, "pluginConfig");
        this.client = httpClient;
        this.pluginConfig = obj;
        this.handlers = new ArrayList<>();
        this.handlerScope = () -> kotlin.Unit.INSTANCE;
    }

    public final void addHandler(PluginInstaller pluginInstaller, kotlin.Function handler) {
        this.handlers.add(new PluginEntry(pluginInstaller, handler));
    }
}
