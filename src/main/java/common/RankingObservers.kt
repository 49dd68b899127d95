package common

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/*
 * Compose readers for data-binding observables: the composition follows the observable's changes.
 */

@Composable
private fun <T> observeValue(observable: Observable, read: () -> T): T {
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

/** The current value of the flag; recomposes when it changes. */
@Composable
fun observeBoolean(value: ObservableBoolean): Boolean = observeValue(value) { value.get() }

/** The current value of the field (may be null); recomposes when it changes. */
@Composable
fun observeField(field: ObservableField<*>): Any? = observeValue(field) { field.get() }

/** Shared placeholder shown where a screen has nothing to show yet. */
object placeholderContent {
    /** An empty area taking the modifier's size; it raises no events of its own. */
    @Composable
    fun Show(modifier: Modifier, onEvent: (Any?) -> Unit) {
        Box(modifier = modifier)
    }
}
