/*
 * Holds the single server session of a host and opens it on demand. getSession connects lazily
 * under lock. connectToServer tries each configured server URL in order on a daemon
 * SocketConnector thread, waiting up to 30 seconds for each. onConnected turns the first working
 * connection into a ServerSession taken from Koin's root scope. The same lock guards session and
 * is also the monitor the connect loop waits on, so disconnects and lookups proceed only while the
 * loop is waiting. The host state decides whether getSession may connect and whether a connection
 * gets an HttpClient.
 */
package app.net.server;

import app.net.transport.TaskRunner;
import app.net.transport.PacketConnection;

import app.compose.ActionDispatcher;

import kotlin.collections.ArraysKt;

import app.settings.prefs.SettingKey2;

import com.welrira.net.protocol.response.ParamsResponse;
import com.welrira.scribe.model.LogCategory;
import com.welrira.scribe.model.events.LegacyLogEvent;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import android.os.Handler;
import android.os.SystemClock;

import app.core2.SessionState;
import app.core2.StoreFactory;
import app.core2.ServiceBundle;

import app.support.StringUtils;
import app.support.UrlFilter;
import app.support.DateFormatter;
import app.support.PacketFilter;

import app.host.LaneHost;
import app.host.HostState;

import app.util.PacketSink;

import app.network3.SocketConnector;

import app.navigation2.DebugFlags;

import app.dispatch4.DispatchTask;
import app.dispatch4.SpeedLimitJob;

import app.errors.FlaggedClientException;

import app.sms.ThemeUtils;
import concurrent.executors.NamedThreadFactory;

import app.debug.DebugLog;

import app.binding.BindingFactory;

import app.net.transport.HttpClient;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

import app.params.ParamMap;

import app.analytics3.EventBus;
import app.analytics3.ApiService;

public abstract class ServerConnector implements ConnectionControl, LaneHost {
    public final ApiService logger;
    public final StoreFactory serverConfig;
    /**
     * Guarded by lock. It stays null until getSession connects and is cleared by disconnectSession
     * or by the session's own disconnect.
     */
    public ServerSession session;
    public final ServiceBundle env;
    /**
     * Volatile, so a thread that does not hold lock can end the connect loop. The loop checks it
     * before each URL and before each 500 ms wait.
     */
    public volatile boolean stopRequested;
    public final Object lock = new Object();
    /**
     * Volatile, because getSession and onConnected read it while setVisible may change it from
     * another thread.
     */
    public volatile HostState state = HostState.RUNNING;
    /**
     * Its current value, which may be null, is read at each connection attempt and handed to the
     * new SocketConnector as its SessionState.
     */
    public final AtomicReference socketFactory = new AtomicReference<>();

    public ServerConnector(ServiceBundle bundle, ApiService apiLogger, StoreFactory factory) {
        this.env = bundle;
        this.logger = apiLogger;
        this.serverConfig = factory;
    }

    @Override
    public final void setState(HostState newState) {
        bindViewModel(newState);
    }

    /**
     * Both setState and setVisible go through here, so each state change is logged before the
     * volatile field is written.
     */
    public final void bindViewModel(HostState newState) {
        ApiService apiService = this.logger;
        LegacyLogEvent event = new LegacyLogEvent("Reconnection", LogCategory.NETWORK_COMMUNICATION, "Configure reconnection " + newState);
        ((EventBus) apiService).post(event);
        this.state = newState;
    }

    @Override
    public final boolean isVisible() {
        return true;
    }

    @Override
    public final void setVisible(boolean visible) {
        // true selects GCM_ONLY, in which onConnected attaches an HttpClient. false selects
        // STOPPED, after which getSession throws instead of connecting, and the caller then blocks
        // in shutdown.
        if (visible) {
            bindViewModel(HostState.GCM_ONLY);
            return;
        }
        bindViewModel(HostState.STOPPED);
        shutdown();
    }

