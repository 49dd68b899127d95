package mapui

import app.map.DynamicSpritesHandler
import app.model.FavoriteLocation
import app.model.Waypoint
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope

/*
 * Look-ups of the app-drawn pin a map tap hit, from the pin's "custom_data" object
 * ({"type": ..., "index": n}): the index is the pin's place in the sprite handler's list.
 * Each returns a block for runBlocking on the handler's dispatcher.
 */

/** The favourite (user point) behind a tapped pin, or null when the index is gone or missing. */
fun LoadFavoriteTask(data: JsonObject, handler: DynamicSpritesHandler): suspend CoroutineScope.() -> FavoriteLocation? = {
    val index = data.get("index")
    if (index == null || !index.isJsonPrimitive) null else handler.favoriteAt(index.asInt)
}

/** The route waypoint behind a tapped pin, or null when the index is gone or missing. */
fun LoadWaypointTask(data: JsonObject, handler: DynamicSpritesHandler): suspend CoroutineScope.() -> Waypoint? = {
    val index = data.get("index")
    if (index == null || !index.isJsonPrimitive) null else handler.waypointAt(index.asInt)
}
