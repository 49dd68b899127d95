/*
 * Static geometry helpers built on the inherited Earth methods latitudeDegreeLength() and
 * longitudeDegreeLength(lat) work on degree coordinates. They build bounding boxes around a
 * location, approximate the distance between two points, compute a map rotation angle toward a
 * target, and step a location along a heading. No state is kept, so calls can come in any order.
 */
package com.pellevio.geom;

import com.pellevio.geom.AngleUtil;

import geometry.Earth;

import com.pellevio.geom.GeoLocation;
import com.pellevio.geom.GeoPoint;

import com.pellevio.geom.BoundingBox;

public class FPSphericalProjection extends Earth {

    public static BoundingBox getBoundingBox(final GeoLocation center, final float radius) {

        final double latitudeDegreeLength = longitudeDegreeLength(center.getLatitude());
        final double latitudeShift = radius / latitudeDegreeLength;
        final double longitudeDegreeLength = latitudeDegreeLength();
        final double longitudeShift = radius / longitudeDegreeLength;

        return new BoundingBox(
                new GeoPoint(center.getLatitude() - longitudeShift, center.getLongitude() - latitudeShift),
                new GeoPoint(center.getLatitude() + longitudeShift, center.getLongitude() + latitudeShift));
    }

   
    public static double distanceApproximated(final double latitude1, final double longitude1,
            final double latitude2, final double longitude2) {
        // Both degree differences go into one Pythagorean sum scaled by this constant; dividing
        // latitude by 57.3 turns degrees into radians approximately. Example: from (0,0) to (0,1),
        // cos(0)=1 and hypot(0,1)=1, so the result is 111.251.
        final double latitudeDegree = 111.251;
        final double latitudinalDifference = (latitude2 - latitude1);
        final double longitudinalDifference = (longitude2 - longitude1)
                * Math.cos(latitude1 / 57.3);
        return (latitudeDegree * Math.hypot(latitudinalDifference, longitudinalDifference));
    }

    public static double distanceApproximated(final GeoLocation from, final GeoLocation to) {
        return distanceApproximated(from.getLatitude(), from.getLongitude(), to.getLatitude(), to.getLongitude());
    }

    /**
     * The spans are full widths in degrees, centred on loc; for loc (50,20) with lonSpan 2 and
     * latSpan 1, the box runs over latitude 49.5 to 50.5 and longitude 19 to 21.
     */
    public static BoundingBox getBoundingBox(GeoLocation loc, double lonSpan, double latSpan) {
        double halfLonSpan=lonSpan/2;
        double halfLatSpan=latSpan/2;
        return new BoundingBox(new GeoPoint(loc.getLatitude()-halfLatSpan,loc.getLongitude()-halfLonSpan),
        	new GeoPoint(loc.getLatitude()+halfLatSpan,loc.getLongitude()+halfLonSpan));
    }
    
    /**
     * Oblicza kąt, o który należy obrócić mapę do ustalenia kierunku patrzenia
     *
     * @param p1 - środek
     * @param p2 - punkt, w stronę którego patrzymy
     * @return Kąt jako double w radianach
     */
    public static double getRotationAngle(GeoLocation p1, GeoLocation p2) {
    	// The overload takes longitude before latitude, so the order is swapped here.
    	return getRotationAngle(p1.getLongitude(), p1.getLatitude(), p2.getLongitude(), p2.getLatitude());
    }

    /**
     * Oblicza kąt, o który należy obrócić mapę do ustalenia kierunku patrzenia
     *
     * @param lon1 - lon w st
     * @param lat1 - lat w st
     * @param lon2
     * @param lat2
     * @return Kąt jako double w radianach
     */
    public static double getRotationAngle(double lon1, double lat1, double lon2, double lat2) {
        // Degree differences become lengths first, so one degree of longitude weighs less than one
        // of latitude away from the equator.
        double eastToNorth = latitudeDegreeLength()*(lat2-lat1);
        double eastToEast = longitudeDegreeLength(lat1)*(lon2-lon1);
        return AngleUtil.angleOf(eastToEast, eastToNorth);
    }

    public static GeoLocation moveAlong(GeoLocation loc, double heading, double v) {
	    // With heading2 = PI/2 - heading, sin(heading2) equals cos(heading); heading 0 changes
	    // only latitude and heading PI/2 changes only longitude.
	    double heading2 = -(heading - Math.PI / 2);
	    return new GeoPoint(loc.getLatitude()+Math.sin(heading2)/(latitudeDegreeLength()*v), loc.getLongitude()+Math.cos(heading2)/(longitudeDegreeLength(loc.getLatitude())*v));
	}
}