    public final void shutdown() {
        DebugLog.log("USCM d");
        ActionDispatcher task = new ActionDispatcher(this, 28);
        // A new single-thread executor with a named thread factory is created on each call.
        Executor executor = Executors.newSingleThreadExecutor(ThemeUtils.createPoolWithDefaults(NamedThreadFactory.helper, "AsynchronousSequenceBlock", 6));
        CountDownLatch latch = new CountDownLatch(1);
        executor.execute(new SpeedLimitJob(task, latch, executor, 13));
        // block until the task has run on its own thread
        try {
            latch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public final ServerSession connectToServer() {
        DebugLog.log("USCM cTS");
        StoreFactory itemStore = this.serverConfig;
        SettingKey2 keyName = SettingKey2.SERVERS_LIST_KEY;
        String urlValue = itemStore.session.getString(keyName);
        // An empty or missing setting falls back to the built-in list of two URLs.
        if (StringUtils.isEmpty(urlValue)) {
            urlValue = "https://primary.example/protocol/v3,https://secondary.example/protocol/v3";
        }
        // The setting is split on commas, and the filtered entries are tried in the order they
        // appear.
        String[] urls = UrlFilter.filter(DateFormatter.split(urlValue, ','), true, itemStore.logSink);
        // Copies the URLs into an array of exactly count entries. Because count is raised for
        // every entry, it ends equal to urls.length.
        String[] copied = new String[urls.length];
        int count = 0;
        for (String url : urls) {
            copied[count] = url;
            count++;
        }
        String[] filtered = new String[count];
        System.arraycopy(copied, 0, filtered, 0, count);
        synchronized (this.lock) {
            // Reset so that a stop requested before this attempt does not cancel it.
            this.stopRequested = false;
            for (String url : filtered) {
                if (this.stopRequested) {
                    break;
                }
                PacketSink transport = createTransport(url);
                SocketConnector socketConnector = new SocketConnector(transport, (SessionState) this.socketFactory.get(), new BindingFactory(), this.logger);
                socketConnector.setDaemon(true);
                socketConnector.start();
                // wait up to 30 seconds for the connector thread to finish
                long time = SystemClock.elapsedRealtime() + 30000L;
                try {
                    while (!this.stopRequested && SystemClock.elapsedRealtime() < time) {
                        // A finished thread that left a connection means success. A finished
                        // thread without one moves on to the next URL at once.
                        if (!socketConnector.isAlive()) {
                            PacketConnection socketConnection;
                            synchronized (socketConnector) {
                                socketConnection = socketConnector.connection;
                            }
                            if (socketConnection != null) {
                                return onConnected(transport, socketConnection);
                            }
                            break;
                        }
                        // wait releases lock while sleeping, so other threads can enter blocks on
                        // lock during the attempt.
                        this.lock.wait(500L);
                    }
                } catch (InterruptedException e) {
                }
                // Reached after a timeout, a stop, an interrupt or a thread that ended without a
                // connection. A separate thread then runs a TaskRunner on that connector.
                new Thread(new TaskRunner(socketConnector, 15)).start();
            }
            // null when every URL failed or a stop was requested.
            return null;
        }
    }

    public final void disconnectSession() {
        synchronized (this.lock) {
            ServerSession current = this.session;
            if (current != null) {
                current.disconnect();
                this.session = null;
            }
        }
    }

    public final ServerSession getSession() throws FlaggedClientException {
        synchronized (this.lock) {
            // While the state is STOPPED, no connection is attempted. Connecting runs inside lock,
            // so concurrent callers wait, up to 30 s per URL, and then share the same session.
            if (this.state != HostState.STOPPED) {
                if (this.session == null) {
                    this.session = connectToServer();
                }
                ServerSession current = this.session;
                if (current != null) {
                    return current;
                }
            }
        }
        ServiceBundle clientService = this.env;
        LogCategory logCategory = LogCategory.SYSTEM;
        LegacyLogEvent logEvent = new LegacyLogEvent("Connection", logCategory, "Unable to connect.");
        ((EventBus) clientService.eventLogger).post(logEvent);
        // Outside debug mode the saved server list is removed, so the next attempt falls back to
        // the built-in list.
        if (!DebugFlags.debugMode) {
            SettingKey2 key = SettingKey2.SERVERS_LIST_KEY;
            clientService.settings.removeValue(key);
        }
        // The Boolean is true when the data manager reports no internet.
        throw new FlaggedClientException(2131952452, Boolean.valueOf(!this.env.dataManager.hasInternet()));
    }

    public final ServerSession onConnected(PacketSink sink, PacketConnection package_current) {
        HttpClient httpClient;
        // No HttpClient is attached while the state is not GCM_ONLY and the environment is active.
        // GCM_ONLY or an inactive environment gets one with a packet filter.
        if (this.state != HostState.GCM_ONLY && this.env.active) {
            httpClient = null;
        } else {
            httpClient = new HttpClient(25, false);
            httpClient.filter = new PacketFilter(new int[]{65608});
        }
        synchronized (package_current) {
            package_current.client = httpClient;
        }
        ServiceBundle clientService = this.env;
        String msg = "Connected to " + sink;
        LegacyLogEvent logEvent = new LegacyLogEvent("Connection", LogCategory.SYSTEM, msg);
        ((EventBus) clientService.eventLogger).post(logEvent);
        if (DebugFlags.debugMode) {
            // In debug mode a task with the bundle and the transport is posted to the main looper.
            new Handler(clientService.context.getMainLooper()).post(new DispatchTask(19, clientService, sink));
        }
        ApiService eb2 = this.logger;
        LegacyLogEvent logEvent2 = new LegacyLogEvent(getClass().getSimpleName(), LogCategory.SYSTEM, "Connected to " + sink);
        ((EventBus) eb2).post(logEvent2);
        Object[] parameters = {package_current, (IdleServerConnector) this};
        KClass sessionClass = Reflection.getOrCreateKotlinClass(ServerSession.class);
        Scope coroutineScopeInfo = org.koin.java.KoinJavaComponent.getKoin().getScopeRegistry().getRootScope();
        // The session is resolved from Koin's root scope, with the connection and this connector
        // passed as parameters in that order.
        return (ServerSession) coroutineScopeInfo.get(sessionClass, null, () -> new ParametersHolder(ArraysKt.toMutableList(parameters), null));
    }

    public final PacketSink createTransport(String url) {
        ParamsResponse responseExchanger;
        boolean debugMode = DebugFlags.debugMode;
        // In debug mode a ParamsResponse carries query parameters. The x-welrira-msisdn entry is
        // added only when the FAKE_MSISDN setting is non-empty. The inner debug check is always
        // true at that point.
        if (debugMode) {
            ParamMap queryExchanger = new ParamMap(0);
            ServiceBundle bundle = this.env;
            String str = null;
            if (debugMode) {
                SettingKey2 key = SettingKey2.FAKE_MSISDN;
                str = bundle.settings.getString(key);
            }
            if (StringUtils.isNotEmpty(str)) {
                queryExchanger.put("x-welrira-msisdn", str);
            }
            responseExchanger = new ParamsResponse(url, queryExchanger);
            return responseExchanger;
        }
        return new PacketSink(url);
    }

    /** Same as {@link #disconnectSession()}: drops the current server session, if any. */
    public final void disconnect() {
        disconnectSession();
    }

    /**
     * The device language changed: the current session, opened with the old language, is dropped,
     * so the next request connects again and the server answers in the new language.
     */
    public final void onLocaleChanged() {
        disconnectSession();
    }
}
