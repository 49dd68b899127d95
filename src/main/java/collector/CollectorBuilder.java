/*
 * Mutable holder for collector settings: three policy callbacks, a sensor source, a list of
 * analysers, storage, an executor and a fixed interval. The fields are public and nothing here
 * checks them.
 */
package collector;

import kotlin.jvm.functions.Function0;

import accelerometer.AccelerationPackager;
import app.dispatch3.DataExchange;
import helpers.WindowHelper;
import queue.GpsTracker;

import java.util.ArrayList;

import org.lighthousegames.logging.KmLog;
import org.lighthousegames.logging.KmLogKt;

public final class CollectorBuilder extends CollectorBase {

    public static final KmLog log = KmLogKt.logging(null);
    /** The same logger as {@link #log}, under the name the driving-analysis config handler uses. */
    public static final KmLog LOG = log;
    
    @Override
    public final String toString() {
        // Runner and positionsSender always print as the literal null because this class has no
        // such fields.
        return "CollectorBuilder(runner="+null+", positionsSender="+null+", storageBaseFilePath="+storageBaseFilePath+')';
    }

    /**
     * The three policies default to the shared Action2 instances, each of which returns null when
     * invoked.
     */
    public Function0 uploadPolicy=Action2.SECOND;

    public final ArrayList<GpsTracker> analysers=new ArrayList<GpsTracker>();
    
    public DataExchange sensorSource;
    
    public Function0 sensorPolicy=Action2.FIRST;
    
    public Function0 positionPolicy=Action2.THIRD;

    public AccelerationPackager storage;

    public WindowHelper executor;
    
    /**
     * Final and initialized here, so it is always 60.
     */
    public final int interval=60;
    
}
