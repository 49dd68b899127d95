/*
 * Coroutine body launched by the ApiUrlManager constructor to load the first server list and
 * choose the current URL. A stored NE_APP_SERVERS preference is split on semicolons and parsed
 * entry by entry. The parsed URLs are appended straight to the manager's urls, unshuffled, without
 * going through setUrls. With no stored value, the built-in comma-separated pair goes through
 * setUrls, which shuffles it and fires onUrlsChanged. Either way, currentUrl is then set by
 * rotating the list once.
 */
package app.net.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import okhttp3.HttpUrl.Builder;
import okhttp3.HttpUrl;
import app.cache.scope.NcsScope;
import app.settings.prefs.AppPreferenceStore;
import app.settings.prefs.PrefKey;

import java.util.ArrayList;

public final class AppServersLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppPreferenceStore settings;
    public final ApiUrlManager urlManager;


    public AppServersLoader(AppPreferenceStore settings, ApiUrlManager urlManager, Continuation completion) {
        super(2, completion);
        this.settings = settings;
        this.urlManager = urlManager;
    }


    @Override
    public final Object invoke(Object scopeObject, Object continuation) {
        NcsScope scope = (NcsScope) scopeObject;
        // invoke builds a fresh copy with the given continuation and runs its body directly. The
        // body never suspends, so it finishes before invoke returns Unit.
        AppServersLoader loader = (AppServersLoader) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }


    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AppServersLoader(this.settings, this.urlManager, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        PrefKey key = PrefKey.NE_APP_SERVERS;
        String servers = settings.getString(key);
        ApiUrlManager manager = urlManager;
        // A null preference and an empty one both fall back to the built-in list.
        if (servers != null && servers.length() != 0) {
            ArrayList urls = manager.urls;
            Iterable parts = kotlin.text.StringsKt.split(servers, new String[]{";"}, false, 0);
            ArrayList parsed = new ArrayList();
            for (String part : (Iterable<String>) parts) {
                HttpUrl url = null;
                try {
                    Builder builder = new Builder();
                    // An entry without an http or https scheme makes parse throw
                    // IllegalArgumentException and is left out; empty pieces such as the middle of
                    // "a;;b" are dropped the same way.
                    builder.parse$okhttp(null, part);
                    url = builder.build();
                } catch (IllegalArgumentException e) {
                    // entries that are not valid URLs are skipped
                }
                if (url != null) {
                    parsed.add(url);
                }
            }
            urls.addAll(parsed);
        } else {
            // no stored server list: fall back to the built-in servers
            Iterable parts = kotlin.text.StringsKt.split("https://app.server.example/,https://app2.server.example/", new String[]{","}, false, 0);
            ArrayList parsed = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (String part : (Iterable<String>) parts) {
                Builder builder = new Builder();
                builder.parse$okhttp(null, part);
                parsed.add(builder.build());
            }
            manager.setUrls(parsed);
        }
        // If no stored entry parsed and urls was empty, pollNextUrl throws here. Otherwise the
        // first URL becomes current and moves to the end of the list.
        manager.currentUrl.set(ApiUrlManager.pollNextUrl(manager, manager.urls));
        return Unit.INSTANCE;
    }
}
