@file:JvmName("SearchFields")

package app.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.presenter.PlaceItemState

/**
 * One place row of the search card: a one-line text field editing the place text of [state],
 * labelled with the row's label (such as "From" or "To").
 */
@Composable
fun SearchField(modifier: Modifier, state: PlaceItemState) {
    TextField(
        value = state.text ?: "",
        onValueChange = { state.text = it },
        modifier = modifier.fillMaxWidth(),
        label = { Text(state.label ?: "") },
        singleLine = true,
    )
}
