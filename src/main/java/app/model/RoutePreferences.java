/*
 * Holds optional route preferences (arrival flag, avoid changes, avoid buses, lines to avoid or
 * prefer, and a mode), all as boxed or reference types, so null means not set. Values come either
 * from the constructor or from a DataChunk, and toDataChunk writes the same keys back. Equality
 * compares all six fields.
 */
package app.model;

import app.chunk.DataChunk;
import app.support.DateFormatter;
import java.util.TreeMap;

public final class RoutePreferences implements CarItem {
	public final Boolean arrival;
	public final Boolean avoidChanges;
	public final String avoidLines;
	public final Boolean avoidBuses;
	public final Integer mode;
	public final String preferLines;

	/**
	 * The parameter order (avoidBuses before avoidLines, then preferLines, then mode) differs from
	 * the field declaration order, so callers must match the parameters rather than the fields.
	 */
	public RoutePreferences(Boolean arrival, Boolean avoidChanges, Boolean avoidBuses, String avoidLines, String preferLines, Integer mode) {
		super();
		this.arrival = arrival;
		this.avoidChanges = avoidChanges;
		this.avoidBuses = avoidBuses;
		this.avoidLines = avoidLines;
		this.preferLines = preferLines;
		this.mode = mode;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}

		if (other == null) {
			return false;
		}

		if (!(other instanceof RoutePreferences)) {
			return false;
		}

		// The six fields are compared in the constructor's order through DateFormatter.equal, and
		// the first mismatch returns false.
		if (!DateFormatter.equal(this.arrival, ((RoutePreferences) other).arrival)) {
			return false;
		}

		if (!DateFormatter.equal(this.avoidChanges, ((RoutePreferences) other).avoidChanges)) {
			return false;
		}

		if (!DateFormatter.equal(this.avoidBuses, ((RoutePreferences) other).avoidBuses)) {
			return false;
		}

		if (!DateFormatter.equal(this.avoidLines, ((RoutePreferences) other).avoidLines)) {
			return false;
		}

		if (!DateFormatter.equal(this.preferLines, ((RoutePreferences) other).preferLines)) {
			return false;
		}

		if (!DateFormatter.equal(this.mode, ((RoutePreferences) other).mode)) {
			return false;
		}

		return true;
	}

	@Override
	public final DataChunk toDataChunk() {
		DataChunk ret = new DataChunk();
		// Boolean, String and Integer values all go through put, so a null field is passed on as
		// null rather than given a default.
		ret.put(this.arrival, "arrival");
		ret.put(this.avoidChanges, "avoid.changes");
		ret.put(this.avoidBuses, "avoid.buses");
		ret.put(this.avoidLines, "avoid.lines");
		ret.put(this.preferLines, "prefer.lines");
		ret.put(this.mode, "mode");
		return ret;
	}

	/**
	 * No value is unboxed, so a missing key simply leaves its field null. A value of the wrong
	 * type still throws ClassCastException.
	 */
	public RoutePreferences(DataChunk dataChunk) {
		super();
		this.arrival = ((Boolean) dataChunk.values.get("arrival"));
		TreeMap values = dataChunk.values;
		this.avoidChanges = ((Boolean) values.get("avoid.changes"));
		this.avoidBuses = ((Boolean) values.get("avoid.buses"));
		this.avoidLines = ((String) values.get("avoid.lines"));
		this.preferLines = ((String) values.get("prefer.lines"));
		this.mode = ((Integer) values.get("mode"));
	}
}
