/*
 * A named group of SmsServicePackage items decoded from the "packages" array of a DataChunk, with
 * the name stored alongside under "name".
 */
package app.model;

import app.chunk.DataChunk;
import app.support.ChunkArray;
import barcode.writer.HashUtil;
import java.util.Arrays;

public final class PackageGroup2 extends ChunkArray {
    /**
     * A "packages" array is required; if it is absent, reading its length throws
     * NullPointerException. Each element becomes one SmsServicePackage at the same position.
     */
    private static SmsServicePackage[] toSmsPackages(DataChunk chunk) {
        DataChunk[] array = (DataChunk[])chunk.map.get("packages");
        SmsServicePackage[] result = new SmsServicePackage[array.length];

        for(int i = 0; i < array.length; ++i) {
            result[i] = new SmsServicePackage(array[i]);
        }

        return result;
    }

    public final DataChunk toDataChunk() {
        DataChunk chunk = new DataChunk();
        chunk.putObject(this.name, "name");
        chunk.putArray("packages", this.items);
        return chunk;
    }

    public final String toString() {
        // The text is the name, an equals sign and the Arrays.toString form of the items, joined
        // through HashUtil.appendThree.
        return HashUtil.appendThree(new StringBuilder(), this.name, "=", Arrays.toString(this.items));
    }

    public final String name;

    public PackageGroup2(DataChunk chunk) {
        super(toSmsPackages(chunk));
        this.name = ((String)chunk.map.get("name"));
    }
}
