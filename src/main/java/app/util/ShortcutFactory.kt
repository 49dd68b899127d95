package app.util

import android.graphics.drawable.Drawable
import app.icon.IconDescriptor
import app.icon.cache.IconType
import app.poi.PoiProvider
import app.search2.ShortcutItem
import app.search4.Shortcut
import app.support.ArrayIterator
import app.ui2.DrawableResolver

/**
 * Builds the search shortcut rows offered by the data provider, each with its icon.
 */
object ShortcutFactory {

    /**
     * One ShortcutItem per shortcut of the provider's shortcut list, in list order; empty when the
     * provider has no list. A shortcut gets an icon only when it has both an icon id and a known
     * icon store, as in the suggestion grid (SuggestionAdapter).
     */
    @JvmStatic
    fun createShortcuts(resolver: DrawableResolver, provider: PoiProvider): List<ShortcutItem> {
        val result = ArrayList<ShortcutItem>()
        val shortcuts = provider.tileSource ?: return result
        val iterator = ArrayIterator(shortcuts)
        while (iterator.hasNext()) {
            val shortcut = iterator.next() as Shortcut
            val iconId = shortcut.iconId
            val store = IconType.fromName(shortcut.iconStore)
            var icon: Drawable? = null
            if (iconId != null && store != null) {
                icon = resolver.getDrawable(IconDescriptor.ofLayeredImage(iconId, store))
            }
            result.add(ShortcutItem(shortcut, icon))
        }
        return result
    }
}
