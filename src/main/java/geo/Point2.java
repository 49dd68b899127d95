/*
 * Minimal point contract: a latitude, a longitude and a non-null copy.
 */
package geo;

import androidx.annotation.NonNull;

public interface Point2 extends Describable {

    double getLatitude();

    double getLongitude();

    @NonNull
    Point2 copy();

}
