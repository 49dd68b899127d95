/*
 * Collects accidents reported by detectors, attaches recent GPS and acceleration history, and
 * sends them through an exchange and a data queue. onAccidentDetected starts the service if
 * needed, snapshots both history queues, and either merges the detection into the current accident
 * or starts a new one. scheduleAccidentData then queues requests for the history still to come,
 * and their callbacks feed sendSensorData, which splits accelerations into packets for the data
 * queue. The lock guards running, currentAccident and the queue created in start. Start must run
 * before any sensor data is sent, because dataQueue is only created there.
 */
package accident.detection;

import app.telemetry.ActionQueue;
import app.telemetry.DataAction;
import app.telemetry.InstantTimestamp;
import app.telemetry.TimePoint;

import com.welrira.telematics_data_collector.protocol.AccelerationsDTOsKt;
import com.welrira.telematics_data_collector.protocol.AccidentDTO;
import com.welrira.telematics_data_collector.protocol.AccidentSensorsDataDTO;
import com.welrira.telematics_data_collector.protocol.AccidentsDTOsKt;
import com.welrira.telematics_data_collector.protocol.AutoDetectionConfig;
import com.welrira.telematics_data_collector.protocol.GpsPositionDTO;
import com.welrira.telematics_data_collector.protocol.LocationDTOsKt;
import com.welrira.ubi.belvador.protocol.AccidentsConfigDTO;

import app.dispatch3.DataExchange;

import history.TimestampSelector;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import listeners.AccidentListener;

import gps.GpsSample;

import org.lighthousegames.logging.KmLogging;

import accident.model.Accident;

import app.cache.scope.NcsScope;

import org.lighthousegames.logging.KmLog;
import org.lighthousegames.logging.KmLogKt;

import queue.DataQueue;
import queue.QueueContexts;
import queue.BaseQueue;

import references.MethodReference;

import app.sso.AccidentSender;

import sensors.AccelerationSample;

import text.ActionParser;

import views.ViewUtils;

public final class AccidentService {

    /**
     * Created by start. sendSensorData and stop throw an uninitialized-property error if start has
     * never run.
     */
    public DataQueue dataQueue;
    /**
     * Set only by start and stop. onAccidentDetected starts the service while this is false.
     */
    public boolean running;
    /**
     * The accident that later detections may be merged into. It is replaced on every detection.
     */
    public Accident currentAccident;
    public final DataExchange sender;
    public final AccidentsConfigDTO config;
    public final BaseQueue queueFactory;
    public final String deviceId;
    public final AccidentListener listener;
    public final KmLog logger;
    /**
     * Monitor shared by start, stop and onAccidentDetected, so a detection cannot interleave with
     * starting or stopping.
     */
    public final Object lock;
    public final AccidentExchange exchange;
    /**
     * GPS samples read for each accident's positions. The acceleration history below is read the
     * same way for its accelerations.
     */
    public final ActionQueue gpsHistory;
    public final ActionQueue fullHistory;
    /**
     * Holds one AccidentDetector per auto-detection config entry, under the same key. All of them
     * share the configured maximum accident duration.
     */
    public final LinkedHashMap detectors;

