package app.core.ui.screen.details

import app.core.protocol.data.objects.Place
import app.core.protocol.data.objects.PlaceDetails

/** A request to edit or remove a POI: the place and the details the panel shows for it. */
class PoiRequest(val place: Place, val details: PlaceDetails?)
