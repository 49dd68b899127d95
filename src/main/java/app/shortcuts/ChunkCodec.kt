package app.shortcuts

import app.core2.MapDataModule
import app.search2.ShortcutIconPair
import app.search4.Shortcut
import app.ui2.DrawableResolver

/** Reads the search shortcuts the server sent with the map data. */
object ChunkCodec {
    /**
     * The search shortcuts of [mapData], in server order, each with its icon drawable resolved
     * through [resolver] (null when the shortcut has no icon id).
     */
    @JvmStatic
    fun loadShortcuts(resolver: DrawableResolver, mapData: MapDataModule): List<ShortcutIconPair> {
        return mapData.getTileSource().items.map { chunk ->
            val shortcut = chunk as Shortcut
            val icon = shortcut.iconId?.let { resolver.getDrawable(resolver.getKey(it)) }
            ShortcutIconPair(shortcut, icon)
        }
    }
}
