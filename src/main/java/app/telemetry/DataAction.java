/*
 * Pending action for ActionQueue: a consumer to be run with the items from snapshotStart onward
 * once an item keyed at least snapshotEnd arrives. Ordering by snapshotEnd lets the queue's
 * PriorityQueue hand out the earliest-due action first.
 */
package app.telemetry;

import app.ui.UiUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DataAction implements Comparable {

	// Fields
	public final long snapshotStart;
	public final long snapshotEnd;
	public final Function1 consumer;

	// Constructor
	public DataAction(long snapshotStart, long snapshotEnd, Function1 consumer) {
		this.snapshotStart = snapshotStart;
		this.snapshotEnd = snapshotEnd;
		this.consumer = consumer;
	}

	/**
	 * Actions are ordered by their snapshot end.
	 */
	public final int compareTo(Object other) {
		DataAction other2 = (DataAction)other;
		Intrinsics.checkNotNullParameter(other2, "other");
		// Only snapshotEnd is compared, so two actions with the same end compare as 0 even when
		// their start or consumer differ, while equals still tells them apart.
		return Intrinsics.compare(this.snapshotEnd, other2.snapshotEnd);
	}

	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof DataAction)) return false;
		DataAction d = (DataAction)other;
		if (this.snapshotStart != d.snapshotStart) return false;
		if (this.snapshotEnd != d.snapshotEnd) return false;
		if (!Intrinsics.areEqual(this.consumer, d.consumer)) return false;
		return true;
	}

	public final int hashCode() {
		// Folds start, end and the consumer's hash with multiplier 31, the same three fields
		// equals compares.
		int h = UiUtils.hashLong(Long.hashCode(this.snapshotStart) * 31, 31, this.snapshotEnd);
		return h + this.consumer.hashCode();
	}

	public final String toString() {
		return "DataAction(snapshotStart=" + this.snapshotStart + ", snapshotEnd=" + this.snapshotEnd + ", consumer=" + this.consumer + ")";
	}
}
