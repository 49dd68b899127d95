/*
 * Coordinate stored as two doubles and normalized on construction; the copy constructor, clone and
 * copy duplicate the values without normalizing them again.
 */
package geo;

import androidx.annotation.NonNull;

import app.logging.Logger2;

public final class DoubleCoordinate extends Coordinate {

    public final double latitude;
    public final double longitude;

    /**
     * The latitude is first wrapped to -180..180, then reflected at the poles, with the longitude
     * turned by 180. Example: (100, 10) gives latitude 80 and longitude 190, which wraps to -170.
     * Exactly 90 stays 90 but still turns the longitude.
     */
    public DoubleCoordinate(double latitude, double longitude)
    {
        latitude=normalizeLongitude(latitude);
        // The NaN check still works after wrapping because normalizeLongitude returns NaN for NaN.
        if (Double.isNaN(latitude)) {
            Logger2.log(4,"a",null,"NaN coordinate");
            latitude=0.0;
        }
        double half=90;
        // a latitude beyond a pole is folded back and the longitude moves to the other side
        if (latitude<-half)
            this.latitude=-180-latitude;
        else
            if (half<=latitude)
                this.latitude=180-latitude;
            else
                this.latitude=latitude;
        // The parameter still holds the unfolded latitude, so this repeats the fold test.
        longitude=normalizeLongitude(latitude<-half || half<=latitude ? longitude+180:longitude);
        if (Double.isNaN(longitude)) {
            Logger2.log(4,"a",null,"NaN coordinate");
            longitude=0.0;
        }
        this.longitude=longitude;
    }

    public DoubleCoordinate(DoubleCoordinate coordinate)
    {
        latitude =coordinate.latitude;
        longitude =coordinate.longitude;
    }

    @Override
    public final double getLatitude() {
        return latitude;
    }
    @Override
    public final double getLongitude() {
        return longitude;
    }

    @Override
    public final Object clone() {
        return new DoubleCoordinate(this);
    }

    @NonNull
    @Override
    public final Point2 copy() {
        return new DoubleCoordinate(this);
    }
}
