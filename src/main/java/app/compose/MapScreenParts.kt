@file:JvmName("MapScreenParts")

package app.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/*
 * Small map screen composables, reached from Java through MapScreensKt.
 */

/** An empty box of [width] x [height] dp (plain floats, as Java passes them), after [modifier]. */
@Composable
fun SizedBox(width: Float, height: Float, modifier: Modifier) {
    Box(modifier.size(width.dp, height.dp))
}
