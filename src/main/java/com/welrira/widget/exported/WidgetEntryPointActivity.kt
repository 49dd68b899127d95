/*
 * Turns a widget launch into a navigation request. It reads a saved location from the launching
 * intent, makes it the current location, and builds a trip request from it with the known route
 * types. It then returns a new intent for the download-and-navigate action, marked as exported.
 */
package com.welrira.widget.exported

import android.content.Intent
import org.koin.java.KoinJavaComponent
import compat.getParcelableExtraCompat
import app.log.ReleaseLogHolder
import app.map3.MapIntentFactory
import app.model.FavoriteLocation
import app.permission.AboutActivity
import app.support.DateFormatter
import app.support.ParcelableChunk
import trip.TripContext
import trip.TripOptions

class WidgetEntryPointActivity : AboutActivity() {

    /**
     * Both fields are fetched from Koin when the activity object is constructed, so Koin must
     * already be started by then.
     */
    @JvmField
    val logger: MapIntentFactory = KoinJavaComponent.get<MapIntentFactory>(MapIntentFactory::class.java) as MapIntentFactory

    @JvmField
    val routeService: TripContext = KoinJavaComponent.get<TripContext>(TripContext::class.java) as TripContext

    override fun createTargetIntent(): Intent {
        val intent = intent
        // Set before any extra is read, so ParcelableChunk values are unmarshalled with
        // ParcelableChunk's class loader.
        intent.setExtrasClassLoader(ParcelableChunk::class.java.classLoader)

        val favoriteLocation =
            FavoriteLocation.ofNullable(intent.getParcelableExtraCompat("extra.location", ParcelableChunk::class.java))
        // Both !! checks throw NullPointerException: this one when getContextService returns null,
        // and the one below when favoriteLocation is null, after updateLocation has already run.
        val contextService = getContextService()!!

        contextService.updateLocation(favoriteLocation)

        val routeDeclaration =
            TripOptions(routeService).createRequest(
                favoriteLocation!!.location,
                contextService.locationService.remoteData.getRouteTypes(),
            )
        intent.putExtra("extra.widget.route.declaration", ParcelableChunk.wrap(routeDeclaration))
        val time = DateFormatter.formatNow()
        ReleaseLogHolder.log("MAS cDANI $logger, $time")

        return Intent("com.welrira.ui.activity.map.ACTION_DOWNLOAD_AND_NAVIGATE").apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra("extra.exported", true)
        }
    }

    companion object {
        const val NO_FLAGS = 0

        /** Marker read once when the widget provider first touches this class, as for WidgetService. */
        const val CLASS_INIT = 0

        /** The same marker under the name the widget's row factory reads it by. */
        const val entryPointId = CLASS_INIT
    }
}
