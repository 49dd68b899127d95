package app.lannetra

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * State shown above the trips list: a progress indicator while trips load; otherwise, when the
 * view model shows a state (no data, or a refresh needed), its icon, title and the button that
 * runs the state's action. Nothing shows when neither flag is set. Same choice as the
 * TripLayerContent composable body (skeleton while loading, else the trips state screen).
 */
@Composable
fun BindingState(progress: Boolean, refresh: Boolean, fragment: TripsListFragment) {
    val viewModel = fragment.viewModel
    if (progress) {
        Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    } else if (refresh) {
        Column(
            Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(painterResource(viewModel.iconRes.get()), contentDescription = null)
            Text(stringResource(viewModel.titleRes.get()), textAlign = TextAlign.Center)
            Button(onClick = { viewModel.runStateAction() }) {
                Text(stringResource(viewModel.buttonRes.get()))
            }
        }
    }
}
