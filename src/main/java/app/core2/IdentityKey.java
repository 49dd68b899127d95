/*
 * Cache key built from a favorite location and an optional content hash. Two keys are equal when
 * their locations convert to equal FixedCoordinate values and DateFormatter.areEqual accepts both
 * attribute hashes; hashCode folds in the same coordinate.
 */
package app.core2;

import app.model.ContentHash;
import app.model.FavoriteLocation;
import app.support.DateFormatter;
import geo.FixedCoordinate;

public final class IdentityKey
{
    public final FavoriteLocation identity;
    public final ContentHash attributes;

    public IdentityKey ( final FavoriteLocation identity,  final ContentHash contentHash) {
        // Only the location is required; a null content hash is accepted and counts as 0 in
        // hashCode.
        if (identity == null) {
            throw new IllegalArgumentException("Argument reference cannot be null");
        }
        this.identity = identity;
        this.attributes = contentHash;
    }

    @Override
    public final boolean equals (final Object o) {
        return o == this || (o != null && o instanceof IdentityKey && FixedCoordinate.from(this.identity.location.getLocation()).equals(FixedCoordinate.from(((IdentityKey)o).identity.location.getLocation())) && DateFormatter.areEqual(this.attributes, ((IdentityKey)o).attributes));
    }

    @Override
    public final int hashCode () {
        // The result is 31 * (31 + coordinate hash) + attribute hash. With coordinate hash 5 and
        // no attributes that is 31 * 36 + 0 = 1116.
        final int n = 31 * (31 + FixedCoordinate.from(this.identity.location.getLocation()).hashCode());
        ContentHash contentHash;
        int hashCode;
        if ((contentHash = this.attributes) != null) {
            hashCode = contentHash.hash.hashCode();
        }
        else {
            hashCode = 0;
        }
        return n + hashCode;
    }
}
