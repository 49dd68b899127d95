/*
 * Maps each of four kinds to one Ktor client hook: kind 0 installs a send interceptor through
 * Send, 1 a SetupRequest handler, 2 TransformRequestBodyHook, and every other kind
 * TransformResponseBodyHook. The handler arrives as an untyped kotlin.Function and is cast to the
 * arity its hook takes. An installer paired with a handler of another arity therefore fails with
 * ClassCastException only when install runs, not when the entry is added. The four shared
 * constants cover kinds 0 to 3.
 */
package app.plugins;

import io.ktor.client.plugins.api.SetupRequest;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import io.ktor.client.HttpClient;

import io.ktor.client.plugins.HttpSend;
import io.ktor.client.plugins.api.Send;

public final class StandardInstaller implements PluginInstaller {
    public static final StandardInstaller CLIENT_KIND = new StandardInstaller(0);
    public static final StandardInstaller SERVICE_KIND = new StandardInstaller(1);
    public static final StandardInstaller ROUTE_KIND = new StandardInstaller(2);
    public static final StandardInstaller FALLBACK_KIND = new StandardInstaller(3);
    /**
     * Values other than 0, 1 and 2 all take the default branch, so FALLBACK_KIND (3) and any other
     * number act alike.
     */
    public final int kind;

    public StandardInstaller(int i) {
        this.kind = i;
    }

    @Override // app.plugins.PluginInstaller
    public final void install(HttpClient client, kotlin.Function handler) {
        switch (this.kind) {
            case 0:
                {
                    // The cast comes before the client null check, so a handler of the wrong type
                    // fails first.
                    Function3 sendHandler = (Function3) handler;
                    Intrinsics.checkNotNullParameter(client, "client");
                    io.ktor.util.AttributeKey pluginKey = HttpSend.Plugin.getKey();
                    // Ktor's plugin() throws when HttpSend is not installed on the client, so this
                    // kind requires it to be installed earlier.
                    HttpSend plugin = (HttpSend) io.ktor.client.plugins.HttpClientPluginKt.plugin(client, HttpSend.Plugin);
                    Function3 interceptor = sendHandler;
                    Send.INSTANCE.install(client, interceptor);
                    return;
                }
            case 1:
                {
                    Function2 function = (Function2) handler;
                    Intrinsics.checkNotNullParameter(client, "client");
                    Function2 builder = function;
                    SetupRequest.INSTANCE.install(client, builder);
                    return;
                }
            case 2:
                {
                    // The request-body hook takes a five-argument handler, hence Function5.
                    kotlin.jvm.functions.Function5 function = (kotlin.jvm.functions.Function5) handler;
                    Intrinsics.checkNotNullParameter(client, "client");
                    kotlin.jvm.functions.Function5 builder = function;
                    io.ktor.client.plugins.api.TransformRequestBodyHook.INSTANCE.install(client, builder);
                    return;
                }
            default:
                {
                    // Same arity as kind 2, but registered on the response-body hook.
                    kotlin.jvm.functions.Function5 function = (kotlin.jvm.functions.Function5) handler;
                    Intrinsics.checkNotNullParameter(client, "client");
                    kotlin.jvm.functions.Function5 responseBuilder = function;
                    io.ktor.client.plugins.api.TransformResponseBodyHook.INSTANCE.install(client, responseBuilder);
                    return;
                }
        }
    }
}
