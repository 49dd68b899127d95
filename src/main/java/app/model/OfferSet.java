/*
 * Groups four offers, named car, home, trip and mother, each read from a nested DataChunk under
 * its own key and written back the same way. Equality and hashing go field by field and rely on
 * Offer's own equals and hashCode.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import java.util.TreeMap;

public final class OfferSet implements DataChunkable {
	public final Offer car;
	public final Offer home;
	public final Offer trip;
	public final Offer mother;

	public OfferSet(DataChunk dataChunk) {
		super();
		TreeMap values = dataChunk.values;
		// Each of the four keys must hold a chunk. A missing one reaches the Offer constructor as
		// null, which fails when it reads that chunk's values.
		this.car = new Offer((DataChunk) values.get("car"));
		this.home = new Offer((DataChunk) values.get("home"));
		this.trip = new Offer((DataChunk) values.get("trip"));
		this.mother = new Offer((DataChunk) values.get("mother"));
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}

		if (!(other instanceof OfferSet)) {
			return false;
		}

		OfferSet that = (OfferSet) other;
		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.car, that.car)) {
			return false;
		}

		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.home, that.home)) {
			return false;
		}

		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.trip, that.trip)) {
			return false;
		}

		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.mother, that.mother)) {
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		Offer car = this.car;
		// The hash equals ((car * 31 + home) * 31 + trip) * 31 + mother, with null counted as 0.
		// For offer hashes 1, 2, 3 and 4 this gives ((31 + 2) * 31 + 3) * 31 + 4 = 31810.
		int result = (car == null ? 0 : car.hashCode()) * 31;
		Offer home = this.home;
		result = (result + (home == null ? 0 : home.hashCode())) * 31;
		Offer trip = this.trip;
		result = (result + (trip == null ? 0 : trip.hashCode())) * 31;
		Offer mother = this.mother;
		return result + (mother != null ? mother.hashCode() : 0);
	}

	@Override
	public final DataChunk toDataChunk() {
		DataChunk ret = new DataChunk();
		// The keys match those the constructor reads, so a written set can be read back.
		ret.putChunk("car", this.car);
		ret.putChunk("home", this.home);
		ret.putChunk("trip", this.trip);
		ret.putChunk("mother", this.mother);
		return ret;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("Link4Offers(car=").append(this.car).append(", home=").append(this.home).append(", trip=").append(this.trip).append(", mother=").append(this.mother).append(")");
		return builder.toString();
	}
}
