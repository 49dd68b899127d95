/*
 * Holds one entry of a ranking list: a required nickname, an optional description and an optional
 * Link4RanksPosition parsed from a nested chunk.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import kotlin.jvm.internal.Intrinsics;

public final class Link4RanksRecord implements DataChunkable {
	public final String nickname;
	public final String description;
	public final Link4RanksPosition position;

	public Link4RanksRecord(DataChunk dataChunk) {
		Intrinsics.checkNotNullParameter(dataChunk, "dataChunk");
		final String nickname = (String) dataChunk.values.get("nick");
		Intrinsics.checkNotNullExpressionValue(nickname, "getString(...)");
		final String description = (String) dataChunk.values.get("description");

		// position is optional
		Link4RanksPosition pos = null;
		// Presence is tested with containsKey, so a "position" key mapped to null is not treated
		// as absent, and the null check below then throws.
		if (dataChunk.values.containsKey("position")) {
			final DataChunk p = (DataChunk) dataChunk.values.get("position");
			Intrinsics.checkNotNullExpressionValue(p, "getChunk(...)");
			pos = new Link4RanksPosition(p);
		}
		this.nickname = nickname;
		this.description = description;
		this.position = pos;
	}

	public String toString() {
		return ("Link4RanksRecord(nickname=" + nickname + ", description=" + description + ", position=" + position + ")");
	}

	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof Link4RanksRecord)) {
			return false;
		}
		Link4RanksRecord other = (Link4RanksRecord) o;
		if (!Intrinsics.areEqual(nickname, other.nickname)) {
			return false;
		}
		if (!Intrinsics.areEqual(description, other.description)) {
			return false;
		}
		if (!Intrinsics.areEqual(position, other.position)) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		// nickname is hashed directly because the constructor rejects a null one; the other two
		// may be null and then count as 0.
		int result = nickname.hashCode();
		result = 31 * result + (description == null ? 0 : description.hashCode());
		result = 31 * result + (position != null ? position.hashCode() : 0);
		return result;
	}

	/**
	 * Writes the three fields under the keys the constructor reads, with position passed to
	 * putChunk as a nested chunk.
	 */
	public DataChunk toDataChunk() {
		DataChunk chunk = new DataChunk();
		chunk.put(nickname, "nick");
		chunk.put(description, "description");
		chunk.putChunk("position", position);
		return chunk;
	}
}
