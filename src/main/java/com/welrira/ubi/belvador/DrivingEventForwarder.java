/*
 * Sits between a source of driving events and a delegate listener. Distraction and phone events
 * are written to the logger, finished distraction and acceleration events are also recorded in the
 * event sink with their details, and the event is then passed on to the delegate. Distraction
 * events are the one filtered kind: they reach the sink and the delegate only when their status is
 * ACTUAL or the configuration allows publishing invalid ones. Phone events go straight to the
 * delegate without a sink record.
 */
package com.welrira.ubi.belvador;

import accidents.Accident;
import kotlin.Pair;
import collections.MapUtils;
import com.welrira.ubi.belvador.protocol.ODAParametersDTO;
import bribeto.AccelerationEvent;
import bribeto.DistractionEvent;
import bribeto.EventStatus;
import bribeto.DrivingEventListener;
import formatting.UnitFormat;
import org.slf4j.LoggerFactory;
import org.slf4j.Logger;
import org.jetbrains.annotations.NotNull;
import telematics.EventSink;
import time.Timestamp;

import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class DrivingEventForwarder implements DrivingEventListener {

    public final DrivingEventListener delegate;
    public final EventSink eventLogger;
    public final ODAParametersDTO config;
    public final Logger logger = LoggerFactory.getLogger(DrivingEventForwarder.class);

    public DrivingEventForwarder(DrivingEventListener delegate, EventSink eventLogger, @NotNull ODAParametersDTO config) {
        this.delegate = delegate;
        this.eventLogger = eventLogger;
        this.config = config;
    }

    @Override
    public final void onDistraction(@NotNull DistractionEvent event) {
        logger.info("Received: " + event);
        // A distraction that is not ACTUAL is dropped entirely, from both sink and delegate,
        // unless distractionPublishInvalid returns true.
        if (event.status == EventStatus.ACTUAL || config.distractionPublishInvalid()) {
            // In-progress distractions still reach the delegate but are recorded only once
            // finished.
            if (!event.inProgress) {
                ((EventSink) eventLogger).recordEvent(
                        event.type.toString(),
                        app.telemetry.AnalyticsSource.DISTRACTION,
                        MapUtils.mapOfPair(
                                new Pair("event", event.toString())
                        )
                );
            }
            delegate.onDistraction(event);
        }
    }

    @Override
    public final void onPhoneEvent(@NotNull Accident event) {
        logger.info("Received: " + event);
        delegate.onPhoneEvent(event);
    }

    @Override
    public final void onAcceleration(@NotNull AccelerationEvent event) {
        if (!event.inProgress) {
            // Positive force names the event Acceleration, zero or negative force names it
            // Deceleration, and the force is stored as its absolute value; times are epoch
            // milliseconds, so from 1000 to 3500 gives a duration of 2.5 s.
            Map values = MapUtils.mapOfPairs(
                    new Pair("event", event.force > 0 ? "Acceleration" : "Deceleration"),
                    new Pair("formSpeed", event.fromSpeed),
                    new Pair("toSpeed", event.toSpeed),
                    new Pair("force", UnitFormat.withUnit(Math.abs(event.force), "m/s2")),
                    new Pair("from", new Timestamp(Instant.ofEpochMilli(event.from))),
                    new Pair("to", new Timestamp(Instant.ofEpochMilli(event.to))),
                    new Pair("duration", UnitFormat.withUnit((event.to - event.from) / 1000.0, "s")),
                    new Pair("source", event.source),
                    new Pair("extraForce", event.extraForce != null ? event.extraForce : "-"),
                    new Pair("prev", event.previousBehaviour)
            );
            // the event log takes only string values
            Map stringValues = new LinkedHashMap<>(MapUtils.mapCapacity(values.size()));
            // Every value gets toString here, which is why a missing extraForce is replaced by "-"
            // above.
            for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
                stringValues.put(entry.getKey(), entry.getValue().toString());
            }
            ((EventSink) eventLogger).recordEvent(
                    event.force > 0 ? "Acceleration" : "Deceleration",
                    app.telemetry.AnalyticsSource.ACCELERATION,
                    stringValues
            );
        }
        // The delegate gets every acceleration, in progress or not, after any sink record.
        delegate.onAcceleration(event);
    }
}
