/*
 * Shows a palette as a padded column of rows, each a 32 dp colour swatch beside the colour's name,
 * in the palette's insertion order. The JvmName gives the class name PaletteContentKt that
 * PaletteScreens calls from Java.
 */
@file:JvmName("PaletteContentKt")

package themed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.Palette

/** A preview of [palette]: one row per colour, a swatch and the colour's name. */
@Composable
fun PaletteContent(palette: Palette) {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        for ((name, color) in palette.colors) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // The palette keeps packed Compose colour values as signed longs; toULong keeps
                // their bits unchanged, which is the form the Color constructor expects.
                Box(modifier = Modifier.size(32.dp).background(Color(color.toULong())))
                Text(text = name)
            }
        }
    }
}
