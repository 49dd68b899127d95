/*
 * Draws loading placeholders for a feature list. FeatureRow lays out a circle and two bars in the
 * theme's surfaceVariant colour. The two entry points each take an explicit composer and wrap
 * their content in a composable lambda, which they call with the composer's real field and the
 * lowest bit of changed. renderFeature draws one row, and renderFeatureList stacks three.
 */
package app.features

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Loading placeholders of the feature list (an icon and two text lines per feature), drawn while
 * the features are loaded. Called from the app's Java restart lambdas with the composer passed
 * explicitly.
 */
object FeatureIterator {

    @Composable
    private fun FeatureRow(modifier: Modifier) {
        val color = MaterialTheme.colorScheme.surfaceVariant
        // Each row is 56dp tall: the 40dp circle is taller than the 16 + 6 + 12 = 34dp of bars,
        // and the row adds 8dp of padding above and below.
        Row(modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.size(40.dp).background(color, CircleShape))
            Column(Modifier.padding(start = 12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                // The bar widths are fractions of the space left after the circle and the 12dp
                // start padding, so the top bar is shorter than the second.
                Box(Modifier.fillMaxWidth(0.6f).height(16.dp).background(color, RoundedCornerShape(4.dp)))
                Box(Modifier.fillMaxWidth(0.9f).height(12.dp).background(color, RoundedCornerShape(4.dp)))
            }
        }
    }

    /** The placeholder of one feature. */
    @JvmStatic
    fun renderFeature(modifier: Modifier?, composer: w0.o_2, changed: Int) {
        // A null modifier falls back to the empty Modifier.
        val body: @Composable () -> Unit = { FeatureRow(modifier ?: Modifier) }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Any?>).invoke(composer.real, changed and 0x1)
    }

    /** The placeholder of the feature list: three features. */
    @JvmStatic
    fun renderFeatureList(modifier: Modifier?, composer: w0.o_2, changed: Int) {
        val body: @Composable () -> Unit = {
            Column(modifier ?: Modifier) {
                // The rows get a fresh Modifier, so the caller's modifier applies only to the
                // column around them; the three rows take 168dp in all.
                repeat(3) { FeatureRow(Modifier) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Any?>).invoke(composer.real, changed and 0x1)
    }
}
