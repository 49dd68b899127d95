/*
 * Contract for the six telemetry calls: acceleration, positions, accidents, accident sensor data,
 * heartbeats and session finish. Each method takes a Continuation and returns Object, following
 * Kotlin's suspend-function calling convention, so callers get either the result or the
 * coroutine-suspended marker.
 */
package app.dispatch3;

import com.welrira.telematics_data_collector.protocol.AccelerationPackageDTO;
import com.welrira.telematics_data_collector.protocol.AccidentDTO;
import com.welrira.telematics_data_collector.protocol.AccidentSensorsDataDTO;
import com.welrira.telematics_data_collector.protocol.AppStatusDTOs;
import com.welrira.telematics_data_collector.protocol.GpsPositionsPackageDTO;

import kotlin.coroutines.Continuation;

import java.util.UUID;

public interface DataExchange {
    Object sendAcceleration(AccelerationPackageDTO acceleration, Continuation continuation);
    Object finishSession(boolean finishTrip, Continuation continuation);
    Object sendPositions(GpsPositionsPackageDTO positions, Continuation continuation);
    Object sendAccident(AccidentDTO accident, Continuation continuation);
    /**
     * The UUID ties the uploaded sensor data to a previously reported accident.
     */
    Object sendAccidentData(AccidentSensorsDataDTO sensorsData, UUID accidentId, Continuation continuation);
    Object sendHeartbeat(AppStatusDTOs.HeartbeatStatusDTO heartbeatStatus, Continuation continuation);
}
