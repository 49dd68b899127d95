package app.carrier

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.welrira.market.R

/**
 * The mobile carrier's partner logo over the map (below the compass), shown while the carrier's
 * badge is enabled. Called from the Java map layouts with the composer passed explicitly.
 */
object CarrierBadge {

    /**
     * The logo in [modifier], [size] dp tall and wide (0 or less: the image's own size), while
     * [visible].
     */
    @JvmStatic
    fun render(visible: Boolean, modifier: Modifier?, size: Float, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            if (visible) {
                val sized = if (size > 0f) (modifier ?: Modifier).size(size.dp) else (modifier ?: Modifier)
                Image(painterResource(R.drawable.carrier_qualifiers_logo), contentDescription = null, modifier = sized)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Any?>).invoke(composer, changed and 0x1)
    }
}
