/*
 * Draws one saved-location row and offers two ways to render it for callers that hold the app's
 * composer: one fades and expands the row in, the other draws it plainly. FavouriteRow picks the
 * icon by slot type and shows the name, an optional address and an optional time left. runWith
 * casts the composable body to a function taking a composer and a change mask, then invokes it
 * with the underlying composer.
 */
package app.favourites.compose

import android.graphics.drawable.Drawable
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import app.favourites.FavouriteListItemModel
import app.theme.appTheme
import savedlocations.SavedLocationType

/**
 * One saved-location row: the home or work icon for those slots (the item's own icon otherwise),
 * then its name above its address and, when known, the time left to it. Tapping calls the item's
 * clicked action.
 */
@Composable
internal fun FavouriteRow(item: FavouriteListItemModel, homeIcon: Painter, workIcon: Painter) {
    val ownIcon: Drawable? = item.icon
    // Keyed on the drawable, so the bitmap painter is rebuilt only when the item's icon changes,
    // not on every recomposition.
    val itemPainter: Painter? = remember(ownIcon) {
        ownIcon?.let { BitmapPainter(it.toBitmap().asImageBitmap()) }
    }
    // HOME and WORK always get the passed icons, even when the item has its own; other types use
    // the item's icon, which may be null.
    val icon: Painter? = when (item.type) {
        SavedLocationType.HOME -> homeIcon
        SavedLocationType.WORK -> workIcon
        else -> itemPainter
    }
    Row(
        modifier = Modifier.fillMaxWidth().clickable { item.clicked?.invoke() }.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Without an icon the spacer is skipped too, so the text starts right at the row padding.
        if (icon != null) {
            Image(painter = icon, contentDescription = null, modifier = Modifier.size(24.dp))
            Spacer(Modifier.width(16.dp))
        }
        // weight(1f) gives the text column the width left after the icon and the time, so long
        // names are ellipsized instead of pushing the time out.
        Column(Modifier.weight(1f)) {
            Text(
                text = item.name ?: "",
                color = appTheme().colors.textSecondary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = appTheme().typography.body,
            )
            val address = item.address
            // A null or empty address adds no second line.
            if (!address.isNullOrEmpty()) {
                Text(
                    text = address,
                    color = appTheme().colors.textSecondary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = appTheme().typography.caption,
                )
            }
        }
        val timeLeft = item.timeLeft
        // The time is hidden while it is being calculated, even if an earlier value is still set.
        if (!item.calculatingTimeLeft && !timeLeft.isNullOrEmpty()) {
            Spacer(Modifier.width(8.dp))
            Text(text = timeLeft, style = appTheme().typography.caption, color = appTheme().colors.textSecondary)
        }
    }
}

/**
 * Only the lowest bit of the caller's change mask is passed on to the body.
 */
@Suppress("UNCHECKED_CAST")
private fun runWith(composer: runtime.Composer, changed: Int, body: @Composable () -> Unit) {
    (body as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(composer.real, changed and 0x1)
}

/** Rows of the favourites lists that fade and expand in when they first appear. */
object AnimatedVisibilityHelper {
    @JvmStatic
    fun renderAnimatedItem(item: FavouriteListItemModel, homeIcon: Painter, workIcon: Painter, composer: runtime.Composer, changed: Int) {
        runWith(composer, changed) {
            // Remembered per item, the state starts hidden and targets visible, so the enter
            // animation runs on first composition; recomposing the same item keeps the state and
            // does not animate again.
            val visible = remember(item) { MutableTransitionState(false).apply { targetState = true } }
            AnimatedVisibility(visibleState = visible, enter = fadeIn() + expandVertically()) {
                FavouriteRow(item, homeIcon, workIcon)
            }
        }
    }
}

/** Rows of the favourites lists drawn without animation. */
object FavouriteItemRenderer {
    @JvmStatic
    fun renderItem(item: FavouriteListItemModel, homeIcon: Painter, workIcon: Painter, composer: runtime.Composer, changed: Int) {
        runWith(composer, changed) {
            FavouriteRow(item, homeIcon, workIcon)
        }
    }
}
