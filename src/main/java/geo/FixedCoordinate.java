package geo;

import androidx.annotation.NonNull;

import app.logging.Logger2;

/**
 * Stores a coordinate as two 32-bit fixed-point integers. This makes equality and hashing exact.
 */
public class FixedCoordinate extends Coordinate {

    // latitude in units of 90/2^31 degrees, longitude in units of 180/2^31 degrees
    public final int fixedLatitude;
    public final int fixedLongitude;

    @NonNull
    @Override
    public final Point2 copy() {
        return new FixedCoordinate(this);
    }

    /**
     * Two coordinates are near when both axes differ by fewer than 64 units. That is under about
     * 2.7e-6 degrees of latitude and 5.4e-6 degrees of longitude.
     */
    public final boolean isNear(FixedCoordinate data){
       return Math.abs(fixedLatitude - data.fixedLatitude)<64
          && Math.abs(fixedLongitude - data.fixedLongitude)<64;
    }

    public FixedCoordinate(Point2 coordinate)
    {
        this(coordinate.getLatitude(), coordinate.getLongitude());
    }

    /**
     * Normalizes the input first. NaN becomes 0 and is logged, and a latitude past a pole is
     * folded back. For example, latitude 100 becomes 80 and the longitude shifts by 180.
     */
    public FixedCoordinate(double latitude, double longitude)
    {
        latitude=normalizeLongitude(latitude);
        if (Double.isNaN(latitude)) {
            Logger2.log(4,"a",null,"NaN coordinate");
            latitude=0.0;
        }
        double half=90;
        // a latitude beyond a pole is folded back and the longitude moves to the other side
        double folded=latitude;
        if (latitude<-half)
            folded=-180-latitude;
        else
            if (half<=latitude)
                folded=180-latitude;
        // 2^31/90 units per degree, so 90 degrees would need 2^31. The cast then saturates to
        // Integer.MAX_VALUE.
        fixedLatitude=(int)(folded*2.3860929422222223E07);
        longitude=normalizeLongitude(latitude<-half || half<=latitude ? longitude+180:longitude);
        if (Double.isNaN(longitude)) {
            Logger2.log(4,"a",null,"NaN coordinate");
            longitude=0.0;
        }
        // 2^31/180 units per degree. 180 degrees saturates to Integer.MAX_VALUE in the cast.
        fixedLongitude=(int)(longitude*1.1930464711111112E07);
    }

    @Override
    public boolean equals(Object object) {
        return object==this || (object instanceof FixedCoordinate) ?
           fixedLatitude==((FixedCoordinate) object).fixedLatitude
        && fixedLongitude==((FixedCoordinate) object).fixedLongitude : super.equals(object);
    }

    /**
     * Packs latitude into the high 32 bits and longitude into the low 32 bits. The longitude mask
     * stops sign extension from overwriting the latitude. fromPacked reverses this.
     */
    public final long asInt() {
        return ((long)fixedLatitude<<32) & 0xFFFF_FFFF_0000_0000L | ((long)fixedLongitude & 0x0000_0000_FFFF_FFFFL);
    }

    /** The packed form; the same as {@link #asInt()}. */
    public final long pack() {
        return asInt();
    }

    /** The packed form as text, for string preferences; {@link #parse(String)} reads it back. */
    public final String serialize() {
        return Long.toString(asInt());
    }

    /** Reads what {@link #serialize()} wrote; null or empty text gives null. */
    public static FixedCoordinate parse(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        return fromPacked(Long.parseLong(text));
    }

    public static FixedCoordinate from(Point2 point){
        return point instanceof FixedCoordinate ?
           (FixedCoordinate)point : new FixedCoordinate(point);
    }

    public static FixedCoordinate fromPacked(long packed){
        return new FixedCoordinate(
           (int)(packed>>32),
           (int)(packed & 0xFFFF_FFFFL)
        );
    }
    @Override
    public final double getLatitude() {
        // 90/2^31 degrees per unit, the inverse of the constructor scale.
        return fixedLatitude *4.190951585769653e-08;
    }

    @Override
    public final double getLongitude() {
        return fixedLongitude *8.381903171539307e-08;
    }


    @Override
    public int hashCode() {
        return (fixedLatitude+31)*31+fixedLongitude;
    }


    @Override
    public final Object clone() {
        return new FixedCoordinate(this);
    }

    public FixedCoordinate(int latitude, int longitude)
    {
        fixedLatitude=latitude;
        fixedLongitude=longitude;
    }

    /** The coordinate of a position; null stays null. */
    public static FixedCoordinate of(Position position) {
        return position == null ? null : new FixedCoordinate(position.latitude, position.longitude);
    }

    /** The coordinate standing for a geometry (its center); null stays null. */
    public static FixedCoordinate of(Geometry geometry) {
        return geometry == null ? null : geometry.getCenter();
    }

    /** Whether the other coordinate is the same point (same fixed-point values). */
    public final boolean isSameAs(FixedCoordinate other) {
        return other != null && other.fixedLatitude == fixedLatitude && other.fixedLongitude == fixedLongitude;
    }

    /** Same as isNear: both axes within 64 fixed-point units. */
    public final boolean isEquivalentTo(FixedCoordinate other) {
        return other != null && isNear(other);
    }

    /** The fixed-point form of any coordinate (itself when it already is one); null stays null. */
    public static FixedCoordinate of(Coordinate coordinate) {
        if (coordinate == null || coordinate instanceof FixedCoordinate) {
            return (FixedCoordinate) coordinate;
        }
        return new FixedCoordinate(coordinate);
    }
}
