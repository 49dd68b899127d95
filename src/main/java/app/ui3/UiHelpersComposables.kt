@file:JvmName("UiHelpersComposables")

package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation2.RouteSettings

/*
 * Composables reached from Java through UiHelpers (TabItem, titledContent).
 */

/**
 * One tab of a tab row: its [label], highlighted while [selected]; tapping it runs [onClick].
 * [variant] is the partner variant the tab row belongs to (the tab keeps the theme's colours).
 */
@Composable
fun TabItem(label: String, selected: Boolean, modifier: Modifier, variant: RouteSettings?, onClick: () -> Unit) {
    Tab(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        text = { Text(label) },
    )
}

/** A section with a [title], an optional [subtitle] under it, then its [content]. */
@Composable
fun TitledContent(title: String, subtitle: String? = null, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        if (!subtitle.isNullOrEmpty()) {
            Text(subtitle, style = MaterialTheme.typography.bodyMedium)
        }
        content()
    }
}
