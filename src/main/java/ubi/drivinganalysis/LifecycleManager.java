/*
 * Governs when the DataCollector runs, using three atomic flags: initialized (set by initialize,
 * reached through bindViewModel), configured (set when a ConfigHandler builds the collector) and
 * started. start acts only when initialized and configured are both true and started is false, so
 * whichever of initialization, config arrival or a granted permission comes last actually starts
 * collection. stop acts only while started, so repeated calls do nothing. Permission callbacks
 * from NetworkPermissionHandler start or stop collection, onPermissionsSettled requests config
 * from the service when none is applied, and presenter styleState changes reset everything through
 * a kind-0 ConfigHandler.
 */
package ubi.drivinganalysis;

import app.model.ViewType;
import accident.detection.AccidentService;
import android.content.Context;
import animation.AnimatedVisibilityHelper;
import app.analytics3.ApiService;
import app.analytics3.EventBus;
import collector.DataCollector;
import com.welrira.scribe.model.LogCategory;
import com.welrira.scribe.model.events.LegacyLogEvent;
import com.welrira.ubi.belvador.ConfigProvider;
import com.welrira.ubi.belvador.BelvaDorCallback;
import com.welrira.ubi.belvador.BelvaDorMarker;
import com.welrira.ubi.belvador.BelvaDorService;
import org.lighthousegames.logging.KmLogging;
import registration.RegistrationLambda;
import app.host.LaneHost;
import app.host.HostState;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import app.util2.InteropUtils;
import org.lighthousegames.logging.KmLog;
import permission.NetworkPermissionHandler;
import permission.PermissionListener;
import app.galbezo.BelvaDorPresenter;
import queue.GpsTracker;
import queue.SensorSamplesBuffer;
import app.sensor.SensorController;
import telematics.EventSink;
import app.telemetry.AnalyticsSource;

public final class LifecycleManager implements RegistrationLambda2, PermissionListener, BelvaDorMarker, LaneHost, startup.ServiceStarter {
    /**
     * Null until a config is applied; ConfigHandler replaces it on each successful build, and
     * every use here is null-checked.
     */
    public DataCollector dataCollector;
    public final BelvaDorService belvaDorService;
    public final Services services;
    public final ConfigProvider configProvider;
    public final EventSink eventSink;
    public final ApiService apiService;
    public final Context context;
    public final BelvaDorPresenter presenter;
    public final Logger logger;
    public final AtomicBoolean started;
    public final AtomicBoolean initialized;
    public final AtomicBoolean configured;

    public LifecycleManager(NetworkPermissionHandler networkPermissionHandler, BelvaDorService belvaDorService, Services services, ConfigProvider configProvider, EventSink eventSink, ApiService apiService, Context context, BelvaDorPresenter belvaDorPresenter) {
        this.belvaDorService = belvaDorService;
        this.services = services;
        this.configProvider = configProvider;
        this.eventSink = eventSink;
        this.apiService = apiService;
        this.context = context;
        this.presenter = belvaDorPresenter;
        this.logger = LoggerFactory.getLogger(LifecycleManager.class);
        this.started = new AtomicBoolean(false);
        this.initialized = new AtomicBoolean(false);
        this.configured = new AtomicBoolean(false);
        // From here on, permission changes reach onPermissionsChanged and onPermissionsSettled.
        networkPermissionHandler.addListener(this);
        ConfigHandler resetHandler = new ConfigHandler(this, 0);
        // Each styleState change runs the reset branch of ConfigHandler, which can lead back to a
        // fresh config request.
        InteropUtils.observe(belvaDorPresenter.styleState, resetHandler);
    }

    @Override
    public final void onPermissionsChanged(LinkedHashMap linkedHashMap) {
        // Only the TT_UBI_NE entry matters; if it is missing, the change is ignored entirely.
        Boolean bool = (Boolean) linkedHashMap.get(ViewType.TT_UBI_NE);
        if (bool != null) {
            boolean z2 = bool;
            String str = "MDS lifecycle: permission changed to " + z2;
            this.logger.info(str);
            if (z2) {
                start();
                return;
            }
            // On revocation, the collector is stopped directly before the lifecycle stop, which
            // needs started to be true to do anything.
            DataCollector dataCollector = this.dataCollector;
            if (dataCollector != null) {
                dataCollector.stop();
            }
            stop();
        }
    }

    @Override
    public final void onPermissionsSettled() {
        // Config is requested only while nothing is configured and the presenter reports the
        // feature enabled.
        if (!this.configured.get() && this.presenter.isBelvaDorEnabled()) {
            String str = "MDS lifecycle " + this + ": permissions updated";
            this.logger.info(str);
            ConfigHandler configHandler = new ConfigHandler(this, 1);
            ConfigProvider configProvider = this.configProvider;
            // When the provider already holds an app config, nothing is requested here and the
            // kind-1 handler is never used.
            if (configProvider.getAppConfig() == null) {
                this.logger.info("MDS lifecycle: permissions updated");
                // Both callbacks wrap the same provider and the same kind-1 handler, so a config
                // obtained through either path is applied at most once, because of the configured
                // check.
                BelvaDorCallback resultCallback = new BelvaDorCallback(1, configProvider, configHandler);
                RegistrationLambda requestCallback = new RegistrationLambda(18, configProvider, configHandler);
                this.belvaDorService.onTripStarted(resultCallback, requestCallback);
            }
        }
    }

