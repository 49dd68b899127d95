@file:JvmName("BelvaDorScreen")

package belvador.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import belvador.ui.BaseBelvaDorViewModel

/*
 * The parts of a BelvaDor (driving style) screen, reached from Java through BelvaDorComposables:
 * the header (icon and title), the content (message, or a progress indicator while loading) and
 * the footer (the state's action button).
 */

/** The current value of a data-binding observable; the composition follows its changes. */
@Composable
private fun <T> observe(observable: Observable, read: () -> T): T {
    val state: MutableState<T> = remember(observable) { mutableStateOf(read()) }
    DisposableEffect(observable) {
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                state.value = read()
            }
        }
        observable.addOnPropertyChangedCallback(callback)
        state.value = read()
        onDispose { observable.removeOnPropertyChangedCallback(callback) }
    }
    return state.value
}

@Composable
private fun observeInt(value: ObservableInt): Int = observe(value) { value.get() }

@Composable
private fun observeBoolean(value: ObservableBoolean): Boolean = observe(value) { value.get() }

@Composable
private fun observeText(value: ObservableField<*>): String? = observe(value) { value.get()?.toString() }

/** The screen's icon and title (0 leaves either out). */
@Composable
fun BelvaDorHeader(viewModel: BaseBelvaDorViewModel) {
    val icon = observeInt(viewModel.iconRes)
    val title = observeInt(viewModel.titleRes)
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        if (icon != 0) Image(painterResource(icon), contentDescription = null, modifier = Modifier.size(96.dp))
        if (title != 0) Text(stringResource(title), style = MaterialTheme.typography.titleLarge, textAlign = TextAlign.Center)
    }
}

/** The screen's message, or a progress indicator while it loads. */
@Composable
fun BelvaDorContent(viewModel: BaseBelvaDorViewModel) {
    val loading = observeBoolean(viewModel.loading)
    val message = observeText(viewModel.messageText)
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        if (loading) {
            CircularProgressIndicator()
        } else if (!message.isNullOrEmpty()) {
            Text(message, textAlign = TextAlign.Center)
        }
    }
}

/** The button of the screen's state (its label resource, 0 for none), running the state's action. */
@Composable
fun BelvaDorFooter(viewModel: BaseBelvaDorViewModel) {
    val button = observeInt(viewModel.buttonRes)
    if (button == 0) return
    Button(onClick = { viewModel.runStateAction() }, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(button))
    }
}
