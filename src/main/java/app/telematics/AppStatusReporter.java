/*
 * Collects app status for heartbeats and hands each round to a queue. recordEvent appends events
 * stamped with the time they arrive. Under a shared lock, flush re-stamps every tracked state with
 * one current time and adds states from a sequence driven by SendStatusCoroutine after the stored
 * ones. It then turns states, events and metrics into protocol DTOs and queues one
 * HeartbeatStatusDTO if it is not empty. Every flush clears the states, metrics, events and
 * pending metrics, so a heartbeat carries only what was recorded since the previous flush.
 */
package app.telematics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import app.telemetry.EventSource;
import com.welrira.telematics_data_collector.protocol.AppStatusDTOs;

import app.telemetry.AppEvent;
import app.telemetry.AppStatus;
import app.telemetry.AnalyticsSource;
import app.telemetry.InstantTimestamp;
import app.telemetry.State;

import callback.DispatchingCallback;
import state.StateTracker;
import app.util.Multiplexer;
import app.util.ResponseUtil;
import queue.HandMadeRobustQueue;
import telematics.EventSink;
import app.media.SettingsStore;
import org.lighthousegames.logging.KmLogging;
import views.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.lighthousegames.logging.KmLog;
import org.lighthousegames.logging.KmLogKt;

/**
 * Class reporting state changes to heartbeat exchange channel.
 */
public abstract class AppStatusReporter implements AppStatusRecorder, EventSink {
    public final Multiplexer config;
    /**
     * Receives each non-empty heartbeat payload that flush builds.
     */
    public final HandMadeRobustQueue sender;
    public final KmLog log;
    public final StateTracker stateTracker;
    /**
     * Insertion-ordered metric values; flush reads the values and clears the map.
     */
    public final LinkedHashMap metrics;
    /**
     * Read by SendStatusCoroutine while flush drains its sequence; cleared at the end of every
     * flush.
     */
    public final LinkedHashMap pendingMetrics;
    /**
     * Stored AppStatus entries, placed ahead of the sequence-produced states in each heartbeat and
     * emptied by flush.
     */
    public final ArrayList states;
    /**
     * Events appended by recordEvent and drained by flush.
     */
    public final ArrayList events;
    /**
     * Held for all of flush, so two flushes on one reporter never build or clear the collections
     * at the same time.
     */
    public final Object lock;

    public boolean running;


    public AppStatusReporter(Multiplexer config, HandMadeRobustQueue sender, SettingsStore settingsStore) {
        super();
        this.config = config;
        this.sender = sender;
        this.log = KmLogKt.logging(null);
        this.stateTracker = new StateTracker(new DispatchingCallback(this, 5));
        this.metrics = new LinkedHashMap();
        this.pendingMetrics = new LinkedHashMap();
        this.states = new ArrayList();
        this.events = new ArrayList();
        this.lock = new Object();
    }

    public final void recordEvent(String event, AnalyticsSource type, Map description) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The current instant is read as epoch milliseconds and turned back into an
        // InstantTimestamp, so the event carries the time it was received.
        AppEvent appEvent = new AppEvent(event, type, ViewUtils.fromEpochMillis(ViewUtils.now().epochMillis), description);
        // The debug check keeps the message string from being built when debug logging is off.
        if (KmLogging.INSTANCE.isLoggingDebug()) {
            this.log.debugApi(this.log.getTagName(), String.valueOf("Received: " + appEvent));
        }

