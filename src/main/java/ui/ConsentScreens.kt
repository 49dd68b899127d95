package ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation2.RouteSettings
import app.settings.handlers.ConsentsToggleAction
import media.playback.ui.CheckboxDialogModel
import savedlocations.SavedLocationType
import screen.ScreenState

/**
 * Scrollable screen body (restart target of ComposableAction variant 0). While the screen is
 * shown it scrolls to [target]; every scroll position is stored in [position] and reported to
 * [onScroll]. [variant] is kept for the callers' styling and not drawn here.
 */
@Composable
fun ScrollableScreenContent(
    state: ScreenState,
    variant: RouteSettings?,
    scrollState: ScrollState,
    position: MutableIntState,
    target: Int,
    onScroll: (Any?) -> Unit,
    modifier: Modifier,
) {
    LaunchedEffect(state, target) {
        if (state == ScreenState.SHOWN && target >= 0) {
            scrollState.animateScrollTo(target)
        }
    }
    LaunchedEffect(scrollState) {
        snapshotFlow { scrollState.value }.collect { value ->
            position.intValue = value
            onScroll(value)
        }
    }
    Column(modifier = modifier.fillMaxWidth().verticalScroll(scrollState)) {}
}

/**
 * Consent dialog (restart target of ForwardingComposableWithFlags): title, content text (and the
 * description when [expanded]), laid out with [arrangement]. Confirm runs [toggle] and then
 * [onDismiss]; cancel only dismisses.
 */
@Composable
fun ConsentToggleDialogContent(
    onDismiss: () -> Unit,
    toggle: ConsentsToggleAction,
    model: CheckboxDialogModel,
    arrangement: Arrangement.HorizontalOrVertical,
    enabled: Boolean,
    expanded: Boolean,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { model.title?.let { Text(it) } },
        text = {
            Column(verticalArrangement = arrangement) {
                model.content?.let { Text(it) }
                if (expanded) model.description?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            }
        },
        confirmButton = {
            TextButton(onClick = { toggle.invoke(); onDismiss() }, enabled = enabled) {
                Text(stringResource(android.R.string.ok))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
        },
    )
}

/**
 * One saved-location row (restart target of ComposableAction variant 1): optional icon, title and
 * subtitle. The icon's description is the location type; [index] is shown before the title when set.
 */
@Composable
fun LabeledItemContent(
    title: String?,
    subtitle: String?,
    modifier: Modifier,
    icon: Painter?,
    type: SavedLocationType?,
    index: Int?,
) {
    Row(modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        if (icon != null) {
            Icon(painter = icon, contentDescription = type?.name)
            Spacer(Modifier.width(16.dp))
        }
        Column {
            val label = if (index != null) "${index + 1}. ${title.orEmpty()}" else title.orEmpty()
            Text(label, style = MaterialTheme.typography.bodyLarge)
            if (!subtitle.isNullOrEmpty()) Text(subtitle, style = MaterialTheme.typography.bodySmall)
        }
    }
}
