package app.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import belvador.ui.BelvaDorViewModel
import org.koin.compose.koinInject

/**
 * Header of the driving-style (BelvaDor) screen: a back button running [onBack] (none when null),
 * the view model's title, and an info button that opens the driving-style info. The view model
 * defaults to the one registered in Koin.
 */
@Composable
fun BelvaDorScreen(viewModel: BelvaDorViewModel? = null, onBack: (() -> Unit)? = null) {
    val model = viewModel ?: koinInject<BelvaDorViewModel>()
    val title = observedValue(model.title)
    val context = LocalContext.current
    // The title holds either text or a string resource id.
    val titleText = when (title) {
        is Int -> context.getString(title)
        null -> ""
        else -> title.toString()
    }
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (onBack != null) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        }
        Text(
            text = titleText,
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier.weight(1.0f).padding(horizontal = 12.dp)
        )
        IconButton(onClick = { model.clearState() }) {
            Icon(Icons.Filled.Info, contentDescription = null)
        }
    }
}

/** The current value of [field], recomposing when it changes. */
@Composable
private fun observedValue(field: ObservableField<*>): Any? {
    var value by remember(field) { mutableStateOf(field.get()) }
    DisposableEffect(field) {
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                value = field.get()
            }
        }
        field.addOnPropertyChangedCallback(callback)
        onDispose { field.removeOnPropertyChangedCallback(callback) }
    }
    return value
}
