/*
 * Renders one section of the favourite points page from a lambda that Java calls with an app
 * composer and changed flags. invoke picks a composable body by kind, unwraps the real Compose
 * composer from the app's one, and calls the body with it. TitleRow and PointsList read their
 * content from the FavouritesCallbacks view model and send their taps back to it.
 */
package shared

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.FavoriteLocation
import app.presenter.FavouritesCallbacks

/**
 * The sections of the favourite points page, as composable lambdas taking the app's composer;
 * [kind] selects the section. Kind 4 is the title row: a back button (the view model's back
 * action) and the page title [first]. Kind 5 is the list of favourite points of the view model
 * [first] for the page mode [second]; tapping a point opens it.
 */
class SectionLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val app = runtime.Composer.of(composer)
        // A changed value that is not a Number counts as 0.
        val flags = (changed as? Number)?.toInt() ?: 0
        val body: @Composable () -> Unit = when (kind) {
            // Kind 4 takes the title from first and the callbacks from second, while kind 5 takes
            // the callbacks from first. Any other kind throws before anything is drawn.
            4 -> { { TitleRow(first as String?, second as FavouritesCallbacks) } }
            5 -> { { PointsList(first as FavouritesCallbacks) } }
            else -> throw IllegalStateException("no section of kind $kind")
        }
        // The composable lambda is called directly as a function of composer and flags, and only
        // the lowest bit of the changed flags is passed on.
        @Suppress("UNCHECKED_CAST")
        (body as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(app.real, flags and 0x1)
        return Unit
    }

    @Composable
    private fun TitleRow(title: String?, callbacks: FavouritesCallbacks) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = { callbacks.onBackAction() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            Text(text = title ?: "", style = MaterialTheme.typography.titleLarge)
        }
    }

    @Composable
    private fun PointsList(callbacks: FavouritesCallbacks) {
        // favouritesState must be a List or this cast throws. The element type is not checked
        // until an item is read as a FavoriteLocation.
        @Suppress("UNCHECKED_CAST")
        val points = callbacks.favouritesState as List<FavoriteLocation>
        LazyColumn(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top) {
            items(points) { point ->
                Text(
                    text = point.displayName ?: "",
                    style = MaterialTheme.typography.bodyLarge,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { callbacks.openItem(point) }
                        .padding(horizontal = 16.dp, vertical = 14.dp),
                )
                // Every point, including the last one, is followed by a divider.
                HorizontalDivider()
            }
        }
    }
}
