/*
 * Takes acceleration samples and GPS positions and has start and stop calls; no order between
 * these calls is enforced here.
 */
package queue;

import com.welrira.telematics_data_collector.protocol.GpsPositionDTO;

import sensors.AccelerationSample;

public interface GpsTracker {
   void onSample(AccelerationSample sample);

   void onGpsPosition(GpsPositionDTO position);

   void start();

   void stop();
}
