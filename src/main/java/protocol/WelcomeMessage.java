package protocol;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

import com.welrira.utils.DataChunkParcelable;

/**
 * The greeting the server sends with a finished registration or login (a notice chunk with a
 * title and an HTML body), as it is carried in "extra.message" to the welcome screen.
 */
public final class WelcomeMessage implements DataChunkable {
    public final DataChunk chunk;

    public WelcomeMessage(DataChunk chunk) {
        this.chunk = chunk;
    }

    /** The message a parcel carries, or null when there is no parcel or no chunk in it. */
    public static WelcomeMessage from(DataChunkParcelable parcel) {
        if (parcel == null || parcel.getChunk() == null) {
            return null;
        }
        return new WelcomeMessage(parcel.getChunk());
    }

    @Override
    public DataChunk toDataChunk() {
        return chunk;
    }
}
