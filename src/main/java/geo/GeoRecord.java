/*
 * Stores a position as a grid-snapped fixed coordinate with an optional named place and an
 * optional precision, and converts to and from a DataChunk under the keys location, address and
 * precision. resolve() picks the place when there is one, otherwise the coordinate, and the
 * getters and toString() go through it. isNearby compares records by fixed-point distance and,
 * when both records have places, by their name and area tags.
 */
package geo;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class GeoRecord implements DataChunkable {

    public final FixedCoordinate location;

    /**
     * Optional named place; when present it describes this entry instead of {@link #location}.
     */
    public final Location2 address;
    public final Integer precision;

    /**
     * Masking clears the low five bits and so rounds toward negative infinity: 100 becomes 96 and
     * -1 becomes -32.
     */
    public GeoRecord(@NotNull FixedCoordinate coordinate, @Nullable Location2 address, @Nullable Integer precision) {
        // snaps the coordinate to a grid of 32 units
        location=new FixedCoordinate(coordinate.fixedLatitude & ~0x1f, coordinate.fixedLongitude & ~0x1f);
        this.address=address;
        this.precision=precision;
    }

    /**
     * A missing location key throws NullPointerException on unboxing. The place is rebuilt with
     * this record's location because Location2 chunks carry no coordinate.
     */
    public GeoRecord(DataChunk chunk){
        location=FixedCoordinate.fromPacked((Long) chunk.values.get("location"));
        DataChunk addressChunk=(DataChunk) chunk.values.get("address");
        address=addressChunk!=null ? new Location2(location,addressChunk) : null;
        precision=(Integer) chunk.values.get("precision");
    }

    /**
     * Without a place the record keeps its location; with one, the place's coordinate is converted
     * through doubles and snapped again. Precision becomes 0 in both cases.
     */
    public static GeoRecord normalized(GeoRecord entry){
        Coordinate resolved=entry.resolve();
        return resolved instanceof FixedCoordinate ?
           new GeoRecord((FixedCoordinate)resolved, null, 0)
           : new GeoRecord(FixedCoordinate.from((Location2)resolved), (Location2)resolved, 0);
    }

    /**
     * Asymmetric: this record's place coordinate is compared with p's location, within 64 units on
     * each axis. Tags pass when either set contains the other, for example {Main St, Springfield}
     * against {Springfield}.
     */
    public final boolean isNearby(@NotNull GeoRecord p) {
        if (address!=null) {
            if (!(address.coordinate.isNear(p.location))) return false;
            if (p.address!=null) {
                Collection<String> tags=address.tags();
                Collection<String> otherTags=p.address.tags();
                if (!tags.containsAll(otherTags) && !otherTags.containsAll(tags)) return false;
            }
            return true;
        } else
            return location.isNear(p.location);
    }

    public final Coordinate resolve(){
        return address!=null?address:location;
    }

    /** The record's position as shown on the map: same as {@link #resolve()}. */
    public final Coordinate getLandmark() {
        return resolve();
    }

    /** Same as {@link #resolve()}: the address when there is one (a Location2), else the coordinate. */
    public final Coordinate getCoordinate() {
        return resolve();
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this==o) return true;
        return (o instanceof GeoRecord) && Objects.equals(address,((GeoRecord) o).address)
           && location.equals(((GeoRecord) o).location)
           && Objects.equals(precision,(((GeoRecord) o).precision));
    }

    @Override
    public final int hashCode() {
        int result=(address==null ? 0 : address.hashCode())+31;
        result=result*31+location.hashCode();
        result=result*31+(precision==null ? 0 : precision.hashCode());
        return result;
    }

    @Override
    public final DataChunk toDataChunk() {
        DataChunk ret=new DataChunk();
        ret.putLong(location.asInt(),"location");
        ret.putObject("address",address);
        ret.put(precision,"precision");
        return ret;
    }

    @Override
    public final String toString(){
        return resolve().toString();
    }

}
