package app.plugins;

import B4.q_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import io.ktor.client.HttpClient;

import bf.P_2;
import bf.z_2;

/**
 * Installs a handler in one of four ways chosen by kind. The handler is cast to the type that kind
 * expects, so pairing a handler with the wrong constant throws ClassCastException.
 */
public final class StandardInstaller implements PluginInstaller {
    public static final StandardInstaller CLIENT_KIND = new StandardInstaller(0);
    public static final StandardInstaller SERVICE_KIND = new StandardInstaller(1);
    public static final StandardInstaller ROUTE_KIND = new StandardInstaller(2);
    public static final StandardInstaller FALLBACK_KIND = new StandardInstaller(3);
    public final int kind;

    public StandardInstaller(int i) {
        this.kind = i;
    }

    @Override // app.plugins.PluginInstaller
    public final void install(HttpClient client, kotlin.Function handler) {
        switch (this.kind) {
            // Kind 0 appends an interceptor to the plugin that z_2.a finds on the client.
            case 0:
                {
                    Function3 sendHandler = (Function3) handler;
                    Intrinsics.checkNotNullParameter(client, "client");
                    bf.a_2 pluginKey = P_2.b;
                    P_2 plugin = (P_2) z_2.a(client);
                    Ye.c_2 interceptor = new Ye.c_2(sendHandler, client, null, 3);
                    plugin.a.add(interceptor);
                    return;
                }
            // Kinds 1 and 2 both register with client.z, under hf.f_2.g and hf.f_2.i respectively.
            case 1:
                {
                    Function2 function = (Function2) handler;
                    Intrinsics.checkNotNullParameter(client, "client");
                    q_2 builder = new q_2(function, null, 5);
                    client.z.f(hf.f_2.g, builder);
                    return;
                }
            case 2:
                {
                    kotlin.jvm.functions.Function5 function = (kotlin.jvm.functions.Function5) handler;
                    Intrinsics.checkNotNullParameter(client, "client");
                    q_2 builder = new q_2(function, null, 6);
                    client.z.f(hf.f_2.i, builder);
                    return;
                }
            // Any other kind, 3 included, registers with client.A instead of client.z.
            default:
                {
                    kotlin.jvm.functions.Function5 function = (kotlin.jvm.functions.Function5) handler;
                    Intrinsics.checkNotNullParameter(client, "client");
                    Ve.b_2 responseBuilder = new Ve.b_2(function, null, 6);
                    client.A.f(if_.a_2.l, responseBuilder);
                    return;
                }
        }
    }
}
