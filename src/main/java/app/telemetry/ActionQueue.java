package app.telemetry;

import java.util.List;
import java.util.PriorityQueue;

import app.util.PacketSink;
import app.flow.NonRemovableQueue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Sink that also holds pending DataActions, ordered earliest snapshotEnd first.
 */
public class ActionQueue extends PacketSink {

	// Fields
	public final NonRemovableQueue queue = new NonRemovableQueue();

	// Constructor
	public ActionQueue(Function0 min, Function1 max) {
		super(min, max);
	}

	/**
	 * Adds the item, then runs the earliest pending action once the new item's key
	 * has reached that action's snapshot end.
	 */
	@Override
	public final void push(Object obj) {
		super.push(obj);
		long snapshotEnd = ((Number)((Function1)keyOf).invoke(obj)).longValue();
		PriorityQueue pq = queue;
		DataAction earliest = (DataAction)pq.peek();
		if (earliest != null) {
			// Only one action runs per push; later due actions wait for further pushes.
			if (earliest.snapshotEnd > snapshotEnd) return;
			pq.poll();
			List snapshot = itemsFrom(earliest.snapshotStart);
			earliest.consumer.invoke(snapshot);
		}
	}
}
