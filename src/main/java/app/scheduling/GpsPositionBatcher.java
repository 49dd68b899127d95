/*
 * Buffers GPS positions up to a given capacity and hands them on as packages. It overrides the
 * base buffer's hooks to build the outgoing queue, wrap a list of samples into one
 * GpsPositionsPackageDTO, and read each sample's timestamp. The queue it creates is given
 * positionSource, scheduler and a reference to the exchanger's sendPositions.
 */
package app.scheduling;

import app.dashboard.MapEventHandler;
import app.dispatch3.DataExchange;
import app.cache.scope.NcsScope;
import queue.BaseQueue;
import queue.HandMadeRobustQueue;
import queue.SensorSamplesBuffer;

import kotlin.jvm.internal.Intrinsics;

import com.welrira.telematics_data_collector.protocol.GpsPositionDTO;
import com.welrira.telematics_data_collector.protocol.GpsPositionsPackageDTO;

import java.util.List;

public final class GpsPositionBatcher extends SensorSamplesBuffer {
   public final BaseQueue positionSource;
   public final DataExchange exchanger;
   public final NcsScope scheduler;

   public GpsPositionBatcher(BaseQueue positionSource, DataExchange exchanger, NcsScope scheduler, int capacity) {
      super(capacity);
      this.positionSource = positionSource;
      this.exchanger = exchanger;
      this.scheduler = scheduler;
   }

   @Override
   public final HandMadeRobustQueue createQueue() {
      // Bound reference to DataExchange.sendPositions, used by the sink to send each batch
      MapEventHandler sendPositions = new MapEventHandler(2, this.exchanger, DataExchange.class, "sendPositions",
            "sendPositions(Lcom/welrira/telematics_data_collector/protocol/GpsPositionsPackageDTO;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            0, 21);
      HandMadeRobustQueue sink = new HandMadeRobustQueue(this.positionSource, this.scheduler, sendPositions);
      // The new queue is cleared before being returned, so it starts with no entries.
      sink.clear();
      return sink;
   }

   @Override
   public final Object createBatch(List samples) {
      return new GpsPositionsPackageDTO(samples);
   }

   @Override
   public final long getTimestamp(Object sample) {
      // Samples are cast to GpsPositionDTO; the null check comes after the cast, so a null sample
      // fails with the parameter name "sample".
      GpsPositionDTO position = (GpsPositionDTO) sample;
      Intrinsics.checkNotNullParameter(position, "sample");
      return position.getTimestamp();
   }
}
