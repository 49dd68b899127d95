package app.core.ui.screen.details

import app.poi.PoiGrid

/** The POI category tree currently known, for naming a POI's category; null while none is loaded. */
fun interface CategoryProvider {
    fun currentCategories(): PoiCategorySet?
}

/** A loaded set of POI categories, laid out as a tree by level. */
class PoiCategorySet(val tree: PoiGrid?)
