package app.images

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import images.resolveImageUrl

/**
 * Image helpers for the app's Java composables (list items with a remote picture on a card): a
 * card shadow modifier, the image URL to load, and a remote image with a local placeholder. Sizes
 * are two dp floats packed in a long (first in the high half, as widgets.UiComponents.packFloatPair
 * packs them); colours are packed Compose colours (0 for "default").
 */
object Registry {

    /**
     * A shadow of [elevation] dp cast by [shape]. [color] tints the ambient and spot shadows; it is
     * ignored (Compose's default shadow colour) when it is 0 or bit 3 of [defaults] is set.
     */
    @JvmStatic
    fun shadow(modifier: Modifier, elevation: Float, shape: Shape, color: Long, defaults: Int): Modifier =
        if (color == 0L || defaults and 0x8 != 0) {
            modifier.shadow(elevation.dp, shape)
        } else {
            val tint = Color(color.toULong())
            modifier.shadow(elevation.dp, shape, ambientColor = tint, spotColor = tint)
        }

    /** The URL to load for [url]: trimmed, or null when there is nothing to load. */
    @JvmStatic
    fun resolveImage(url: String?, composer: runtime.Composer): String? = resolveImageUrl(url)

    /**
     * The image at [url] in a box of [size]; while it loads, when it fails, or when there is no
     * URL, the drawable [placeholder] is shown centred at [placeholderSize] instead.
     */
    @JvmStatic
    fun RemoteImage(url: String?, placeholder: Int, size: Long, placeholderSize: Long, composer: runtime.Composer, changed: Int) {
        val width = Float.fromBits((size ushr 32).toInt())
        val height = Float.fromBits(size.toInt())
        val placeholderWidth = Float.fromBits((placeholderSize ushr 32).toInt())
        val placeholderHeight = Float.fromBits(placeholderSize.toInt())
        val body: @Composable () -> Unit = {
            val showPlaceholder = remember(url) { mutableStateOf(true) }
            Box(modifier = Modifier.size(width.dp, height.dp), contentAlignment = Alignment.Center) {
                if (showPlaceholder.value) {
                    Image(
                        painter = painterResource(placeholder),
                        contentDescription = null,
                        modifier = Modifier.size(placeholderWidth.dp, placeholderHeight.dp),
                    )
                }
                if (url != null) {
                    AsyncImage(
                        model = url,
                        contentDescription = null,
                        modifier = Modifier.size(width.dp, height.dp),
                        onLoading = { showPlaceholder.value = true },
                        onSuccess = { showPlaceholder.value = false },
                        onError = { showPlaceholder.value = true },
                        contentScale = ContentScale.Crop,
                    )
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(composer.real, changed and 0x1)
    }
}
