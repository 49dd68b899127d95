package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.appTheme
import screens.shimmerEffect

/**
 * Shimmering placeholders shown while a list or a card is loading, for the app's Java composables
 * (UiHelper.renderShimmerRows / renderLoadingSkeleton; their restart lambdas are DefinitionFactory
 * cases 17 and 18). Each takes the changed flags and the Compose runtime's composer.
 */
object LoadingPlaceholders {

    /** Number of placeholder rows drawn while a list loads. */
    private const val ROW_COUNT = 3

    /** [ROW_COUNT] full-width list rows of 56 dp, 16 dp apart. */
    @JvmStatic
    fun shimmerRows(changed: Int, composer: androidx.compose.runtime.Composer) {
        val body: @Composable () -> Unit = {
            Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                val shape = RoundedCornerShape(appTheme().shapes.placeholderCorner)
                repeat(ROW_COUNT) {
                    Box(Modifier.fillMaxWidth().height(56.dp).shimmerEffect(shape))
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(composer, changed and 0x1)
    }

    /** A card-sized block (195 dp high) with one title line under it, as a loading card looks. */
    @JvmStatic
    fun loadingSkeleton(changed: Int, composer: androidx.compose.runtime.Composer) {
        val body: @Composable () -> Unit = {
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                val shape = RoundedCornerShape(appTheme().shapes.placeholderCorner)
                val lineHeight = with(LocalDensity.current) { 22.sp.toDp() }
                Box(Modifier.fillMaxWidth().height(195.dp).shimmerEffect(shape))
                Box(Modifier.height(lineHeight).width(100.dp).shimmerEffect(shape))
                Spacer(Modifier.height(lineHeight))
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(composer, changed and 0x1)
    }
}
