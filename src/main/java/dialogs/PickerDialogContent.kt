package dialogs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.actions.DateSelectionPredicate
import pl.welrira.market.R
import java.util.Date

/**
 * Material date picker dialog: starts on [selectedDate], offers only the dates [isSelectable]
 * accepts (it receives the day as an Instant), and hands the confirmed date to [onDateSelected]
 * before closing through [onDismiss].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerDialogContent(
    selectedDate: Date?,
    onDismiss: Function0<Unit>,
    onDateSelected: Function1<Any?, Any?>,
    isSelectable: Function1<Any?, Any?>
) {
    val state = rememberDatePickerState(
        initialSelectedDateMillis = selectedDate?.time,
        selectableDates = DateSelectionPredicate(isSelectable)
    )
    DatePickerDialog(
        onDismissRequest = { onDismiss.invoke() },
        confirmButton = {
            TextButton(onClick = {
                val millis = state.selectedDateMillis
                if (millis != null) {
                    onDateSelected.invoke(Date(millis))
                }
                onDismiss.invoke()
            }) { Text(stringResource(android.R.string.ok)) }
        },
        dismissButton = {
            TextButton(onClick = { onDismiss.invoke() }) { Text(stringResource(android.R.string.cancel)) }
        }
    ) {
        DatePicker(state = state)
    }
}

/**
 * Single-choice dialog over (label, value) pairs; a tap hands (index, pair) to [onSelected] and
 * closes the dialog.
 */
@Composable
fun OptionPickerDialogContent(
    options: List<*>,
    title: String,
    onDismiss: Function0<Unit>,
    onSelected: Function2<Any?, Any?, Any?>
) {
    AlertDialog(
        onDismissRequest = { onDismiss.invoke() },
        title = { Text(title) },
        text = {
            Column {
                options.forEachIndexed { index, option ->
                    Text(
                        text = labelOf(option),
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                onSelected.invoke(index, option)
                                onDismiss.invoke()
                            }
                            .padding(vertical = 12.dp)
                    )
                }
            }
        },
        confirmButton = {
            TextButton(onClick = { onDismiss.invoke() }) { Text(stringResource(android.R.string.cancel)) }
        }
    )
}

/**
 * Selection dialog: radio rows for [options] with [selected] checked; picking one hands it to
 * [onOptionSelected] and closes the dialog. A second button opens the period dialog through
 * [onPeriodClick].
 */
@Composable
fun SelectionDialogContent(
    options: List<*>,
    selected: Any?,
    onDismiss: Function0<Unit>,
    onOptionSelected: Function1<Any?, Any?>,
    title: String,
    onPeriodClick: Function0<Unit>
) {
    AlertDialog(
        onDismissRequest = { onDismiss.invoke() },
        title = { Text(title) },
        text = {
            Column {
                options.forEach { option ->
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                onOptionSelected.invoke(option)
                                onDismiss.invoke()
                            }
                    ) {
                        RadioButton(selected = option == selected, onClick = {
                            onOptionSelected.invoke(option)
                            onDismiss.invoke()
                        })
                        Text(labelOf(option))
                    }
                }
            }
        },
        confirmButton = {
            TextButton(onClick = { onPeriodClick.invoke() }) {
                Text(stringResource(R.string.vehicle_selection_change_period))
            }
        },
        dismissButton = {
            TextButton(onClick = { onDismiss.invoke() }) { Text(stringResource(android.R.string.cancel)) }
        }
    )
}

/** The text shown for an option: the first half of a (label, value) pair, else the option itself. */
private fun labelOf(option: Any?): String =
    if (option is Pair<*, *>) option.first.toString() else option.toString()
