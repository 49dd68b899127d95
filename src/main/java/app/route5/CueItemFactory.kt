/*
 * Maps a navigation cue's data to a display item by its runtime type: lane info, turn, waypoint or
 * public transport order.
 */
package app.route5

import app.navigation3.DataSource
import app.model.LanesInfo
import app.model.TurnCue
import app.model.NavigationCue
import app.model.PublicTransportOrder
import app.model.Waypoint

class CueItemFactory(val navigationCue: NavigationCue) {

    /**
     * Any other data type throws a RuntimeException.
     */
    fun createItem(): DataSource = when(val data = navigationCue.data) {
        is LanesInfo -> LaneAssistItem(data)
        is TurnCue -> ManeuverItem(data)
        is Waypoint -> WaypointItem(data)
        is PublicTransportOrder -> PublicTransportItem(data)
        else -> throw RuntimeException("Type not exist")
    }
}