        this.events.add(appEvent);
    }

    public final void flush() {
        synchronized(this.lock) {
            KmLog logger = this.log;
            if (KmLogging.INSTANCE.isLoggingDebug()) {
                logger.debugApi(logger.getTagName(), "Updating app status");
            }

            StateTracker tracker = this.stateTracker;
            InstantTimestamp now = ViewUtils.now();
            // Every state key the tracker holds is recorded with the same epoch-millisecond value,
            // read once before the loop. The tracker's own lock keeps its map from changing while
            // the loop walks the key set.
            synchronized(tracker.lock) {
                for (EventSource state : (Set<EventSource>) ((LinkedHashMap) tracker.stateValues).keySet()) {
                    tracker.record(state, now.epochMillis);
                }
            }

            ArrayList currentStates = this.states;
            // The sequence's items are collected into a list: zero items give the shared empty
            // list, one item a singleton list, more items an ArrayList.
            Iterator iterator = kotlin.sequences.SequencesKt.iterator((kotlin.jvm.functions.Function2) new SendStatusCoroutine(this, null));
            List collected;
            if (!iterator.hasNext()) {
                collected = EmptyList.INSTANCE;
            } else {
                Object first = iterator.next();
                if (!iterator.hasNext()) {
                    collected = java.util.Collections.singletonList(first);
                } else {
                    ArrayList list = new ArrayList();
                    list.add(first);

                    for(; iterator.hasNext(); list.add(iterator.next())) {
                    }

                    collected = list;
                }
            }

            // Stored states come first and produced ones follow; for example, two stored and one
            // produced give three entries in that order.
            ArrayList merged = (ArrayList) CollectionsKt.plus(currentStates, collected);
            int size = CollectionsKt.collectionSizeOrDefault(merged, 10);
            ArrayList statusDtos = new ArrayList(size);
            Iterator statusIterator = merged.iterator();

            // Each AppStatus becomes an AppStatusDTO built from the state's string form, a
            // StateDTO pairing the value's state string and number, and the timestamp in epoch
            // milliseconds.
            while(statusIterator.hasNext()) {
                AppStatus status = (AppStatus)statusIterator.next();
                String stateName = status.state.toString();
                State value = status.value;
                String valueState = value.state();
                Number valueNumber = value.value();
                AppStatusDTOs.StateDTO stateDto = new AppStatusDTOs.StateDTO(valueState, valueNumber);
                long timestamp = ((InstantTimestamp) status.timestamp).epochMillis;
                AppStatusDTOs.AppStatusDTO data = new AppStatusDTOs.AppStatusDTO(stateName, stateDto, timestamp);
                statusDtos.add(data);
            }

            List appStatus = CollectionsKt.toList(statusDtos);
            ArrayList recordedEvents = this.events;
            size = CollectionsKt.collectionSizeOrDefault(recordedEvents, 10);
            ArrayList<AppStatusDTOs.AppEventDTO> eventDtos = new ArrayList<>(size);
            Iterator eventIterator = recordedEvents.iterator();

            // Each event maps to an AppEventDTO with its name, its source type as a string, the
            // timestamp object as is and the description map.
            while(eventIterator.hasNext()) {
                AppEvent appEvent = (AppEvent)eventIterator.next();
                AppStatusDTOs.AppEventDTO.Companion companion = AppStatusDTOs.AppEventDTO.Companion;
                String eventName = appEvent.event;
                String eventType = appEvent.type.toString();
                InstantTimestamp eventTimestamp = appEvent.timestamp;
                Map description = appEvent.description;
                AppStatusDTOs.AppEventDTO eventDto = new AppStatusDTOs.AppEventDTO(
                        eventName,
                        eventType,
                        eventTimestamp,
                        description
                );
                eventDtos.add(eventDto);
            }

            List appEvents = eventDtos;
            Iterable metricValues = (Iterable)this.metrics.values();
            size = CollectionsKt.collectionSizeOrDefault(metricValues, 10);
            ArrayList<AppStatusDTOs.AppMetricDTO> metricDtos = new ArrayList<>(size);
            Iterator metricIterator = metricValues.iterator();

            // no metric type is converted here, any stored metric ends the flush with an exception
            if (metricIterator.hasNext()) {
                if (metricIterator.next() == null) {
                    AppStatusDTOs.AppMetricDTO.Companion companion = AppStatusDTOs.AppMetricDTO.Companion;
                    throw null;
                }

                throw new ClassCastException();
            }

            // The payload is assembled before any collection is cleared, so it holds this round's
            // data.
            AppStatusDTOs.HeartbeatStatusDTO data = new AppStatusDTOs.HeartbeatStatusDTO(appStatus, appEvents, metricDtos);
            // All four collections are cleared even when the payload turns out empty, so nothing
            // carries over to the next flush.
            this.states.clear();
            this.metrics.clear();
            this.events.clear();
            this.pendingMetrics.clear();
            // An empty payload is dropped instead of being queued.
            if (!data.isEmpty()) {
                this.sender.enqueue(data);
            }

        }
    }
}
