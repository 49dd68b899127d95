package app.traffic.flow

import geometry.PackedPoint
import gesture.GeoMath
import input.EntryItem
import input.MapEvent
import input.Scheduling
import pointer.PositionSource

suspend fun MapEvent.loadTrafficSegments(source: CacheConfig) {
    GeoMath.eachGesture(this) { fragmentedRoute ->
        val sourcePos = PositionSource.current(fragmentedRoute, immediate = true, Scheduling.Initial)
        // Only states 3 and 4 start the matching, and every other state ends this gesture round.
        if (sourcePos.state != 3 && sourcePos.state != 4) return@eachGesture

        val position = sourcePos.position
        // The size is packed into one Long, width in the high 32 bits and height in the low 32
        // bits, so 1080x1920 is (1080 shl 32) or 1920.
        val w = (fragmentedRoute.bounds.size shr 32).toInt()
        val h = (fragmentedRoute.bounds.size and 0xFFFFFFFFL).toInt()
        val inBounds = PackedPoint.x(position) >= 0.0f && PackedPoint.x(position) < w &&
                PackedPoint.y(position) >= 0.0f && PackedPoint.y(position) < h

        // An in-bounds position, or preferMain, reads the Initial tier, and an out-of-bounds
        // position reads Main.
        val tier = if (source.preferMain || inBounds) Scheduling.Initial else Scheduling.Main
        var match = fragmentedRoute.fetch(tier).items
            .firstOrNull { !it.isDone() && EntryItem.sameKey(it.key, sourcePos.key) && it.active }

        // Keep waiting while the item stays inside the time window and within the movement threshold
        while (match != null) {
            // Once the gap in time reaches the window, the wait gives up with no match, so nothing
            // fires.
            if (match.time - sourcePos.time >= fragmentedRoute.limits().window()) {
                match = null
            } else if (!(PackedPoint.length(PackedPoint.delta(match.position, sourcePos.position)) > fragmentedRoute.limits().threshold())) {
                // The item is still within the movement threshold, so it fetches again and waits
                // for it to move further or to time out.
                match = fragmentedRoute.fetch(tier).items
                    .firstOrNull { !it.isDone() && EntryItem.sameKey(it.key, sourcePos.key) && it.active }
                continue
            }
            break
        }

        // The match fires only when the source is ready, and the loop then fires every later
        // matching item from the Initial tier until none is left.
        if (match != null && source.isReady()) {
            match.fire()
            while (true) {
                val next = fragmentedRoute.fetch(Scheduling.Initial).items
                    .firstOrNull { !it.isDone() && EntryItem.sameKey(it.key, sourcePos.key) && it.active }
                    ?: break
                next.fire()
            }
        }
    }
}
