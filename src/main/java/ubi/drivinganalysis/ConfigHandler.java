/*
 * Turns a value delivered to a LifecycleManager callback into one of two actions, chosen by the
 * kind fixed at construction. The kind-0 handler is attached by the LifecycleManager constructor
 * as an observer of the presenter's styleState. It tears down the current collector and config
 * provider, clears the configured flag and asks the manager to fetch config again. Any other kind
 * expects an AppConfigDTO (onPermissionsSettled creates one with kind 1). That branch fills the
 * shared CollectorBuilder from Services, builds the position storage and exchange queue, creates a
 * DataCollector, stores it on the manager, marks it configured and calls start. Both branches
 * return Unit.
 */
package ubi.drivinganalysis;

import accelerometer.AccelerationPackager;
import accident.detection.AccidentService;
import android.content.Context;
import android.hardware.SensorManager;
import android.os.Build;
import androidx.databinding.ObservableField;
import buffers.SampleWindow;
import callbacks.BuilderCallback;
import channels.EventChannel;
import collection.DataCollectionHelper;
import collector.CollectorBuilder;
import collector.DataCollector;
import com.welrira.ubi.belvador.DrivingEventForwarder;
import com.welrira.ubi.belvador.SwitchStateHolder;
import com.welrira.ubi.belvador.protocol.AccelerometersConfigDTO;
import com.welrira.ubi.belvador.protocol.AccidentsConfigDTO;
import com.welrira.ubi.belvador.protocol.AppConfigDTO;
import com.welrira.ubi.belvador.protocol.ODAParametersDTO;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import coroutines.Scopes;
import org.lighthousegames.logging.KmLogging;
import defaults.Defaults;
import app.dispatch3.DataExchange;
import bribeto.DrivingEventListener;
import exchange.DataExchangeQueue;
import exchange.DataExchangeQueueWithSequence;
import kotlinx.io.files.Path;
import kotlinx.io.files.FileSystemJvmKt;
import kotlinx.io.files.FileSystem;
import helpers.WindowHelper;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import lanes.Lane;
import org.slf4j.Logger;
import org.lighthousegames.logging.KmLog;
import paths.PathUtils;
import queue.BaseQueue;
import queue.DefaultFlows;
import queue.FileObjectStreamStorage;
import queue.NoOpQueue;
import kotlinx.coroutines.internal.ContextScope;
import sensor.AccelerometerSource;
import app.sensor.SensorMonitor;
import settings.CollectorSettings;
import telematics.EventSink;
import text.StringHelper;

public final class ConfigHandler implements Function1 {
    // 0 resets the collector, any other value applies a received config
    public final int kind;
    /**
     * The manager whose fields both branches read and write; the handler keeps no state of its own
     * besides this and the kind.
     */
    public final LifecycleManager owner;

