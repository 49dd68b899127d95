/*
 * Holds the dependencies ConfigHandler reads when it builds a collector. These are the shared
 * CollectorBuilder it fills, the sensor manager for sensor sources, the listener and analytics
 * sink for driving events, the settings holder for the third sensor source, and the position
 * provider whose presence decides whether an exchange queue is created.
 */
package ubi.drivinganalysis;

import android.hardware.SensorManager;
import collector.CollectorBuilder;
import com.welrira.ubi.belvador.BelvaDorService;
import com.welrira.ubi.belvador.SwitchStateHolder;
import app.dispatch3.DataExchange;
import bribeto.DrivingEventListener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import app.navigation2.Placeholder;
import telematics.EventSink;

public final class Services {
    /**
     * A single builder instance: every applied config writes its providers and sensor sources into
     * this same object.
     */
    public final CollectorBuilder collectorBuilder;
    public final SensorManager sensorManager;
    public final DrivingEventListener drivingEventListener;
    public final EventSink analyticsManager;
    public final SwitchStateHolder drivingSettingsManager;
    /**
     * If null, the built collector gets no exchange queue.
     */
    public final DataExchange positionProvider;
    /**
     * Used only for the message logged when online driving analysis is enabled.
     */
    public final Logger logger;

    /**
     * The BelvaDorService and Placeholder arguments are accepted but not stored.
     */
    public Services(BelvaDorService belvaDorService, CollectorBuilder collectorBuilder, SensorManager sensorManager, DrivingEventListener drivingEventListener, EventSink eventSink, SwitchStateHolder switchStateHolder, Placeholder placeholder, DataExchange dataExchange) {
        this.collectorBuilder = collectorBuilder;
        this.sensorManager = sensorManager;
        this.drivingEventListener = drivingEventListener;
        this.analyticsManager = eventSink;
        this.drivingSettingsManager = switchStateHolder;
        this.positionProvider = dataExchange;
        this.logger = LoggerFactory.getLogger(Services.class);
    }
}
