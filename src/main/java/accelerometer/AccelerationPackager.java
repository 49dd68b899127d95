/*
 * Batches acceleration samples into AccelerationPackageDTO objects on top of SensorSamplesBuffer,
 * built with 120. The buffer calls back into the overrides: the queue comes from the injected
 * producer, each batch wraps a list of the samples, and timestamps are read from AccelerationDTO.
 */
package accelerometer;

import kotlin.collections.CollectionsKt;

import registration.RegistrationLambda;

import queue.HandMadeRobustQueue;
import queue.SensorSamplesBuffer;

import com.welrira.telematics_data_collector.protocol.AccelerationDTO;
import com.welrira.telematics_data_collector.protocol.AccelerationPackageDTO;

import java.util.List;

public final class AccelerationPackager extends SensorSamplesBuffer {
    public final RegistrationLambda producer;

    public AccelerationPackager(RegistrationLambda producer) {
        super(120);
        this.producer = producer;
    }

    @Override
    public final HandMadeRobustQueue createQueue() {
        return (HandMadeRobustQueue) producer.invoke();
    }

    @Override
    public final Object createBatch(List samples) {
        return new AccelerationPackageDTO(CollectionsKt.toList(samples));
    }

    @Override
    public final long getTimestamp(Object obj) {
        // Any sample that is not an AccelerationDTO fails this cast with ClassCastException.
        AccelerationDTO sample = (AccelerationDTO) obj;
        return sample.getTimestamp();
    }
}
