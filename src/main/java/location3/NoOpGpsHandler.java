/*
 * A GpsHandlerThread whose GPS control methods do nothing, while the thread, state handling and
 * publishing stay. The base constructor calls registerGpsListener and scheduleStartupCheck, so
 * these empty overrides apply there and no GPS updates are ever requested. destroy only quits the
 * looper.
 */
package location3;

import android.content.Context;
import android.os.Looper;

import app.route5.LocationHelper;

public final class NoOpGpsHandler extends GpsHandlerThread {
    public NoOpGpsHandler(Context context, LocationHelper fixFactory, LocationManagerImpl services, LocationHandler sampleBuffer) {
        super(context, fixFactory, services, sampleBuffer);
    }

    @Override
    public final void addSubscriber(LocationCallback2 subscriber) {
    }

    @Override
    public final void destroy() {
        Looper looper = getLooper();
        if (looper != null) {
            looper.quit();
        }
    }

    @Override
    public final boolean invertFlag(boolean flag) {
        return flag;
    }

    @Override
    public final void registerGnssCallback() {
    }

    @Override
    public final void registerGpsListener() {
    }

    @Override
    public final void restartGps() {
    }

    @Override
    public final void scheduleStartupCheck() {
    }
}
