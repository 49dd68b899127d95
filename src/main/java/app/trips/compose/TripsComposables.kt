/*
 * Renders the trips list for a view model passed as Any?. It reads the trips from the model's
 * dashboard store under that store's lock and lays in-progress and completed trips out in one lazy
 * column. The JvmName makes Java callers see this file as TripsComposables.
 */
@file:JvmName("TripsComposables")

package app.trips.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import belvador.ui.BaseBelvaDorViewModel
import com.welrira.ubi.belvador.protocol.TTUbiTrip
import java.text.DateFormat

/**
 * The trips screen: the trips of the view model's dashboard store, those in progress first, each
 * as its start time, route (start -> end) and distance. Without a store or trips the screen shows
 * the view model's message.
 */
@Composable
fun TripsContent(viewModel: Any?) {
    val model = viewModel as? BaseBelvaDorViewModel
    val store = model?.cache
    // Only the read of store.trips is done under store.lock; the lists are iterated after the lock
    // is released.
    val trips = if (store == null) null else synchronized(store.lock) { store.trips }
    // The concatenation keeps in-progress trips first: 1 in progress plus 3 completed gives 4
    // rows, with the in-progress one at index 0.
    val rows: List<TTUbiTrip> = if (trips == null) emptyList() else trips.tripsInProgress + trips.completedTrips
    if (rows.isEmpty()) {
        // A missing model, message or text falls back to an empty string.
        val message = model?.messageText?.get()?.toString().orEmpty()
        Text(message, modifier = Modifier.fillMaxWidth().padding(16.dp), style = MaterialTheme.typography.bodyMedium)
        return
    }
    val format = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
    LazyColumn(Modifier.fillMaxSize()) {
        items(rows) { trip ->
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text(format.format(trip.startTime), style = MaterialTheme.typography.titleSmall)
                Text("${trip.startPosition} \u2192 ${trip.endPosition}", style = MaterialTheme.typography.bodyMedium)
                // The distance is printed with one decimal in the default locale, so 12.34 becomes
                // 12.3 km. A null distance draws no line.
                trip.distance?.let { Text(String.format("%.1f km", it), style = MaterialTheme.typography.bodySmall) }
            }
            HorizontalDivider()
        }
    }
}
