package app.poi.onroute

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap

/** Distance text of a POI along the route: metres below 1 km, else kilometres with one decimal. */
internal fun poiDistanceText(meters: Double): String =
    if (meters < 1000.0) "${meters.toInt()} m" else String.format(java.util.Locale.getDefault(), "%.1f km", meters / 1000.0)

/**
 * One POI along the route: its icon, name (or the waypoint label) and distance. [row] picks the
 * horizontal row style; otherwise icon and text are stacked. A click calls [onClick].
 */
@Composable
fun PoiItem(row: Boolean, icon: Drawable?, poi: PoiAlongRoute, onClick: () -> Unit) {
    val name = poi.poiOnTrip?.place?.name ?: poi.waypointLabel ?: ""
    val iconContent: @Composable () -> Unit = {
        if (icon != null) {
            Image(bitmap = icon.toBitmap().asImageBitmap(), contentDescription = name, modifier = Modifier.size(24.dp))
        }
    }
    if (row) {
        Row(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            iconContent()
            Text(text = name, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.weight(1f))
            Text(text = poiDistanceText(poi.distanceToSplit), style = MaterialTheme.typography.bodySmall)
        }
    } else {
        Column(modifier = Modifier.clickable(onClick = onClick).padding(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally) {
            iconContent()
            Text(text = name, style = MaterialTheme.typography.bodySmall)
            Text(text = poiDistanceText(poi.distanceToSplit), style = MaterialTheme.typography.labelSmall)
        }
    }
}

/** The POIs of [controller]'s list as rows; a tap shows that POI on the map. */
@Composable
fun PoiList(modifier: Modifier, controller: PoiPanelController) {
    val list by controller.poiList.collectAsState()
    Column(modifier = modifier) {
        (list as? List<*>)?.filterIsInstance<PoiAlongRoute>()?.forEach { poi ->
            PoiItem(true, controller.iconAt(poi.poiOnTrip.place.categoryId), poi) { controller.showPoi(poi) }
        }
    }
}

/**
 * The POI-along-route panel: a header with the number of POIs that expands or collapses the
 * panel, and the list below it while expanded.
 */
@Composable
fun PoiPanel(modifier: Modifier, controller: PoiPanelController) {
    val list by controller.poiList.collectAsState()
    val expanded by controller.expandedState.collectAsState()
    val count = (list as? List<*>)?.size ?: 0
    Column(modifier = modifier) {
        TextButton(onClick = { controller.toggleExpanded() }, modifier = Modifier.fillMaxWidth()) {
            Text(text = "POI ($count)", style = MaterialTheme.typography.titleSmall)
        }
        if (expanded == true) {
            PoiList(Modifier.fillMaxWidth(), controller)
        }
    }
}

/** The badge shown instead of the icon for a POI at a waypoint: the waypoint's label. */
@Composable
fun PoiWaypointBadge(poi: PoiAlongRoute) {
    androidx.compose.material3.Surface(color = MaterialTheme.colorScheme.primary,
        shape = androidx.compose.foundation.shape.CircleShape) {
        Text(text = poi.waypointLabel ?: "", color = MaterialTheme.colorScheme.onPrimary,
            style = MaterialTheme.typography.labelSmall, modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp))
    }
}
