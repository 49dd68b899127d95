/*
 * Collects screen size, memory figures, identifiers and platform text for one device and
 * serialises them into a DataChunk. Vendor, model and firmware are not stored in fields. They are
 * read from android.os.Build each time toDataChunk or toString runs.
 */
package app.model;

import android.os.Build;
import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.chunk.DataMap;

public final class DeviceInfo implements DataChunkable {

    /**
     * Stores the given values as they are. memoryFree and memoryTotal may be null.
     */
    public DeviceInfo(int screenWidth, int screenHeight, Long memoryFree, Long memoryTotal, String udid, String platform, String neAndroidId) {
        String vendor = Build.MANUFACTURER;
        String model = Build.MODEL;
        String firmware = Build.FINGERPRINT;

        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.udid = udid;
        this.platform = platform;
        this.memFree = memoryFree;
        this.memTotal = memoryTotal;
        this.neAndroidId = neAndroidId;
    }

    public final DataChunk toDataChunk() {
        DataChunk chunk = new DataChunk();
        chunk.putInt(this.screenWidth, "scrw");
        chunk.putInt(this.screenHeight, "scrh");
        // The "imei" key is always written with a null value.
        chunk.putObject(null, "imei");
        chunk.putObject(this.udid, "udid");
        // These values come from Build at call time, so the output reflects the running device
        // rather than anything passed to the constructor.
        chunk.putObject(Build.MANUFACTURER, "vendor");
        chunk.putObject(Build.MODEL, "model");
        chunk.putObject(this.platform, "platform");
        chunk.putObject(Build.FINGERPRINT, "firmware");

        // Memory values go straight into the underlying DataMap, so a null Long is put as it is.
        DataMap map = chunk.map;
        map.put("mem.free", this.memFree);
        map.put("mem.total", this.memTotal);

        String result = this.neAndroidId;

        // "ne.android.id" is written only when non-null, so readers must treat the key as
        // optional.
        if(result != null) {
            chunk.putObject(result, "ne.android.id");
        }

        return chunk;
    }

    /**
     * The text includes the live Build values and the literal "mockLocations=null". The memory
     * fields are not part of it.
     */
    public final String toString() {

        StringBuffer buffer = new StringBuffer("DeviceInfo [screenWidth=");
        buffer.append(this.screenWidth);
        buffer.append(", screenHeight=");
        buffer.append(this.screenHeight);
        buffer.append(", UDID=");
        buffer.append(this.udid);
        buffer.append(", vendorName=");
        buffer.append(Build.MANUFACTURER);
        buffer.append(", modelName=");
        buffer.append(Build.MODEL);
        buffer.append(", platform=");
        buffer.append(this.platform);
        buffer.append(", firmware=");
        buffer.append(Build.FINGERPRINT);
        buffer.append(", mockLocations=null, neAndroidId=");
        buffer.append(this.neAndroidId);
        buffer.append("]");
        return buffer.toString();
    }


    public final int screenWidth;
    public final int screenHeight;
    public final String udid;
    public final String platform;
    public final Long memFree;
    public final Long memTotal;
    public final String neAndroidId;
}
