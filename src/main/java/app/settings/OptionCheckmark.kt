package app.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The tick shown next to the selected option. */
@Composable
fun OptionCheckmark() {
    Icon(Icons.Filled.Check, contentDescription = null)
}
