package history;

import gps.GpsSample;
import kotlin.jvm.functions.Function1;
import sensors.AccelerationSample;

/**
 * The key (epoch milliseconds) a time-ordered sample history sorts an item by: variant 6 reads a
 * GPS fix's time, variant 7 an acceleration sample's time. Other variants accept either.
 */
public final class TimestampSelector implements Function1 {
    public final int variant;

    public TimestampSelector(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.variant) {
            case 6:
                return ((GpsSample) item).time.millis;
            case 7:
                return ((AccelerationSample) item).timestamp.getEpochMillis();
            default:
                if (item instanceof GpsSample) {
                    return ((GpsSample) item).time.millis;
                }
                return ((AccelerationSample) item).timestamp.getEpochMillis();
        }
    }
}
