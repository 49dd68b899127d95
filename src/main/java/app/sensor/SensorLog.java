package app.sensor;

import org.lighthousegames.logging.KmLog;
import org.lighthousegames.logging.KmLogKt;

/* Logger shared by the sensor classes. */
public abstract class SensorLog {
    /**
     * One logger shared by the sensor classes.
     */
    public static final KmLog log = KmLogKt.logging(null);
}
