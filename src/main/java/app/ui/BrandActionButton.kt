/*
 * Shows a full-width Material button labelled with text that passes clicks to onClick.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.branding.AppBrand

/** The main call-to-action button of a branded card. */
@Composable
fun ActionButton(modifier: Modifier = Modifier, onClick: () -> Unit, text: String, brand: AppBrand) {
    // fillMaxWidth is chained after the caller's modifier, so it is applied on top of it.
    Button(onClick = onClick, modifier = modifier.fillMaxWidth()) {
        Text(text = text)
    }
}
