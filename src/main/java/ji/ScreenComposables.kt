@file:JvmName("ScreenComposables")

package ji

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The screen content shown while the ranking data is not there yet (the other state of
 * app.navigation.ComposableContent, whose first state is the empty placeholder): a centred
 * progress indicator filling [modifier].
 */
@Composable
fun Content(modifier: Modifier) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
