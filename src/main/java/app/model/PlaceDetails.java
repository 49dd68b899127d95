/*
 * Bundles the details of one place: a descriptor, opening hours, an optional icon, an HTML text,
 * active elements, optional parking attributes and an optional image reference, all read from and
 * written to a DataChunk. Nested values are built by their own chunk constructors, and the
 * optional ones stay null when their chunk is absent. equals compares every field, using
 * Arrays.equals for the active elements.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.support.DateFormatter;
import java.util.Arrays;
import java.util.TreeMap;

public final class PlaceDetails implements DataChunkable {
    public final Place descriptor;
    public final String hours;
    public final NamedData icon;
    public final String htmlInfo;
    public final TypedOption[] activeElements;
    public final ParkingAttributes parkingAttributes;
    public final VersionDigest imageRef;

    public PlaceDetails(DataChunk data) {
        TreeMap ht = data.map;
        this.descriptor = new Place((DataChunk) ht.get("descriptor"));
        this.hours = (String) ht.get("hours");

        // A missing icon chunk gives a null field rather than a NamedData; parking attributes
        // below follow the same rule.
        DataChunk iconData = (DataChunk) ht.get("icon");
        this.icon = iconData != null ? new NamedData(iconData) : null;

        this.htmlInfo = (String) ht.get("html.info");

        // The active elements array is read without a null check, so the chunk must carry it; an
        // empty array yields no elements.
        DataChunk[] aeArr = (DataChunk[]) ht.get("active.elements");
        {
            int n = aeArr.length;
            TypedOption[] el = new TypedOption[n];
            for (int i = 0; i < n; ++i)
                el[i] = new TypedOption(aeArr[i]);
            this.activeElements = el;
        }
        DataChunk parkingData = (DataChunk) ht.get("parking.attributes");
        this.parkingAttributes = parkingData != null ? new ParkingAttributes(parkingData) : null;

        DataChunk imageRefData = (DataChunk) ht.get("image.ref");
        // fromChunk returns null when the image reference chunk is absent.
        this.imageRef = VersionDigest.fromChunk(imageRefData);
    }

    // Object
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof PlaceDetails))
            return false;
        PlaceDetails o = (PlaceDetails) obj;
        if (!DateFormatter.objectsEqual(descriptor, o.descriptor))
            return false;
        if (!DateFormatter.objectsEqual(hours, o.hours))
            return false;
        if (!DateFormatter.objectsEqual(icon, o.icon))
            return false;
        if (!DateFormatter.objectsEqual(htmlInfo, o.htmlInfo))
            return false;
        if (!DateFormatter.objectsEqual(parkingAttributes, o.parkingAttributes))
            return false;
        if (!DateFormatter.objectsEqual(imageRef, o.imageRef))
            return false;
        // Arrays.equals compares element by element with each TypedOption's equals, so distinct
        // arrays of the same length and equal entries match.
        if (!Arrays.equals(activeElements, o.activeElements))
            return false;
        return true;
    }

    // DataChunkable
    public DataChunk toDataChunk() {
        // Each field goes back under the same key the constructor reads it from.
        DataChunk data = new DataChunk();
        data.putChunk("descriptor", descriptor);
        data.putValue(hours, "hours");
        data.putChunk("icon", icon);
        data.putValue(htmlInfo, "html.info");
        data.putChunkArray("active.elements", activeElements);
        data.putChunk("parking.attributes", parkingAttributes);
        data.putChunk("image.ref", imageRef);
        return data;
    }

    /**
     * Lists the descriptor, then hours, active elements and HTML text when present, then the
     * parking attributes with no separator; the icon and image reference are not printed.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(descriptor);
        if (hours != null) {
            sb.append(", hrs=");
            sb.append(hours);
        }
        if (activeElements != null && activeElements.length > 0) {
            sb.append(", Active={");
            for (int i = 0; i < activeElements.length; i++)
                sb.append(activeElements[i]);
            sb.append('}');
        }
        if (htmlInfo != null) {
            sb.append(", HTML=");
            sb.append(htmlInfo);
        }
        if (parkingAttributes != null)
            sb.append(parkingAttributes.toString());
        return sb.toString();
    }
}
