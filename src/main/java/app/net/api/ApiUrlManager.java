/*
 * Keeps the rotating list of API base URLs and the one in use, and hands them to HTTP code. Every
 * change to that state runs as a job on the manager's own single-threaded context. The constructor
 * launches a timestamp job and AppServersLoader, which fills the list from preferences or built-in
 * servers. onResult pushes server-supplied lists through UrlListUpdater, and listeners are
 * registered by a job on the same context. getNextUrl and tryRefresh block until their job
 * finishes.
 */
package app.net.api;

import okhttp3.HttpUrl;
import app.cache.scope.ContextHolder;
import app.cache.scope.NcsScope;
import app.cache2.AddListenerJob;
import app.cache2.ChangeListener;
import app.cache2.ReadUrlJob;
import app.cache2.RefreshUrlJob;
import app.cache2.SetTimestampJob;
import app.cache2.UrlListUpdater;
import app.collections.WeakHashSet;
import app.compose.SwitchCallback;
import app.flow.ServerEnvironments;
import app.media.SettingsStore;
import app.navigation.DependencyProvider;
import app.navigation2.RouteLookup;
import app.navigation2.RouteSettings;
import app.settings.prefs.AppPreferenceStore;
import app.settings.prefs.PrefKey;
import app.settings.prefs.PreferenceStore;
import session.TokenState;
import session.TokenRequest;
import session.TokenRequestCallback;
import session.TokenRequestHandler;
import session.TokenResponseListener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import kotlin.jvm.internal.Intrinsics;
import com.welrira.net.protocol.response.Response131175;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class ApiUrlManager extends ContextHolder implements TokenResponseListener {
    public final long timeoutMillis = 1_000L;
    public final boolean shuffleUrls = true;
    public final DependencyProvider prefs = new DependencyProvider(new SettingsStore());
    public final SwitchCallback onUrlsChanged;
    /**
     * Holds okhttp3.HttpUrl entries, written by setUrls and AppServersLoader.
     */
    public final ArrayList urls = new ArrayList();
    /**
     * The URL taken by pollNextUrl when the server list is first loaded.
     */
    public final AtomicReference currentUrl = new AtomicReference();

    public final Logger logger = LoggerFactory.getLogger(ApiUrlManager.class);
    public final AtomicLong counter = new AtomicLong(0);
    public final WeakHashSet gate;
    public final AppPreferenceStore settings;

    public ApiUrlManager(AppPreferenceStore settings, TokenRequestCallback tokenRequest) {
        // Each job launched with this manager as its scope runs on this one named thread, so jobs
        // touching urls do not overlap.
        super(kotlinx.coroutines.ThreadPoolDispatcherKt.newSingleThreadContext("BaseApiUrlManager"));

        this.onUrlsChanged = new SwitchCallback(settings, 11);

        gate = new WeakHashSet();

        NcsScope.launchInScope(this, null, new SetTimestampJob(this, null), 3);

        this.settings = settings;

        TokenRequestHandler handler = ((TokenRequest) tokenRequest).handler;

        // Queued as a token response listener; pendingRequests is guarded by handler.lock, so the
        // add is done while holding it.
        synchronized (handler.lock) {
            handler.pendingRequests.add(this);
        }

        NcsScope.launchInScope(this, null, new AppServersLoader(settings, this, null), 3);
    }

    /** Moves the first URL to the end of the list and returns it; a single URL is returned as is. */
    public static Object pollNextUrl(ApiUrlManager manager, ArrayList list) {
        // Rotation example: [a, b, c] returns a and leaves [b, c, a]. [a] returns a unchanged. An
        // empty list makes remove(0) throw IndexOutOfBoundsException.
        if (list.size() == 1) {
            return list.get(0);
        }
        Object first = list.remove(0);
        list.add(first);
        return first;
    }

    @Override
    public TokenState getSession() {
        return TokenState.MEDIUM_PRIORITY;
    }

    @Override
    public void onResult(Response131175 response) {

        // The "app.servers" value must be a String[]. Arrays.asList wraps it as a view, and the
        // update itself runs later as a job.
        List list = Arrays.asList((String[]) response.getData().values.get("app.servers"));

        Intrinsics.checkNotNullExpressionValue(list, "getAppServers(...)");
        NcsScope.launchInScope(this, null, new UrlListUpdater(this, list, null), 3);
    }

    @Override
    public void onFailure(Exception exception) {

    }

    public final void addUrlListChangeListener(ChangeListener appUrlListChangeListener) {
        Intrinsics.checkNotNullParameter(appUrlListChangeListener, "appUrlListChangeListener");
        NcsScope.launchInScope(this, null, new AddListenerJob(this, appUrlListChangeListener, null), 3);
    }

    public final HttpUrl getNextUrl() {
        ReadUrlJob job = new ReadUrlJob(this, null);
        // Blocks the caller until ReadUrlJob has run on the manager's thread, so calling this from
        // that thread would wait on itself. Interruption is rethrown unchecked as
        // IllegalStateException.
        Object x; try { x = kotlinx.coroutines.BuildersKt.runBlocking(this.context, job); } catch (InterruptedException e) { throw new IllegalStateException(e); }

        Intrinsics.checkNotNullExpressionValue(x, "runBlocking(...)");
        return (HttpUrl) x;
    }

    public final String getApiPath() {
        String str = null;

        PrefKey key = PrefKey.APP_VARIANT;
        PreferenceStore store = this.settings;
        String variantName = store.getStringOrDefault(key, null);
        // Example: a variant whose route settings hold apiPath "maps" gives "/api/maps". No
        // matching variant, a null path or an empty path gives "/api".
        RouteSettings routeSettings = RouteLookup.find(variantName);
        String apiPath;
        if (routeSettings != null) {
            apiPath = routeSettings.apiPath;
        } else {
            apiPath = null;
        }
        if (apiPath == null) {
            AtomicBoolean that = ServerEnvironments.initialized;
        } else {
            str = apiPath;
        }
        return (str == null || str.length() == 0) ? "/api" : "/api/".concat(str);
    }

    public boolean tryRefresh() {
        RefreshUrlJob job = new RefreshUrlJob(this, null);

        // The same blocking rule as getNextUrl applies; the job's result must be a Boolean, which
        // is unboxed.
        Object x; try { x = kotlinx.coroutines.BuildersKt.runBlocking(this.context, job); } catch (InterruptedException e) { throw new IllegalStateException(e); }

        return ((Boolean)x).booleanValue();
    }

    public final void setUrls(ArrayList list) {
        logger.debug("urls {}", list);

        ArrayList list2 = this.urls;

        list2.clear();

        boolean shuffle = this.shuffleUrls;

        if (shuffle) {
            // The shuffle works on a copy, so the caller's list keeps its order, and onUrlsChanged
            // below receives that unshuffled list.
            List list3 = kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) list);
            Collections.shuffle(list3);
            list2.addAll(list3);
        } else {
            list2.addAll(list);
        }
        onUrlsChanged.invoke(list);
    }

    /**
     * The base address of the API server in use (from getNextUrl), without a trailing slash, so
     * paths such as "/api/map/style/default" can be appended to it.
     */
    public final String getServerUrl() {
        String url = getNextUrl().toString();
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }
}
