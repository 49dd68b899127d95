/*
 * Pairs two sets of public transport models, stops and line changes, as one value.
 * DynamicSpritesState holds one and prints each set separately. equals and hashCode dereference
 * both sets, so neither may be null.
 */
package alternatives;

import app.transport.PublicTransportDataModel;

import java.util.HashSet;

public final class PublicTransportModelSets {
    public final HashSet<PublicTransportDataModel> stops;
    public final HashSet<PublicTransportDataModel> lineChanges;

    public PublicTransportModelSets(HashSet<PublicTransportDataModel> stops, HashSet<PublicTransportDataModel> lineChanges) {
        this.stops = stops;
        this.lineChanges = lineChanges;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PublicTransportModelSets)) {
            return false;
        } else {
            PublicTransportModelSets that = (PublicTransportModelSets)other;
            if (!this.stops.equals(that.stops)) {
                return false;
            } else {
                return this.lineChanges.equals(that.lineChanges);
            }
        }
    }

    public int hashCode() {
        int result = this.stops.hashCode();
        // The stops hash times 31 plus the lineChanges hash; swapping the two sets usually changes
        // the value, so their order matters.
        result = result * 31 + this.lineChanges.hashCode();
        return result;
    }

    public String toString() {
        return "PublicTransportModelSets(stops=" + this.stops + ", lineChanges=" + this.lineChanges + ")";
    }

}
