package app.ui

import android.content.res.Resources
import app.poi.PoiProvider

/**
 * Labels of the road info panel: the speed limit text shows the name of the warning type whose
 * id the panel's field holds, as listed in the remote data's warning types.
 */
object RoadInfoLabels {
    /**
     * The short name of warning type [code] (its full name when it has no short one), or an empty
     * text when the type is unknown. [resources] is the panel's; the names come from the server.
     */
    @JvmStatic
    fun formatLabel(code: Int, remoteData: PoiProvider, resources: Resources): String {
        val type = remoteData.searchConfig?.findWarningTypeById(code) ?: return ""
        val short = type.shortName
        return if (!short.isNullOrEmpty()) short else type.name ?: ""
    }
}