    @Override
    public final void bindViewModel(HostState state) {
        // Marking the manager initialized may itself start collection if it is already configured
        // and enabled.
        initialize();
        AnalyticsSource source = AnalyticsSource.SYSTEM_ACTION;
        Map attributes = kotlin.collections.MapsKt.emptyMap();
        ((EventSink) this.eventSink).recordEvent("App connections restored", source, attributes);
    }

    public final void finish() {
        String str = "MDS lifecycle " + this + ": finish";
        this.logger.info(str);
        // configured is left untouched, so a later start can resume with the same collector.
        stop();
    }

    @Override
    public final void setVisible(boolean z2) {
        AnalyticsSource source = AnalyticsSource.SYSTEM_ACTION;
        Map attributes = kotlin.collections.MapsKt.emptyMap();
        EventSink eventSink = (EventSink) this.eventSink;
        // The event is flushed before finish, so it is not left queued behind the stop.
        eventSink.recordEvent("App petrificated", source, attributes);
        eventSink.flush();
        finish();
    }

    @Override
    public final boolean isVisible() {
        // Always reports not visible, whatever was passed to setVisible.
        return false;
    }

    public final void pauseCollection(boolean z2) {
        // Has no effect unless the lifecycle is started; the collector's start is called with a
        // 500 delay and the given flag.
        if (this.started.get()) {
            AnimatedVisibilityHelper.report(this.eventSink);
            DataCollector dataCollector = this.dataCollector;
            if (dataCollector != null) {
                dataCollector.start(500L, z2);
            }
        }
    }

    public final void initialize() {
        String str = "MDS lifecycle " + this + ": initialization";
        this.logger.info(str);
        this.initialized.set(true);
        if (this.presenter.isBelvaDorEnabled()) {
            start();
        }
    }

    public final void start() {
        // Runs only when initialized and configured are both true and collection is not already
        // started.
        if (!this.initialized.get() || (!this.configured.get() || this.started.get())) {
            return;
        }
        this.logger.info("MDS lifecycle " + this + ": started");
        DataCollector dataCollector = this.dataCollector;
        if (dataCollector != null) {
            // Both start and stop hold the collector's lock. Sources start last here and stop
            // first in stop, so storage, GPS trackers and the accident service are running
            // whenever sources feed the tick handler.
            synchronized (dataCollector.lock) {
                SensorSamplesBuffer sensorSamplesBuffer = dataCollector.storage;
                if (sensorSamplesBuffer != null) {
                    sensorSamplesBuffer.start();
                }
                for (GpsTracker tracker : (ArrayList<GpsTracker>) dataCollector.sensorAnalysers) {
                    tracker.start();
                }
                AccidentService accidentService = dataCollector.accidentsManager;
                if (accidentService != null) {
                    accidentService.start();
                }
                for (SensorController controller : (ArrayList<SensorController>) dataCollector.sensorSources) {
                    controller.start(dataCollector.tickHandler);
                }
                KmLog log = DataCollector.LOG;
                if (KmLogging.INSTANCE.isLoggingDebug()) {
                    log.debugApi(log.getTagName(), String.valueOf(dataCollector + " started"));
                }
            }
        }
        this.logger.info("datacollectpr " + this.dataCollector + " started");
        // started is set only after every part has started. In stop it is cleared before teardown,
        // so a concurrent second stop returns early.
        this.started.set(true);
    }

    public final void stop() {
        if (!this.started.get()) {
            return;
        }
        this.logger.info("MDS lifecycle " + this + ": stopped");
        // Cleared before teardown so that a second stop call returns at the guard above.
        this.started.set(false);
        DataCollector dataCollector = this.dataCollector;
        if (dataCollector != null) {
            synchronized (dataCollector.lock) {
                for (SensorController controller : (ArrayList<SensorController>) dataCollector.sensorSources) {
                    controller.stop();
                }
                SensorSamplesBuffer sensorSamplesBuffer = dataCollector.storage;
                if (sensorSamplesBuffer != null) {
                    sensorSamplesBuffer.stop();
                }
                for (GpsTracker tracker : (ArrayList<GpsTracker>) dataCollector.sensorAnalysers) {
                    tracker.stop();
                }
                AccidentService accidentService = dataCollector.accidentsManager;
                if (accidentService != null) {
                    accidentService.stop();
                }
                KmLog log = DataCollector.LOG;
                if (KmLogging.INSTANCE.isLoggingDebug()) {
                    log.debugApi(log.getTagName(), String.valueOf(dataCollector + " stopped"));
                }
            }
        }
        ApiService apiService = this.apiService;
        // Posted each time a stop actually tears down, not on calls that return at the guard.
        LegacyLogEvent event = new LegacyLogEvent("TokenAuthorizationLoop", LogCategory.SYSTEM,
                "DefaultDrivingAnalysisSensorsListener stopped");
        ((EventBus) apiService).post(event);
    }

    @Override
    public final void onFirstUpdate() {}
}
