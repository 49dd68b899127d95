/*
 * Describes an offer made of a title, package groups and an optional trial package. The
 * "providers" array is decoded into PackageGroup2 items, and each of those decodes its own
 * "packages" array into SmsServicePackage items, so one chunk unfolds into two levels of
 * ChunkArray.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.LocationSource;
import app.support.ChunkArray;
import debug.DebugFormat;
import java.util.Arrays;

public final class PackageOffer extends ChunkArray {
    /**
     * "providers" must be present; a missing array throws NullPointerException on its length.
     */
    private static PackageGroup2[] toPackageGroups(DataChunk chunk) {
        DataChunk[] array = (DataChunk[])chunk.map.get("providers");
        PackageGroup2[] result = new PackageGroup2[array.length];

        for(int i = 0; i < array.length; ++i) {
            result[i] = new PackageGroup2(array[i]);
        }

        return result;
    }

    /**
     * Returns null when there is no source; otherwise it decodes the source's chunk.
     */
    public static PackageOffer parse(LocationSource server) {
        PackageOffer offer;

        if(server == null) {
            offer = null;
        }
        else {
            offer = new PackageOffer(server.getChunk());
        }

        return offer;
    }

    public final DataChunk toDataChunk() {
        DataChunk chunk = new DataChunk();
        chunk.putObject(this.title, "title");
        chunk.putChunk("trial.package", this.trialPackage);
        chunk.putArray("providers", this.items);
        return chunk;
    }

    public final String toString() {
        // DebugFormat.finish completes the "title:" line. The Arrays.toString form of the groups
        // follows, and the trial section is added only when a trial package exists.
        StringBuilder result = new StringBuilder(DebugFormat.finish(new StringBuilder("title:"), this.title, "\n"));

        result.append(Arrays.toString(this.items));

        if(this.trialPackage != null) {
            result.append("\ntrialPackage: ");
            result.append(this.trialPackage);
            result.append("\n");
        }

        return result.toString();
    }


    public final String title;
    public final MediaPayload trialPackage;

    public PackageOffer(DataChunk chunk){
        super(toPackageGroups(chunk));

        title = ((String)chunk.map.get("title"));

        DataChunk c = (DataChunk)chunk.map.get("trial.package");
        MediaPayload payload = null;

        // The trial package is optional. When present it is decoded as a MediaPayload built with
        // the constant 2.
        if(c != null) {
            payload = new MediaPayload(c, 2);
        }

        this.trialPackage = payload;
    }
}