    public AccidentService(DataExchange sender, AccidentsConfigDTO config, BaseQueue queueFactory, String deviceId, AccidentListener listener) {
        this.sender = sender;
        this.config = config;
        this.queueFactory = queueFactory;
        this.deviceId = deviceId;
        this.listener = listener;
        this.logger = KmLogKt.logging(null);
        this.lock = new Object();
        // Checked after the fields are assigned but before the exchange and history queues are
        // built, so a null sender fails construction.
        if (sender == null) {
            throw new IllegalArgumentException("'sender' or 'exchanger' must not be null");
        }
        this.exchange = new AccidentExchange(sender);
        this.gpsHistory = new ActionQueue(new ServiceHorizonCallback(this, 0), new TimestampSelector(6));
        this.fullHistory = new ActionQueue(new ServiceHorizonCallback(this, 1), new TimestampSelector(7));
        Map map = config.autoDetectionConfig();
        LinkedHashMap detectorMap = new LinkedHashMap<>(MapsKt.mapCapacity(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            detectorMap.put(entry.getKey(), new AccidentDetector((AutoDetectionConfig) entry.getValue(), this.config.maxAccidentDuration()));
        }
        this.detectors = detectorMap;
    }

    /**
     * Static entry point that takes the service explicitly. Everything after creating the UUID
     * runs under the lock.
     */
    public static void onAccidentDetected(AccidentService service, double force, String source, TimePoint timestamp) {
        UUID uuid = UUID.randomUUID();
        Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID(...)");
        Intrinsics.checkNotNullParameter(source, "source");
        synchronized (service.lock) {
            if (!service.running) {
                service.start();
            }
            // The history cut is the timestamp minus the before-horizon minus 1 ms. For a
            // timestamp of 10000 and a 3000 ms horizon, entries after 6999 are taken. The last GPS
            // entry becomes the accident's position, or null when the GPS list is empty.
            List gpsSamples = service.gpsHistory.entriesAfter(((InstantTimestamp) timestamp).millis - service.config.gpsHorizonHistoryBefore() - 1L);
            List accelerations = service.fullHistory.entriesAfter(((InstantTimestamp) timestamp).millis - service.config.fullHorizonHistoryBefore() - 1L);
            Accident accident = new Accident(uuid, force, timestamp, source, service.deviceId, (GpsSample) CollectionsKt.lastOrNull(gpsSamples), gpsSamples, accelerations);
            Accident current = service.currentAccident;
            if (current != null) {
                long millis = ((InstantTimestamp) timestamp).millis;
                long startMillis = ((InstantTimestamp) current.timestamp).millis;
                // a detection within the maximum accident duration continues the current accident
                if (millis <= service.config.maxAccidentDuration() + startMillis) {
                    // The continuation is only logged; its merge with the current accident is what
                    // gets scheduled and stored. With a 60000 ms maximum and a current accident at
                    // 100000, a detection at 150000 or 160000 merges, and one at 170000 starts
                    // anew.
                    Accident continued = current.continueWith(accident);
                    Accident merged = continued.mergeWith(current);
                    KmLog logger = service.logger;
                    if (KmLogging.INSTANCE.isLoggingDebug()) {
                        logger.debugApi(logger.getTagName(), String.valueOf("Continued " + continued));
                    }
                    service.scheduleAccidentData(merged, ((InstantTimestamp) timestamp).millis);
                    service.currentAccident = merged;
                    return;
                }
            }
            // With no current accident, or outside its window, the fresh accident becomes
            // currentAccident.
            service.scheduleAccidentData(accident, ((InstantTimestamp) timestamp).millis);
            service.currentAccident = accident;
            KmLog logger = service.logger;
            if (KmLogging.INSTANCE.isLoggingDebug()) {
                logger.debugApi(logger.getTagName(), "Started new accident");
            }
            return;
        }
    }

    /**
     * Builds a new DataQueue on the IO context. Its handler is this service's sendAccidentData,
     * which takes AccidentSensorsDataDTO items.
     */
    public final DataQueue createDataQueue() {
        BaseQueue factory = queueFactory;
        if (sender == null) {
            throw new IllegalArgumentException("'queueCreator' or both 'sensorDataStorage' and 'exchanger' must not be null!");
        }
        return new DataQueue(factory, new NcsScope(QueueContexts.io),
                new MethodReference(2, this, AccidentService.class, "sendAccidentData",
                "sendAccidentData(Lcom/welrira/telematics_data_collector/protocol/AccidentSensorsDataDTO;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0, 18));
    }

    /**
     * Queues requests to collect the rest of an accident's history, sends the accident and any
     * accelerations already captured, then notifies the listener. now is the detection time in
     * milliseconds and is used whenever a sample list is empty.
     */
    public final void scheduleAccidentData(Accident accident, long now) {
        boolean verbose = KmLogging.INSTANCE.isLoggingDebug();
        KmLog logger = this.logger;
        if (verbose) {
            logger.debugApi(logger.getTagName(), String.valueOf("Sending " + accident));
        }
        // Finds the latest GPS timestamp by a linear scan, falling back to now for an empty list.
        // The next loop does the same for accelerations.
        Iterator gpsIterator = accident.positions.iterator();
        boolean hasNext = gpsIterator.hasNext();
        Long latestAcceleration = null;
        Long latestGps;
        if (!hasNext) {
            latestGps = null;
        } else {
            latestGps = ((GpsSample) gpsIterator.next()).timestamp.millis;
            while (gpsIterator.hasNext()) {
                Long candidate = ((GpsSample) gpsIterator.next()).timestamp.millis;
                if (((Comparable) latestGps).compareTo((Object) candidate) < 0) {
                    latestGps = candidate;
                }
            }
        }
        long gpsFrom;
        if (latestGps != null) {
            gpsFrom = latestGps;
        } else {
            gpsFrom = now;
        }
        List accelerations = accident.accelerations;
        Iterator accelerationIterator = accelerations.iterator();
        if (accelerationIterator.hasNext()) {
            latestAcceleration = ((InstantTimestamp) ((AccelerationSample) accelerationIterator.next()).timestamp).millis;
            while (accelerationIterator.hasNext()) {
                Long candidate = ((InstantTimestamp) ((AccelerationSample) accelerationIterator.next()).timestamp).millis;
                if (((Comparable) latestAcceleration).compareTo((Object) candidate) < 0) {
                    latestAcceleration = candidate;
                }
            }
        }
        long fullFrom;
        if (latestAcceleration != null) {
            fullFrom = latestAcceleration;
        } else {
            fullFrom = now;
        }
        // Each window ends its after-horizon past the later of its latest sample and now. For
        // example, now 10000, latest GPS 9500, latest acceleration 9990, a GPS after-horizon of
        // 30000 and a full after-horizon of 5000 give a full request of 9990..15000 and GPS
        // requests of 9500..15000 and 15000..40000.
        long gpsMax = Math.max(gpsFrom, now);
        AccidentsConfigDTO config = this.config;
        long gpsUntil = gpsMax + config.gpsHorizonHistoryAfter();
        long fullMax = Math.max(now, fullFrom);
        long fullUntil = config.fullHorizonHistoryAfter() + fullMax;
        ActionQueue full = fullHistory;
        // The mode 0 callback sends its collected batch as accelerations.
        DataAction fullRequest = new DataAction(fullFrom, fullUntil, new AccidentDataCallback(this, accident, 0));
        full.queue.add(fullRequest);
        if (KmLogging.INSTANCE.isLoggingDebug()) {
            logger.debugApi(logger.getTagName(), String.valueOf("Acc data will be sent at " + ViewUtils.formatTime(fullUntil)));
        }
        AccidentDataCallback gpsCallback = new AccidentDataCallback(this, accident, 1);
        // The first GPS request ends no later than the acceleration request. One mode 1 callback
        // serves both GPS requests.
        long firstGpsUntil = Math.min(fullUntil, gpsUntil);
        if (KmLogging.INSTANCE.isLoggingDebug()) {
            logger.debugApi(logger.getTagName(), String.valueOf("Gps data 1 will be sent at " + ViewUtils.formatTime(firstGpsUntil)));
        }
        DataAction firstGpsRequest = new DataAction(gpsFrom, firstGpsUntil, gpsCallback);
        ActionQueue gps = gpsHistory;
        gps.queue.add(firstGpsRequest);
        // GPS history reaching past the acceleration window is sent in a second request
        if (gpsUntil > firstGpsUntil) {
            if (KmLogging.INSTANCE.isLoggingDebug()) {
                logger.debugApi(logger.getTagName(), String.valueOf("Gps data 2 will be sent at " + ViewUtils.formatTime(gpsUntil)));
            }
            DataAction secondGpsRequest = new DataAction(firstGpsUntil, gpsUntil, gpsCallback);
            gps.queue.add(secondGpsRequest);
        }
        AccidentExchange dataExchange = exchange;
        AccidentDTO dto = AccidentsDTOsKt.toDTOWithoutAccelerations(accident);
        Intrinsics.checkNotNullParameter(dto, "accident");
        // The accident record, without accelerations, is launched as a task in the exchange's
        // scope, so this method does not wait for the send.
        NcsScope.launchInScope((NcsScope) dataExchange.scope, null, new SendAccidentTask(dataExchange, dto, null), 3);
        EmptyList empty = EmptyList.INSTANCE;
        UUID id = accident.accidentId;
        Intrinsics.checkNotNullParameter(accident.triggerSource, "triggerSource");
        if (KmLogging.INSTANCE.isLoggingDebug()) {
            logger.debugApi(logger.getTagName(), String.valueOf("Sending accident data: " + !accelerations.isEmpty()));
        }
        // Accelerations already in the snapshot go out at once with no GPS. This needs start to
        // have run, because sendSensorData uses dataQueue.
        if (!accelerations.isEmpty()) {
            sendSensorData(id, empty, accelerations);
        }
        // The listener is called only after all requests are queued and the accident send is
        // launched.
        listener.onAccident(accident);
    }

    /**
     * The first DTO carries every GPS sample plus the first acceleration packet, and each later
     * DTO carries one packet with no GPS. Nothing happens when both lists are empty.
     */
    public final void sendSensorData(UUID uuid, List gpsSamples, List accelerations) {
        if (!gpsSamples.isEmpty() || !accelerations.isEmpty()) {
            int accelerationCount = CollectionsKt.collectionSizeOrDefault(accelerations, 10);
            ArrayList accelerationDtos = new ArrayList<>(accelerationCount);
            Iterator iterator = accelerations.iterator();
            while (iterator.hasNext()) {
                accelerationDtos.add(AccelerationsDTOsKt.toIRO((AccelerationSample) iterator.next()));
            }
            // A packet size of zero or less throws IllegalArgumentException before anything is
            // queued.
            int accelerationsPacketSize = config.accelerationsPacketSize();
            if (accelerationsPacketSize <= 0 || accelerationsPacketSize <= 0) {
                String message = ActionParser.concat(accelerationsPacketSize, "size ", " must be greater than zero.").toString();
                throw new IllegalArgumentException(message);
            }
            // split the accelerations into packets of at most accelerationsPacketSize entries
            int size = accelerationDtos.size();
            // For 25 accelerations and a packet size of 10, this gives 2 full packets plus 1
            // partial one, and the loop builds packets of 10, 10 and 5. The start >= 0 test ends
            // the loop if start overflows.
            int fullPackets = size / accelerationsPacketSize;
            int partialPacket = size % accelerationsPacketSize == 0 ? 0 : 1;
            ArrayList packets = new ArrayList<>(fullPackets + partialPacket);
            for (int start = 0; start >= 0 && start < size; start += accelerationsPacketSize) {
                int count = size - start;
                if (accelerationsPacketSize <= count) {
                    count = accelerationsPacketSize;
                }
                ArrayList packet = new ArrayList<>(count);
                for (int index = 0; index < count; index++) {
                    packet.add(accelerationDtos.get(index + start));
                }
                packets.add(packet);
            }
            int gpsCount = CollectionsKt.collectionSizeOrDefault(gpsSamples, 10);
            ArrayList<GpsPositionDTO> gpsDtos = new ArrayList<>(gpsCount);
            Iterator gpsIterator = gpsSamples.iterator();
            while (gpsIterator.hasNext()) {
                gpsDtos.add(LocationDTOsKt.toDTO((GpsSample) gpsIterator.next()));
            }
            // With no accelerations the packet list is empty, so the first DTO carries GPS samples
            // only.
            List firstPacket = (List) CollectionsKt.firstOrNull(packets);
            EmptyList empty = EmptyList.INSTANCE;
            List firstAccelerations = firstPacket == null ? empty : firstPacket;
            AccidentSensorsDataDTO dto = new AccidentSensorsDataDTO(uuid, gpsDtos, firstAccelerations);
            DataQueue queue = this.dataQueue;
            if (queue == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataQueue");
                throw null;
            }
            queue.add(dto);
            for (List packet : (List<List>) CollectionsKt.drop(packets, 1)) {
                DataQueue packetQueue = this.dataQueue;
                if (packetQueue == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataQueue");
                    throw null;
                }
                packetQueue.add(new AccidentSensorsDataDTO(uuid, empty, packet));
            }
        }
    }

    /**
     * Creates and starts a fresh DataQueue on every call and replaces the field, so a start after
     * a stop resumes sending.
     */
    public final void start() {
        synchronized (lock) {
            running = true;
            KmLog logger = this.logger;
            if (KmLogging.INSTANCE.isLoggingDebug()) {
                logger.debugApi(logger.getTagName(), "Starting accidents service");
            }
            (dataQueue = createDataQueue()).start();
        }
    }

    /**
     * Stops the queue's processor and marks the queue closed, and throws if start never ran. A
     * later detection restarts the service, because running is then false.
     */
    public final void stop() {
        synchronized (lock) {
            running = false;
            KmLog logger = this.logger;
            if (KmLogging.INSTANCE.isLoggingDebug()) {
                logger.debugApi(logger.getTagName(), "Stopping accidents service");
            }
            DataQueue queue = this.dataQueue;
            if (queue == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataQueue");
                throw null;
            }
            queue.processor.stop();
            queue.closed = true;
        }
    }

}
