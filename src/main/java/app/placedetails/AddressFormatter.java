/*
 * Formats a location's postal address into a single line of text.
 */
package app.placedetails;

import java.util.concurrent.atomic.AtomicReference;

import org.jetbrains.annotations.Nullable;

import app.model.PostalAddress;
import app.poi.PoiProvider;
import strings.StringUtils;
import geo.Coordinate;
import geo.Location2;

public final class AddressFormatter {
    public final AtomicReference pendingRequest;
    public final PoiProvider store;

    public AddressFormatter(PoiProvider poiProvider) {
        this.store = poiProvider;
        this.pendingRequest = new AtomicReference(null);
    }

    /**
     * Returns null for anything but a Location2 that has an address. A blank street, house number
     * or city is skipped, but the country is always appended. For example, street Elm Road with no
     * number, city Dover and country UK gives "Elm Road Dover, UK", because a street is followed
     * only by a space.
     */
    @Nullable
    public static String formatAddress(Coordinate location) {
        if (location instanceof Location2) {
            PostalAddress postalAddress = ((Location2) location).address;
            if (postalAddress != null) {
                StringBuilder sb2 = new StringBuilder();
                if (StringUtils.hasText(postalAddress.street)) {
                    sb2.append(postalAddress.street);
                    sb2.append(" ");
                }
                if (StringUtils.hasText(postalAddress.houseNumber)) {
                    sb2.append(postalAddress.houseNumber);
                    sb2.append(", ");
                }
                if (StringUtils.hasText(postalAddress.city)) {
                    sb2.append(postalAddress.city);
                    sb2.append(", ");
                }
                sb2.append(postalAddress.country);
                return sb2.toString();
            }
        }
        return null;
    }
}
