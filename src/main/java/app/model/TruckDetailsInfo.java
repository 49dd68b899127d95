/*
 * Describes a truck by six optional dimension, weight and speed values, four required load and
 * trailer flags and an optional restricted tunnel class. The chunk constructor reads these under
 * dotted keys, toDataChunk writes them back under the same keys, and the tunnel class travels as
 * its enum name. equals and hashCode cover all eleven fields.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.ui.UiUtils;
import java.util.TreeMap;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TruckDetailsInfo implements DataChunkable {
    /**
     * Null means the value is not given; the chunk constructor leaves a Float null when its key is
     * missing.
     */
    public final Float length;
    public final Float height;
    public final Float width;
    public final Float totalWeight;
    public final Float axleLoad;
    public final Float vMax;
    /**
     * Flags are primitives, so the chunk must contain all four; they have no unset state.
     */
    public final boolean hasTrailer;
    public final boolean explosiveLoad;
    public final boolean dangerousLoad;
    public final boolean waterContaminatingLoad;
    @Nullable
    public final TunnelClass restrictedTunnelClass;

    /**
     * Takes every field as given, with no checks; null Floats and a null tunnel class are allowed.
     */
    public TruckDetailsInfo(@Nullable Float length, @Nullable Float height, @Nullable Float width, @Nullable Float totalWeight, @Nullable Float axleLoad, @Nullable Float vMax, boolean hasTrailer, boolean explosiveLoad, boolean dangerousLoad, boolean waterContaminatingLoad, @Nullable TunnelClass restrictedTunnelClass) {
        this.length = length;
        this.height = height;
        this.width = width;
        this.totalWeight = totalWeight;
        this.axleLoad = axleLoad;
        this.vMax = vMax;
        this.hasTrailer = hasTrailer;
        this.explosiveLoad = explosiveLoad;
        this.dangerousLoad = dangerousLoad;
        this.waterContaminatingLoad = waterContaminatingLoad;
        this.restrictedTunnelClass = restrictedTunnelClass;
    }

    public TruckDetailsInfo(@NotNull DataChunk dataChunk) {
        Intrinsics.checkNotNullParameter(dataChunk, "dataChunk");
        TreeMap map = dataChunk.map;
        Float length = (Float) map.get("length");
        Float height = (Float) map.get("height");
        Float width = (Float) map.get("width");
        Float totalWeight = (Float) map.get("total.weight");
        Float axleLoad = (Float) map.get("axle.load");
        Float vMax = (Float) map.get("v.max");
        // Each flag passes through Intrinsics.checkNotNullExpressionValue before unboxing, which
        // throws a NullPointerException when the key is absent, so a chunk missing any flag is
        // rejected.
        Boolean flag = (Boolean) map.get("has.trailer");
        Intrinsics.checkNotNullExpressionValue(flag, "getBoolean(...)");

        this.hasTrailer = flag;
        flag = (Boolean) map.get("explosive.load");

        Intrinsics.checkNotNullExpressionValue(flag, "getBoolean(...)");
        this.explosiveLoad = flag;
        flag = (Boolean) map.get("dangerous.load");

        Intrinsics.checkNotNullExpressionValue(flag, "getBoolean(...)");
        this.dangerousLoad = flag;
        flag = (Boolean) map.get("water.contaminating.load");

        Intrinsics.checkNotNullExpressionValue(flag, "getBoolean(...)");
        this.waterContaminatingLoad = flag;
        // The tunnel class is read as a name; TunnelClass.valueOf throws IllegalArgumentException
        // for a name that matches no constant, and a missing key leaves the field null.
        String tunnelClass = (String) map.get("restricted.tunnel.class");

        this.length = length;
        this.height = height;
        this.width = width;
        this.totalWeight = totalWeight;
        this.axleLoad = axleLoad;
        this.vMax = vMax;
        this.restrictedTunnelClass = tunnelClass != null ? TunnelClass.valueOf(tunnelClass) : null;
    }

    /**
     * Compares the Floats with Intrinsics.areEqual, which accepts nulls on either side, then the
     * flags, then the tunnel class by identity as an enum constant. Float.equals compares bit
     * patterns, so 0.0f and -0.0f differ.
     */
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TruckDetailsInfo)) {
            return false;
        } else {
            TruckDetailsInfo other = (TruckDetailsInfo) o;
            if (!Intrinsics.areEqual(this.length, other.length)) {
                return false;
            } else if (!Intrinsics.areEqual(this.height, other.height)) {
                return false;
            } else if (!Intrinsics.areEqual(this.width, other.width)) {
                return false;
            } else if (!Intrinsics.areEqual(this.totalWeight, other.totalWeight)) {
                return false;
            } else if (!Intrinsics.areEqual(this.axleLoad, other.axleLoad)) {
                return false;
            } else if (!Intrinsics.areEqual(this.vMax, other.vMax)) {
                return false;
            } else if (this.hasTrailer != other.hasTrailer) {
                return false;
            } else if (this.explosiveLoad != other.explosiveLoad) {
                return false;
            } else if (this.dangerousLoad != other.dangerousLoad) {
                return false;
            } else if (this.waterContaminatingLoad != other.waterContaminatingLoad) {
                return false;
            } else {
                return this.restrictedTunnelClass == other.restrictedTunnelClass;
            }
        }
    }

    /**
     * Each Float adds its hash, or zero when null, after the running value is multiplied by 31, so
     * with all six null the partial result is 0. The flags are folded in by UiUtils.hashBoolean,
     * and the tunnel class hash is added last without another multiplication.
     */
    public int hashCode() {
        int result = this.length == null ? 0 : this.length.hashCode();
        result = result * 31 + (this.height == null ? 0 : this.height.hashCode());
        result = result * 31 + (this.width == null ? 0 : this.width.hashCode());
        result = result * 31 + (this.totalWeight == null ? 0 : this.totalWeight.hashCode());
        result = result * 31 + (this.axleLoad == null ? 0 : this.axleLoad.hashCode());
        result = result * 31 + (this.vMax == null ? 0 : this.vMax.hashCode());
        result = UiUtils.hashBoolean(result * 31, 31, this.hasTrailer);
        result = UiUtils.hashBoolean(result, 31, this.explosiveLoad);
        result = UiUtils.hashBoolean(result, 31, this.dangerousLoad);
        result = UiUtils.hashBoolean(result, 31, this.waterContaminatingLoad);
        return result + (this.restrictedTunnelClass != null ? this.restrictedTunnelClass.hashCode() : 0);
    }

    @NotNull
    public DataChunk toDataChunk() {
        DataChunk result = new DataChunk();
        result.putValue(this.length, "length");
        result.putValue(this.height, "height");
        result.putValue(this.width, "width");
        result.putValue(this.totalWeight, "total.weight");
        result.putValue(this.axleLoad, "axle.load");
        result.putValue(this.vMax, "v.max");
        // Flags are always written, while the Floats and the tunnel name go through putValue,
        // which receives null for unset values.
        result.putBoolean("has.trailer", this.hasTrailer);
        result.putBoolean("explosive.load", this.explosiveLoad);
        result.putBoolean("dangerous.load", this.dangerousLoad);
        result.putBoolean("water.contaminating.load", this.waterContaminatingLoad);
        TunnelClass tunnelClass = this.restrictedTunnelClass;
        // Writing the enum name lets the constructor restore it with TunnelClass.valueOf.
        result.putValue(tunnelClass != null ? tunnelClass.name() : null, "restricted.tunnel.class");
        return result;
    }

    @NotNull
    public String toString() {
        return "TruckDetailsInfo(length=" + this.length + ", height=" + this.height + ", width=" + this.width + ", totalWeight=" + this.totalWeight + ", axleLoad=" + this.axleLoad + ", vMax=" + this.vMax + ", hasTrailer=" + this.hasTrailer + ", explosiveLoad=" + this.explosiveLoad + ", dangerousLoad=" + this.dangerousLoad + ", waterContaminatingLoad=" + this.waterContaminatingLoad + ", restrictedTunnelClass=" + this.restrictedTunnelClass + ")";
    }
}
