/*
 * Holds one ranked position parsed from a data chunk, with the distance kept both as a string and
 * as a double, and writes it back under the same keys.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import kotlin.jvm.internal.Intrinsics;

public final class Link4RanksPosition implements DataChunkable {
	public final String style;
	public final Double styleValue;
	public final String distanceKm;
	public final double distanceKmValue;
	public final int numberOfTrips;
	public final int orderOnList;
	public final Integer displayRank;

	/**
	 * distance.km, distance.km.value, number.of.trips and order.on.list are required and must hold
	 * a String, a Double, an Integer and an Integer; a missing one makes its null check throw.
	 * style, style.value and display.rank may be absent and stay null. A Long under
	 * number.of.trips would fail at the cast with ClassCastException.
	 */
	public Link4RanksPosition(DataChunk dc) {
		style = (String) dc.values.get("style");
		styleValue = (Double) dc.values.get("style.value");
		final String distanceKm = (String) dc.values.get("distance.km");
		Intrinsics.checkNotNullExpressionValue(distanceKm, "getString(...)");
		this.distanceKm = distanceKm;
		final Double distanceKmValue = (Double) dc.values.get("distance.km.value");
		Intrinsics.checkNotNullExpressionValue(distanceKmValue, "getDouble(...)");
		this.distanceKmValue = distanceKmValue;
		final Integer numberOfTrips = (Integer) dc.values.get("number.of.trips");
		Intrinsics.checkNotNullExpressionValue(numberOfTrips, "getInt(...)");
		this.numberOfTrips = numberOfTrips;
		final Integer orderOnList = (Integer) dc.values.get("order.on.list");
		Intrinsics.checkNotNullExpressionValue(orderOnList, "getInt(...)");
		this.orderOnList = orderOnList;
		displayRank = (Integer) dc.values.get("display.rank");
	}


	public String toString() {
		return ("Link4RanksPosition(style=" + style + ", styleValue=" + styleValue + ", distanceKm=" + this.distanceKm + ", distanceKmValue=" + distanceKmValue + ", numberOfTrips=" + this.numberOfTrips + ", orderOnList=" + this.orderOnList + ", displayRank=" + this.displayRank + ")");
	}

	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof Link4RanksPosition)) {
			return false;
		}
		Link4RanksPosition other = (Link4RanksPosition) o;
		if (!Intrinsics.areEqual(style, other.style)) {
			return false;
		}
		if (!Intrinsics.areEqual(styleValue, other.styleValue)) {
			return false;
		}
		if (!Intrinsics.areEqual(distanceKm, other.distanceKm)) {
			return false;
		}
		// Double.compare counts two NaN distances as equal and 0.0 and -0.0 as different, the same
		// rule Double.hashCode follows, which keeps equals and hashCode in step.
		if (Double.compare(distanceKmValue, other.distanceKmValue) != 0) {
			return false;
		}
		if (!(this.numberOfTrips == other.numberOfTrips)) {
			return false;
		}
		if (!(this.orderOnList == other.orderOnList)) {
			return false;
		}
		if (!Intrinsics.areEqual(displayRank, other.displayRank)) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		// Only the three optional fields need null guards; the others were checked in the
		// constructor or are primitives.
		int result = (style == null ? 0 : style.hashCode());
		result = 31 * result + (styleValue == null ? 0 : styleValue.hashCode());
		result = 31 * result + (distanceKm.hashCode());
		result = 31 * result + (Double.hashCode(distanceKmValue));
		result = 31 * result + (Integer.hashCode(numberOfTrips));
		result = 31 * result + (Integer.hashCode(orderOnList));
		result = 31 * result + (displayRank != null ? displayRank.hashCode() : 0);
		return result;
	}

	/**
	 * Writes the primitives through typed putters and the nullable boxed values through put, under
	 * the keys the constructor reads.
	 */
	public DataChunk toDataChunk() {
		DataChunk chunk = new DataChunk();
		chunk.put(style, "style");
		chunk.put(styleValue, "style.value");
		chunk.put(distanceKm, "distance.km");
		chunk.putDouble(distanceKmValue, "distance.km.value");
		chunk.putInt(numberOfTrips, "number.of.trips");
		chunk.putInt(orderOnList, "order.on.list");
		chunk.put(displayRank, "display.rank");
		return chunk;
	}
}
