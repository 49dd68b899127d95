/*
 * Lays out one tappable option row: the icon slot, then the title with the summary slot under it,
 * then a checkmark slot that is composed only while the option is selected.
 */
package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * One selectable option: [icon] (tinted with [iconTint]), the [title] with its [summary] below,
 * and [checkmark] at the end while the option is [selected]. Tapping the row calls [onClick].
 */
@Composable
fun OptionRow(
    title: String,
    icon: @Composable () -> Unit,
    summary: @Composable () -> Unit,
    checkmark: @Composable () -> Unit,
    selected: Boolean,
    onClick: () -> Unit,
    iconTint: Color,
) {
    // clickable comes before padding, so taps on the vertical padding also reach onClick.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only the icon slot sees iconTint as its content colour; the title and summary keep the
        // surrounding one.
        CompositionLocalProvider(LocalContentColor provides iconTint) {
            icon()
        }
        // weight(1f) gives the text column all the width the icon and checkmark leave, which
        // pushes the checkmark to the row's end.
        Column(Modifier.weight(1f)) {
            Text(title)
            summary()
        }
        if (selected) {
            checkmark()
        }
    }
}
