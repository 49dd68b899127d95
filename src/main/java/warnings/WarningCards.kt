package warnings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.route5.DoubleWarningItem
import app.route5.SingleWarning
import app.route5.WarningItem
import app.route5.WarningState
import kotlinx.coroutines.flow.StateFlow

/** A warning that is shown but can no longer be confirmed (its card is not clickable). */
class InactiveWarningState(@JvmField val name: String) : WarningState()

/** The view model behind a warning card: its state and the card's three actions. */
interface WarningRelatedCommonViewModel {
    fun getState(): StateFlow<WarningState>
    fun onConfirm()
    fun onDismiss()
    fun onDetails()
}

/** The texts of a warning card with its dismiss and details actions. */
@Composable
fun WarningCardContent(state: WarningState, onDismiss: () -> Unit, onDetails: () -> Unit) {
    val title: String
    val subtitle: String?
    when (state) {
        is SingleWarning -> { title = state.name; subtitle = state.distance }
        is DoubleWarningItem -> { title = state.name; subtitle = state.secondName }
        is WarningItem -> { title = state.name; subtitle = null }
        is InactiveWarningState -> { title = state.name; subtitle = null }
        else -> { title = ""; subtitle = null }
    }
    Column(modifier = Modifier.padding(8.dp)) {
        Text(text = title)
        if (subtitle != null) Text(text = subtitle)
        Row {
            Text(text = "✕", modifier = Modifier.clickable { onDismiss() }.padding(8.dp))
            Text(text = "ⓘ", modifier = Modifier.clickable { onDetails() }.padding(8.dp))
        }
    }
}
