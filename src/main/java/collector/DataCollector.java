/*
 * Coordinates a GPS runner, a position sender, acceleration storage and an accident service around
 * one recording session. stop() asks each present component's queue to run a kind-2 QueueAction at
 * once, then stops the accident service. start() restarts the storage and the runner's sample
 * batcher and launches a delayed invocation on the runner's scheduler. Any component may be null
 * and is then skipped, and each queue or buffer is touched only while its own lock is held.
 */
package collector;


import accelerometer.AccelerationPackager;
import accident.detection.AccidentService;
import app.chunk.Callback;
import helpers.WindowHelper;
import app.scheduling.DelayedInvocation;
import app.scheduling.GpsPositionListener;
import queue.GpsTracker;
import queue.HandMadeRobustQueue;
import queue.QueueAction;
import queue.SensorSamplesBuffer;
import sender.PositionsSender;

import kotlinx.coroutines.BuildersKt;

import java.util.ArrayList;

import org.lighthousegames.logging.KmLog;
import org.lighthousegames.logging.KmLogKt;

public final class DataCollector {
    
    public static final KmLog log= KmLogKt.logging(null);
    /** The same logger as {@link #log}, under the name the driving-analysis lifecycle uses. */
    public static final KmLog LOG = log;

    public final GpsPositionListener runner;
    public final PositionsSender positionsSender;

    public final AccidentService accidentsManager;
    
    public final AccelerationPackager storage;
    
    public final ArrayList<GpsTracker> sensorAnalysers;
    public final ArrayList sensorSources;
    
    public final Object lock=new Object();

    public final WindowHelper executor;

    public DataCollector(GpsPositionListener runner, AccidentService accidentsManager, PositionsSender positionsSender, AccelerationPackager storage, ArrayList dataSources, WindowHelper executor) {
        this.runner=runner;
        this.accidentsManager=accidentsManager;
        this.positionsSender=positionsSender;
        this.storage=storage;
        this.sensorSources=dataSources;
        this.executor=executor;
        // filterNotNull drops the literal null and whichever of runner and positionsSender is
        // null, so the list holds zero to two entries, in that order.
        sensorAnalysers=(ArrayList) kotlin.collections.ArraysKt.filterNotNull(new GpsTracker []{runner,null,positionsSender});
        tickHandler=new Callback(this,26);
    }
    
    public final Callback tickHandler;
    
    public final void stop(){
        if (runner!=null) {
            HandMadeRobustQueue queue=runner.batcher.queue;
            synchronized (queue.lock) {
                queue.schedule(new QueueAction(queue, 2), 0L);
            }
        }
        if (storage!=null) {
            HandMadeRobustQueue queue=storage.queue;
            synchronized (queue.lock) {
                queue.schedule(new QueueAction(queue, 2), 0L);
            }
        }
        if (accidentsManager!=null) {
            // The accident service lock is taken before its data queue lock; any other code that
            // takes both must use the same order, or threads can deadlock.
            synchronized (accidentsManager.lock) {
                HandMadeRobustQueue dataQueue=accidentsManager.dataQueue;
                synchronized (dataQueue.lock) {
                    dataQueue.schedule(new QueueAction(dataQueue, 2), 0L);
                }
                // The stop action is queued before accidentsManager.stop() runs, and both happen
                // under the service lock.
                accidentsManager.stop();
            }
        }
    }
    
    public final void start(long interval, boolean enableHighPrecisionMode){
        if (storage!=null) {
            // A fresh queue for the samples; the old one was stopped by stop().
            synchronized (storage.buffer) {
                storage.start();
            }
        }
        if (runner!=null) {
            SensorSamplesBuffer batcher=runner.batcher;
            synchronized (batcher.buffer) {
                batcher.start();
            }
            // Each call launches a new coroutine with the given interval and precision flag;
            // EmptyCoroutineContext adds nothing to the scheduler's context, and DEFAULT start
            // schedules the coroutine immediately.
            DelayedInvocation invocation=new DelayedInvocation(interval, runner, enableHighPrecisionMode);
            BuildersKt.launch(runner.scheduler, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, invocation);
        }
    }

    @Override
    public final String toString() {
        return "DataCollector(sensorAnalysers="+sensorAnalysers+", accidentsManager="+accidentsManager+", sensorSources="+sensorSources+')';
    }
}
