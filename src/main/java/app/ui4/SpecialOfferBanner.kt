@file:JvmName("SpecialOfferBanner")

package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import app.dashboard.SpecialOfferPopupData
import coil.compose.AsyncImage
import com.welrira.R

/**
 * The special offer popup's banner (reached from Java through UiHelper.renderSpecialOfferBanner):
 * the offer's banner image, its text (given as HTML, shown as plain text) and a button closing the
 * popup through [onDismiss].
 */
@Composable
fun SpecialOfferBanner(popup: SpecialOfferPopupData, onDismiss: () -> Unit) {
    Card(Modifier.fillMaxWidth().padding(16.dp)) {
        Column(Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            AsyncImage(model = popup.bannerUrl, contentDescription = null, modifier = Modifier.fillMaxWidth())
            val text = popup.textHtml
            if (text != null) {
                Text(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT).toString())
            }
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.ok)) }
        }
    }
}
