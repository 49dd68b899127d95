package mapscreen

import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import app.map.MapViewModel

/**
 * Floating action button of the map screen: toggles the expanded route list of [mapViewModel]
 * (see [MapViewModel.setRouteListExpanded]).
 */
@Composable
fun MapActionButton(mapViewModel: MapViewModel) {
    val expanded = remember { mutableStateOf(false) }
    FloatingActionButton(onClick = {
        expanded.value = !expanded.value
        mapViewModel.setRouteListExpanded(expanded.value)
    }) {
        Icon(painterResource(android.R.drawable.ic_menu_sort_by_size), contentDescription = "Route list")
    }
}
