package vehicledata;

import java.util.Objects;

/** Metadata of the stored vehicle list; version grows with each change and is null for lists saved before versioning. */
public final class VehicleListMeta {
    public final Integer version;

    public VehicleListMeta(Integer version) {
        this.version = version;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VehicleListMeta && Objects.equals(version, ((VehicleListMeta) o).version);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(version);
    }

    @Override
    public String toString() {
        return "VehicleListMeta(version=" + version + ")";
    }
}
