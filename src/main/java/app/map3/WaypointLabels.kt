/*
 * Gives waypoints letters 'A' to 'Z' in list order and stores them keyed by position and landmark.
 */
package app.map3

import app.navigation3.OrderIdLandmark
import app.route5.WaypointItem
import app.model.Waypoint

class WaypointLabels {
	@JvmField val labels = HashMap<OrderIdLandmark, Char>()
	@JvmField var labelIndex = 0

	fun getLabel(landmark: OrderIdLandmark): Char? = labels[landmark]

	/**
	 * Returns null once all 26 letters have been handed out.
	 */
	fun nextLabel(): Char? = if (labelIndex < letters.size) letters[labelIndex++] else null

	fun fill(waypointCueList: ArrayList<WaypointItem>) {
		// Letters are taken from a fresh sequence starting at 'A' on every call
		val labeller = WaypointLabels()
		val list = waypointCueList.toList()
		// The last item gets no letter: with three items, indices 0 and 1 get 'A' and 'B'. Earlier
		// entries stay in the map, and the break stops labelling after 'Z'.
		val endIndex = list.lastIndex
		for (index in list.indices) {
			if (index != endIndex) {
				// A waypoint that is not a Waypoint throws ClassCastException here.
				val landmark = OrderIdLandmark(index, (list[index].waypoint as Waypoint).landmark)
				labels[landmark] = labeller.nextLabel() ?: break
			}
		}
	}

	companion object {
		private val letters = ArrayList<Char>().apply {
			var c = 'A'
			while (c <= 'Z') {
				add(c)
				c++
			}
		}
	}
}