    public ConfigHandler(LifecycleManager lifecycleManager, int i) {
        this.kind = i;
        this.owner = lifecycleManager;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        LifecycleManager lifecycleManager = this.owner;
        switch (this.kind) {
            case 0:
                {
                    // The observed value is only null-checked; the reset never reads its contents,
                    // so any styleState change triggers a full reset.
                    Intrinsics.checkNotNullParameter((ObservableField) obj, "it");
                    DataCollector dataCollector = lifecycleManager.dataCollector;
                    if (dataCollector != null) {
                        KmLog log = DataCollector.LOG;
                        // Called with a zero delay and true, the same method that pauseCollection
                        // calls with 500 and its own flag; stop on the same collector follows
                        // directly.
                        dataCollector.start(0L, true);
                    }
                    DataCollector dataCollector2 = lifecycleManager.dataCollector;
                    if (dataCollector2 != null) {
                        dataCollector2.stop();
                    }
                    // Teardown order matters: the collector and config provider stop, finish()
                    // stops the lifecycle if it was started, and only then is configured cleared.
                    // onPermissionsSettled requests config only while configured is false, so
                    // clearing it first is what lets the request below go out.
                    lifecycleManager.configProvider.stop();
                    lifecycleManager.finish();
                    lifecycleManager.configured.set(false);
                    lifecycleManager.onPermissionsSettled();
                    return unit;
                }
            default:
                {
                    AppConfigDTO appConfigDTO = (AppConfigDTO) obj;
                    Intrinsics.checkNotNullParameter(appConfigDTO, "it");
                    // Guards against a second delivery building a second collector; a repeat
                    // config while configured only logs and returns Unit.
                    boolean alreadyConfigured = lifecycleManager.configured.get();
                    Logger logger = lifecycleManager.logger;
                    if (alreadyConfigured) {
                        logger.info("MDS lifecycle " + lifecycleManager + ": already configured");
                    } else {
                        logger.info("MDS lifecycle " + lifecycleManager + ": config received: " + appConfigDTO);
                        Services services = lifecycleManager.services;
                        Context context = lifecycleManager.context;
                        boolean enabled = appConfigDTO.getOnlineDrivingAnalysis().getEnabled();
                        EventSink analyticsManager = services.analyticsManager;
                        CollectorBuilder collectorBuilder = services.collectorBuilder;
                        // This is the builder's own list: sources are appended to it here, and the
                        // same list reference is later passed to the DataCollector.
                        ArrayList sensorSources = collectorBuilder.sensorSources;
                        // When online analysis is disabled, the builder keeps whatever position,
                        // storage, packager and accident providers it already held; only the event
                        // reporter is assigned on both paths.
                        if (enabled) {
                            services.logger.info("Online driving analysis enabled");
                            ODAParametersDTO parameters = appConfigDTO.getOnlineDrivingAnalysis().getParameters();
                            DrivingEventListener drivingEventListener = services.drivingEventListener;
                            // The forwarder combines the driving-event listener, the analytics
                            // sink and the ODA parameters, and is handed to the packager provider
                            // below.
                            DrivingEventForwarder drivingEventForwarder = new DrivingEventForwarder(drivingEventListener, analyticsManager, parameters);
                            collectorBuilder.positionProvider = services.positionProvider;
                            // These provider fields hold callbacks, not built objects; they are
                            // invoked only once every builder field is set, when the collector is
                            // assembled further down.
                            collectorBuilder.storageProvider = new BuilderCallback(collectorBuilder, 25);
                            collectorBuilder.packagerProvider = new DataCollectionHelper(collectorBuilder, drivingEventForwarder, parameters, 8);
                            int sdkInt = Build.VERSION.SDK_INT;
                            String brand = Build.BRAND;
                            String model = Build.MODEL;
                            // Builds a device description for the accident provider from the SDK
                            // level, brand and model. For example, SDK 34 gives the prefix
                            // "android-ver:34 brand-name:google-default phone:<brand>/", and the
                            // model and a fixed build suffix are then passed to
                            // StringHelper.appendAll.
                            String str = StringHelper.appendAll(new StringBuilder("android-ver:").append(sdkInt)
                                    .append(" brand-name:google-default phone:").append(brand).append("/"), model,
                                    " build:16.0.1 (h)/160001772 ");
                            AccidentsConfigDTO accident = appConfigDTO.getAccident();
                            Intrinsics.checkNotNullParameter(str, "device");
                            Intrinsics.checkNotNullParameter(accident, "config");
                            collectorBuilder.accidentsManagerProvider = new Lane(collectorBuilder, accident, str, drivingEventListener, 8);
                            // Sensor sources are added only when both online analysis and its
                            // enableSensors parameter are on. In that case exactly three are
                            // added: two taking the sensor manager and one taking the context.
                            if (appConfigDTO.getOnlineDrivingAnalysis().getParameters().getEnableSensors()) {
                                AccelerometersConfigDTO accelerometers = appConfigDTO.getAccelerometers();
                                KmLog builderLog = CollectorBuilder.LOG;
                                EventChannel eventChannel = new EventChannel();
                                // The first two sources each get their own EventChannel and their
                                // own scope, both created from the IO dispatcher.
                                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                                ContextScope scope = Scopes.create(dispatcher);
                                SensorManager sensorManager = services.sensorManager;
                                Intrinsics.checkNotNullParameter(accelerometers, "config");
                                sensorSources.add(new AccelerometerSource(sensorManager, accelerometers, eventChannel, scope));
                                EventChannel eventChannel2 = new EventChannel();
                                ContextScope scope2 = Scopes.create(dispatcher);
                                sensorSources.add(new SensorMonitor(sensorManager, eventChannel2, scope2));
                                // The third source takes a SampleWindow of size 10 together with
                                // the driving settings holder, instead of a channel and scope.
                                SampleWindow sampleWindow = new SampleWindow(10);
                                SwitchStateHolder drivingSettingsManager = services.drivingSettingsManager;
                                sensorSources.add(new AccelerometerSource(context, sampleWindow, drivingSettingsManager));
                            }
                        }
                        collectorBuilder.eventReporter = new WindowHelper(analyticsManager, 6);
                        KmLog builderLog = CollectorBuilder.LOG;
                        if (KmLogging.INSTANCE.isLoggingDebug()) {
                            builderLog.debugApi(builderLog.getTagName(), String.valueOf("Building " + collectorBuilder));
                        }
                        Object collectorLog = DataCollector.LOG;
                        Path storageDirectory = collectorBuilder.storageBaseFilePath;
                        BaseQueue positionQueue;
                        // With no base path, positions go to a NoOpQueue. Otherwise the base
                        // directory is created first, because the "positions" subdirectory is then
                        // made with the single-level createDirectory, and FileObjectStreamStorage
                        // is opened on it.
                        if (storageDirectory == null) {
                            positionQueue = new NoOpQueue();
                        } else {
                            FileSystem fileSystem = FileSystemJvmKt.SystemFileSystem;
                            PathUtils.createDirectories(fileSystem, storageDirectory);
                            Path directory = collectorBuilder.storageBaseFilePath;
                            // The field is read again after the null test above, so this check can
                            // fail only if it changed in between.
                            Intrinsics.checkNotNull(directory);
                            Path positionsDirectory = PathUtils.resolve(directory, "positions");
                            PathUtils.createDirectory(fileSystem, positionsDirectory);
                            positionQueue = new FileObjectStreamStorage(positionsDirectory);
                        }
                        DataExchange positionProvider = collectorBuilder.positionProvider;
                        DataExchangeQueueWithSequence dataExchangeQueueWithSequence;
                        // Without a position provider there is no exchange queue, and the
                        // DataCollector receives null in that slot.
                        if (positionProvider != null) {
                            CoroutineDispatcher sharedFlow = DefaultFlows.SHARED_FLOW;
                            // The batch queue and the sequencing wrapper each get a separate
                            // ContextScope on the same shared-flow dispatcher.
                            ContextScope queueScope = new ContextScope(sharedFlow);
                            int batchSize = collectorBuilder.batchSize;
                            DataExchangeQueue dataExchangeQueue = new DataExchangeQueue(positionQueue, positionProvider, queueScope, batchSize);
                            ContextScope sequenceScope = new ContextScope(sharedFlow);
                            dataExchangeQueueWithSequence = new DataExchangeQueueWithSequence(dataExchangeQueue, sequenceScope, positionProvider);
                        } else {
                            dataExchangeQueueWithSequence = null;
                        }
                        // The provider callbacks set earlier are run here, after all builder
                        // fields are final for this build.
                        AccidentService accidentService = (AccidentService) collectorBuilder.accidentsManagerProvider.invoke();
                        AccelerationPackager accelerationPackager = (AccelerationPackager) collectorBuilder.packagerProvider.invoke();
                        CollectorSettings collectorSettings = collectorBuilder.settings;
                        WindowHelper eventReporter = collectorBuilder.eventReporter;
                        int defaultValue = Defaults.VALUE;
                        lifecycleManager.dataCollector = new DataCollector(dataExchangeQueueWithSequence, accidentService, accelerationPackager, collectorSettings, sensorSources, eventReporter);
                        // configured must be set before start, because start returns early unless
                        // it is true. If initialize has not run yet, start still returns early,
                        // and collection begins later from initialize().
                        lifecycleManager.configured.set(true);
                        lifecycleManager.start();
                    }
                    return unit;
                }
        }
    }
}
