/*
 * Builds an immutable ranking snapshot from a data chunk and turns it back into one under the same
 * keys. The constructor reads the scalar fields and three epoch-millisecond timestamps. It then
 * optionally reads a single user record and a nested list of records, and Link4RanksRecord parses
 * each of these. equals and hashCode cover every field.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class Link4Ranks implements DataChunkable {
	public final long	id;
	public final Long recalculationId;
	public final String name;
	public final double minDistanceKm;
	public final String imageUrl;

	public final Date validFrom;
	public final Date validTo;
	public final Date timestamp;

	public final Link4RanksRecord userRanks;
	public final LocationList ranksRecords;

	/**
	 * Keys id, name, min.dist.km, image.url, from, to and timestamp must be present with the cast
	 * types, or the null checks throw; rec.id, user.ranks and ranks.records may be absent and
	 * leave their fields null. A wrong boxed type, such as an Integer under id, fails at the cast
	 * with ClassCastException.
	 */
	public Link4Ranks(DataChunk dataChunk) {
		Intrinsics.checkNotNullParameter(dataChunk, "dataChunk");
		final Long id = (Long) dataChunk.values.get("id");
		// Checked before unboxing into the primitive id, so a missing key fails at this check with
		// its message rather than inside the unboxing.
		Intrinsics.checkNotNullExpressionValue(id, "getLong(...)");
		final long longValue = id;
		final Long recalculationId = (Long) dataChunk.values.get("rec.id");

		final String name = (String) dataChunk.values.get("name");
		Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
		final Double minDistanceKm = (Double) dataChunk.values.get("min.dist.km");
		Intrinsics.checkNotNullExpressionValue(minDistanceKm, "getDouble(...)");
		final double doubleValue = minDistanceKm;
		final String imageUrl = (String) dataChunk.values.get("image.url");
		Intrinsics.checkNotNullExpressionValue(imageUrl, "getString(...)");

		final Long from = (Long) dataChunk.values.get("from");
		Intrinsics.checkNotNullExpressionValue(from, "getLong(...)");
		// The stored long is milliseconds since the epoch, as Date expects; toDataChunk writes
		// getTime() back, so the value survives a round trip.
		final Date validFrom = new Date(from);

		final Long to = (Long) dataChunk.values.get("to");
		Intrinsics.checkNotNullExpressionValue(to, "getLong(...)");
		final Date validTo = new Date(to);

		final Long timestamp = (Long) dataChunk.values.get("timestamp");
		Intrinsics.checkNotNullExpressionValue(timestamp, "getLong(...)");
		final Date date = new Date(timestamp);

		DataChunk ur = (DataChunk) dataChunk.values.get("user.ranks");
		Link4RanksRecord userRanks = ur != null ? new Link4RanksRecord(ur) : null;
		DataChunk rr = (DataChunk) dataChunk.values.get("ranks.records");
		LocationList locationList = null;
		// When the records chunk exists, its "ranks.record" array is mandatory; an empty array
		// yields an empty list rather than null.
		if (rr != null) {
			final DataChunk[] removedAllMarkedHistory =
					(DataChunk[]) (rr).values.get("ranks.record");
			Intrinsics.checkNotNullExpressionValue(removedAllMarkedHistory, "getChunkArray(...)");
			DataChunkable[] array = toLocationDraftArray(removedAllMarkedHistory);
			locationList = new LocationList(array, 3);
		}

		this.id = longValue;
		this.recalculationId = recalculationId;
		this.name = name;
		this.minDistanceKm = doubleValue;
		this.imageUrl = imageUrl;
		this.validFrom = validFrom;
		this.validTo = validTo;
		this.timestamp = date;
		this.userRanks = userRanks;
		this.ranksRecords = locationList;
	}

	/**
	 * Parses each chunk into a Link4RanksRecord in input order and returns them typed as
	 * DataChunkable for LocationList; a zero-length input gives a zero-length array.
	 */
	private DataChunkable[] toLocationDraftArray(DataChunk[] dataChunks) {
		ArrayList<Link4RanksRecord> arrayList = new ArrayList<>(dataChunks.length);
		for (DataChunk dataChunk : dataChunks) {
			arrayList.add(new Link4RanksRecord(dataChunk));
		}
		Link4RanksRecord[] locationDrafts =
				(arrayList.toArray(new Link4RanksRecord[0]));
		Intrinsics.checkNotNullParameter(locationDrafts, "ranksRecords");
		return (DataChunkable[]) locationDrafts;
	}

	public final boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof Link4Ranks))
			return false;
		Link4Ranks link4Ranks = (Link4Ranks) other;
		if (id != link4Ranks.id)
			return false;
		if (!Intrinsics.areEqual(recalculationId, link4Ranks.recalculationId))
			return false;
		if (!Intrinsics.areEqual(name, link4Ranks.name))
			return false;
		// Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching the
		// doubleToLongBits hash below.
		if (Double.compare(minDistanceKm, link4Ranks.minDistanceKm) != 0)
			return false;
		if (!Intrinsics.areEqual(imageUrl, link4Ranks.imageUrl))
			return false;
		if (!Intrinsics.areEqual(validFrom, link4Ranks.validFrom))
			return false;
		if (!Intrinsics.areEqual(validTo, link4Ranks.validTo))
			return false;
		if (!Intrinsics.areEqual(timestamp, link4Ranks.timestamp))
			return false;
		if (!Intrinsics.areEqual(userRanks, link4Ranks.userRanks))
			return false;
		if (!Intrinsics.areEqual(ranksRecords, link4Ranks.ranksRecords))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Combines fields with the usual multiply-by-31 scheme. Only recalculationId, userRanks
		// and ranksRecords are null-guarded, because the constructor guarantees the rest. The list
		// contributes the content hash of its items array.
		int result = Long.hashCode(id);
		result = 31 * result + (recalculationId == null ? 0 : recalculationId.hashCode());
		result = 31 * result + name.hashCode();
		long temp = Double.doubleToLongBits(minDistanceKm);
		result = 31 * result + Long.hashCode(temp);
		result = 31 * result + imageUrl.hashCode();
		result = 31 * result + validFrom.hashCode();
		result = 31 * result + validTo.hashCode();
		result = 31 * result + timestamp.hashCode();
		result = 31 * result + (userRanks == null ? 0 : userRanks.hashCode());
		result = 31 * result + (ranksRecords == null ? 0 : Arrays.hashCode(ranksRecords.items));
		return result;
	}

	/**
	 * Writes each field under the key the constructor reads, converting the three dates back to
	 * millisecond longs.
	 */
	public DataChunk toDataChunk() {
		DataChunk chunk = new DataChunk();
		chunk.putLong(id, "id");
		chunk.put(recalculationId, "rec.id");
		chunk.put(name, "name");
		chunk.putDouble(minDistanceKm, "min.dist.km");
		chunk.put(imageUrl, "image.url");

		chunk.putLong(validFrom.getTime(), "from");
		chunk.putLong(validTo.getTime(), "to");
		chunk.putLong(timestamp.getTime(), "timestamp");

		chunk.putChunk("user.ranks", userRanks);
		chunk.putChunk("ranks.records", ranksRecords);

		return chunk;
	}

	public final String toString() {
		return "Link4Ranks(id=" + id + ", recalculationId=" + recalculationId + ", name=" + name + ", minDistanceKm=" + minDistanceKm + ", imageUrl=" + imageUrl + ", from=" + validFrom + ", to=" + validTo + ", timestamp=" + timestamp + ", userRanks=" + userRanks + ", ranksRecords=" + ranksRecords + ")";
	}
}
