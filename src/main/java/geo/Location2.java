/*
 * A named place that carries a fixed coordinate, a name, an area and an optional postal address;
 * it reports the coordinate's latitude and longitude and describes itself as name plus area. Its
 * DataChunk form holds name, area and a nested address.structure chunk but not the transient
 * coordinate, so readers pass the coordinate to the chunk constructor, as GeoRecord does. tags()
 * feeds GeoRecord's nearby test.
 */
package geo;

import androidx.annotation.Nullable;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.model.PostalAddress;
import app.support.DateFormatter;
import util.StringUtils;

import java.util.LinkedHashSet;
import java.util.TreeMap;


import org.jetbrains.annotations.NotNull;

/**
 * A named place with a fixed coordinate and an optional postal address.
 */
public final class Location2 extends Coordinate implements DataChunkable, Point2{

    public final String name;
    public final String area;

    public final transient FixedCoordinate coordinate;
    public final PostalAddress address;

    /**
     * Deep copy: the coordinate and the postal address become new objects. A null coordinate stays
     * null, but the latitude and longitude getters then throw.
     */
    public Location2(Location2 other) {
        FixedCoordinate source=other.coordinate;
        this.coordinate=source==null ? null : new FixedCoordinate(source);
        this.name=other.name;
        this.area=other.area;
        PostalAddress otherAddress=other.address;
        this.address=otherAddress!=null ? new PostalAddress(otherAddress) : null;
    }

    public Location2(FixedCoordinate coordinate, DataChunk chunk) {
        this.coordinate=coordinate;
        TreeMap<String, Object> values = chunk.values;
        this.name = (String) values.get("name");
        this.area = (String) values.get("area");
        DataChunk addressChunk = (DataChunk) values.get("address.structure");
        this.address = addressChunk!=null ? new PostalAddress(addressChunk, 0) : null;
    }

    @Override
    public final String getName(){
        return name;
    }

    @Override
    public final String describe() {
        // area must be non-null; "Park" with "Berlin" gives "Park, Berlin", and with an empty area
        // just "Park".
        String suffix = area.length()==0 ? "" : (", " + area);
        return name + suffix;
    }

    /**
     * Collects the trimmed comma-separated pieces of name, then of area; the linked set drops
     * duplicates and keeps the order in which pieces are first seen.
     */
    public final LinkedHashSet<String> tags(){
        LinkedHashSet<String> ret=new LinkedHashSet<String>();
        for (String s: DateFormatter.split(name, ',')) ret.add(s.trim());
        for (String s: DateFormatter.split(area, ',')) ret.add(s.trim());
        return ret;
    }

    @Override
    public final double getLatitude() {
        return coordinate.getLatitude();
    }

    @Override
    public final double getLongitude() {
        return coordinate.getLongitude();
    }


    @Override
    public final int hashCode() {
        int hash=StringUtils.hashString((coordinate.hashCode()+31)*31, 31, name);
        hash=area.hashCode()+hash;
        if (address!=null) return address.hashCode()+hash*31;
        return hash;
    }

    @Override
    public final boolean equals(@Nullable Object that) {
        // Compares coordinate, name and area only; the postal address is not part of equality.
        if (this==that) return true;
        if (that instanceof Location2){
            Location2 data=(Location2)that;
            return coordinate.equals(data.coordinate)
               && name.equals(data.name)
               && area.equals(data.area);
        } else
            return false;
    }


    @Override
    public final DataChunk toDataChunk() {
        DataChunk ret=new DataChunk();
        ret.put(name,"name");
        ret.put(area,"area");
        ret.putObject("address.structure",address);
        return ret;
    }

    @Override
    public final Object clone() {
        return new Location2(this);
    }

    @Override
    @NotNull
    public final Point2 copy() {
        return new Location2(this);
    }

}
