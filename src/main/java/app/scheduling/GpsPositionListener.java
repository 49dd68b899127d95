/*
 * Forwards GPS positions to a GpsPositionBatcher and passes start and stop through to it;
 * acceleration samples are accepted and dropped.
 */
package app.scheduling;

import kotlin.jvm.internal.Intrinsics;

import queue.GpsTracker;

import app.dispatch3.DataExchange;

import app.cache.scope.NcsScope;

import sensors.AccelerationSample;

import com.welrira.telematics_data_collector.protocol.GpsPositionDTO;

public final class GpsPositionListener implements GpsTracker {
   public final GpsPositionBatcher batcher;
   public final NcsScope scheduler;
   public final DataExchange exchanger;

   public GpsPositionListener(GpsPositionBatcher batcher, NcsScope scheduler, DataExchange exchanger) {
      Intrinsics.checkNotNullParameter(exchanger, "exchanger");
      this.batcher = batcher;
      this.scheduler = scheduler;
      this.exchanger = exchanger;
   }

   @Override
   public final void onGpsPosition(GpsPositionDTO position) {
      // Each position goes straight to the batcher, which does the buffering.
      this.batcher.add(position);
   }

   /**
    * Acceleration samples are ignored by this tracker.
    */
   @Override
   public final void onSample(AccelerationSample sample) {
   }

   @Override
   public final void start() {
      this.batcher.start();
   }

   @Override
   public final void stop() {
      this.batcher.stop();
   }
}
