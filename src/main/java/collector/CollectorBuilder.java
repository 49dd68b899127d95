package collector;

import Tf.a_2;

import accelerometer.AccelerationPackager;
import app.dispatch3.DataExchange;
import helper.WindowHelper;
import queue.GpsTracker;

import java.util.ArrayList;

import org.lighthousegames.logging.KmLog;
import org.lighthousegames.logging.KmLogKt;

public final class CollectorBuilder extends CollectorBase {

    public static final KmLog log = KmLogKt.a();
    
    @Override
    public final String toString() {
        // The runner and the positions sender always print as null here.
        return "CollectorBuilder(runner="+null+", positionsSender="+null+", storageBaseFilePath="+storageBaseFilePath+')';
    }

    public a_2 uploadPolicy=Action2.SECOND;

    public final ArrayList<GpsTracker> analysers=new ArrayList<GpsTracker>();
    
    public DataExchange sensorSource;
    
    public a_2 sensorPolicy=Action2.FIRST;
    
    public a_2 positionPolicy=Action2.THIRD;

    public AccelerationPackager storage;

    public WindowHelper executor;
    
    /**
     * Fixed at 60 and final, so callers cannot change it.
     */
    public final int interval=60;
    
}
