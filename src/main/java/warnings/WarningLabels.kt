package warnings

import signs.RoadSignIcon

/** The road sign icons known for warning types (see signs.RoadSignIcon). */
object WarningLabels {
    @JvmStatic
    val items: List<RoadSignIcon>
        get() = RoadSignIcon.entries
}
