/*
 * Builds launcher shortcuts for favorite locations, with the platform ShortcutManager fetched once
 * at construction. createShortcut strips home markers from the favorite's label, lets the
 * NavigationNotifications builder create the shortcut with that text, then sets a star icon and
 * builds it.
 */
package app.hints

import android.content.Context
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import app.flow.LastLocationStore
import app.model.FavoriteLocation
import com.welrira.R
import notifications.NavigationNotifications
import app.poi.LabelMatcher
import app.sso.AccidentSender
import app.support.StringUtils

class ShortcutPublisher(
    @JvmField val context: Context,
    @JvmField val labelMatcher: LabelMatcher,
    @JvmField val lastLocationStore: LastLocationStore
) : Sentinel {

    @JvmField val shortcutManager: ShortcutManager

    init {
        // If getSystemService returns null, this non-null cast throws and construction fails.
        shortcutManager = context.getSystemService(Context.SHORTCUT_SERVICE) as ShortcutManager
    }

    @JvmField val shortcutBuilder: NavigationNotifications = NavigationNotifications(context, 0)
    private val labelProvider: AccidentSender = AccidentSender(12, context, shortcutBuilder)

    fun createShortcut(favorite: FavoriteLocation): ShortcutInfo {
        val label = favorite.favoriteLabel
        val truncated = StringUtils.stripHomeMarkers(label)

        return shortcutBuilder.createShortcut(1, favorite, truncated)
            .setIcon(Icon.createWithResource(context, R.drawable.ic_star))
            .build()
    }
}
