@file:JvmName("UiHelperComposables")

package app.ui4

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation2.RouteSettings

/*
 * Composables reached from Java through UiHelper (header).
 */

/**
 * The header row of a partner screen: a back button running [onBack], inset by [horizontalPadding]
 * and [verticalPadding] dp. [variant] is the partner variant the screen belongs to.
 */
@Composable
fun Header(horizontalPadding: Float, verticalPadding: Float, variant: RouteSettings?, onBack: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = horizontalPadding.dp, vertical = verticalPadding.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onBack) {
            Icon(Icons.Filled.ArrowBack, contentDescription = null)
        }
    }
}
