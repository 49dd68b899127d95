package data;

import com.welrira.utils.DataChunkParcelable;

import app.chunk.DataChunkable;

/** A parcel wrapping a DataChunk (the saved marked point); the map screen reads it back into a waypoint. */
public class DataParcel extends DataChunkParcelable {
    public DataParcel(DataChunkable source) {
        super(source);
    }
}
