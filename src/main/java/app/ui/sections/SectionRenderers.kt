package app.ui.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The loading placeholders of a panel's sections (title, body, footer), drawn while the section's
 * content is not there yet: rounded bars in the theme's surface-variant colour. Called from the
 * app's Java restart lambdas with the composer passed explicitly.
 */
object SectionRenderers {

    @Composable
    internal fun PlaceholderBar(widthFraction: Float, height: Int) {
        androidx.compose.foundation.layout.Box(
            Modifier.fillMaxWidth(widthFraction).height(height.dp)
                .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(4.dp))
        )
    }

    /** The placeholder of a section's title: one short bar. */
    @JvmStatic
    fun renderSectionTitle(modifier: Modifier?, composer: w0.o_2, changed: Int) {
        val body: @Composable () -> Unit = {
            Column((modifier ?: Modifier).padding(vertical = 8.dp)) { PlaceholderBar(0.5f, 20) }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Any?>).invoke(composer.real, changed and 0x1)
    }

    /** The placeholder of a section's body: three text lines, the last one shorter. */
    @JvmStatic
    fun renderSectionBody(modifier: Modifier?, composer: w0.o_2, changed: Int) {
        val body: @Composable () -> Unit = {
            Column((modifier ?: Modifier).padding(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                PlaceholderBar(1f, 14)
                PlaceholderBar(1f, 14)
                PlaceholderBar(0.7f, 14)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Any?>).invoke(composer.real, changed and 0x1)
    }

    /** The placeholder of a section's footer: one small bar. */
    @JvmStatic
    fun renderSectionFooter(modifier: Modifier?, composer: w0.o_2, changed: Int) {
        val body: @Composable () -> Unit = {
            Column((modifier ?: Modifier).padding(vertical = 8.dp)) { PlaceholderBar(0.3f, 12) }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Any?>).invoke(composer.real, changed and 0x1)
    }
}
