package com.welrira.androidauto

import app.dispatch2.MapInteractionHelper
import app.hints.NavigationListener
import app.model.UserLocations
import app.model.WarningType
import app.poi.PoiProvider
import app.support.ArrayIterator
import location3.LocationManagerImpl

/*
 * Members the warnings screen reads, under its names, on the classes that hold them.
 */

/** The warning types users can report, as loaded from the server; null until loaded. */
val PoiProvider.warnings: List<WarningType>?
    get() = searchConfig?.let { types ->
        val list = ArrayList<WarningType>()
        val iterator = ArrayIterator(types)
        while (iterator.hasNext()) {
            list.add(iterator.next() as WarningType)
        }
        list
    }

/** The warning type this type is reported as; null when it cannot be reported. */
val WarningType.sourceId: Int?
    get() = reportAs

/** The warning type's own id. */
val WarningType.targetId: Int
    get() = id

/** The recent location fixes. */
fun LocationManagerImpl.locationHistory(): UserLocations = getLocations()

/** Sends the report on. */
fun NavigationListener.send(report: MapInteractionHelper) {
    add(report)
}

/** Edits the sprites the map shows. */
fun mapview.MapController.withSprites(edit: (sprites.MapSprites) -> Unit) {
    edit(mapSprites)
}
