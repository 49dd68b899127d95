package urls;

import app.cache2.BuildUrlJob;
import app.net.api.ApiUrlManager;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import okhttp3.HttpUrl;

/**
 * Rewrites a request URL onto the API server currently chosen by the URL manager (its scheme, host
 * and port), keeping the request's path. Run with runBlocking; the work is done by
 * {@link BuildUrlJob}, which this only adapts to an untyped URL argument.
 */
public final class UrlResolveTask implements Function2<Object, Continuation<? super Object>, Object> {
    public final ApiUrlManager owner;
    public final HttpUrl url;

    public UrlResolveTask(ApiUrlManager owner, Object url, Continuation<?> continuation) {
        this.owner = owner;
        this.url = (HttpUrl) url;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Object> continuation) {
        // Run directly: the job does not suspend, and its invoke expects the app's own scope type.
        return new BuildUrlJob(owner, url, continuation).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
