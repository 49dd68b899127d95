package model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

import com.welrira.utils.DataChunkParcelable;

import protocol.ResponseData;

/**
 * The agreements a service code needs before it is applied (the "agreements.data" chunk of the
 * answer): the code and the chunk with the agreements the agreements screen shows.
 */
public class AgreementsData implements DataChunkable {
    public final String serviceCode;
    public final DataChunk agreements;

    public AgreementsData(String serviceCode, DataChunk agreements) {
        this.serviceCode = serviceCode;
        this.agreements = agreements != null ? agreements : new DataChunk();
    }

    /** The agreements of an answer, or null when it has none. */
    public static AgreementsData fromData(ResponseData data) {
        if (data == null) {
            return null;
        }
        DataChunk chunk = new DataChunk();
        for (java.util.Map.Entry<String, Object> e : data.values.entrySet()) {
            chunk.put(e.getKey(), e.getValue());
        }
        return new AgreementsData(data.getString("service.code"), chunk);
    }

    /** The agreements read back from a parcel, or null. */
    public static AgreementsData fromParcelable(DataChunkParcelable parcelable) {
        if (parcelable == null || parcelable.getChunk() == null) {
            return null;
        }
        DataChunk chunk = parcelable.getChunk();
        return new AgreementsData(chunk.getString("service.code"), chunk);
    }

    @Override
    public DataChunk toDataChunk() {
        return agreements;
    }
}
