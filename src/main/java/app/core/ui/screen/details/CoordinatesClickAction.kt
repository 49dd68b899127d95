package app.core.ui.screen.details

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View

/**
 * Tapping the coordinates row ("lat lon") offers them to other apps as a geo: link; nothing
 * happens when no app takes it.
 */
object CoordinatesClickAction : ContentClickAction {
    override fun onClick(view: View, item: ContentWithIconItem) {
        val parts = item.content.toString().trim().split(Regex("\\s+"))
        if (parts.size < 2) return
        val uri = Uri.parse("geo:${parts[0]},${parts[1]}?q=${parts[0]},${parts[1]}")
        try {
            view.context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            // no map app to open the point
        }
    }
}
