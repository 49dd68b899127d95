/*
 * Records which permission was refused and the set of reason codes, converting between a data
 * chunk and a ViewType plus a HashSet of shorts.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import java.util.HashSet;

public final class RejectedPermission implements DataChunkable {
	public final ViewType permissionType;
	public final HashSet<Short> rejectionReasons;

	/**
	 * permission.type must be an Integer, or the unboxing throws. It is matched against each
	 * ViewType code in declaration order, and a code matching none becomes UNKNOWN. An absent
	 * reason array yields an empty set, and repeated codes collapse to one.
	 */
	public RejectedPermission(DataChunk dc) {
		// primitive value
		final int type = (Integer) dc.values.get("permission.type");
		ViewType viewType = ViewType.UNKNOWN;
		for (ViewType t : ViewType.values())
			if (t.code == type) {
				viewType = t;
				break;
			}
		permissionType = viewType;
		final short[] rr = (short[]) dc.values.get("rejection.reasons");
		HashSet<Short> set = new HashSet<>();
		if (rr != null)
			for (short rejectionReason : rr) {
				set.add(rejectionReason);
			}
		rejectionReasons = set;
	}

	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		final RejectedPermission that = (RejectedPermission) o;

		if (permissionType != that.permissionType)
			return false;
		if (rejectionReasons != null ?
				!rejectionReasons.equals(that.rejectionReasons) :
				that.rejectionReasons != null)
			return false;

		return true;
	}

	@Override
	public int hashCode() {
		int result = permissionType != null ? permissionType.hashCode() : 0;
		result = 31 * result + (rejectionReasons != null ? rejectionReasons.hashCode() : 0);
		return result;
	}

	public DataChunk toDataChunk() {
		final DataChunk dc = new DataChunk();
		// type
		dc.putInt(permissionType.code, "permission.type");
		// rejection reasons as array
		short[] rr;
		// The set's iteration order decides the array order, so it need not match the order that
		// was read. A null or empty set is written as a zero-length array. A code that was read as
		// UNKNOWN is written back as UNKNOWN's own code.
		if (rejectionReasons != null && !rejectionReasons.isEmpty()) {
			rr = new short[rejectionReasons.size()];
			int i = 0;
			for (Short sh : rejectionReasons)
				rr[i++] = sh;
		} else
			rr = new short[0];
		dc.put(rr, "rejection.reasons");
		return dc;
	}

	public String toString() {
		return 'R' +
				"ejectedPermission" +
				"{" +
				"permissionType=" +
				permissionType +
				", rejectionReasons=" +
				rejectionReasons +
				'}';
	}
}
