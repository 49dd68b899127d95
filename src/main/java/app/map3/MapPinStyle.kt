/*
 * Abstract map style loader that registers, before the style is built, every named pin image the
 * map layers can look up. configureStyle gathers fixed drawable resources, then letter pins drawn
 * through PinBitmaps in a normal and a skipped variant, a blank-letter pair and an end pin, and
 * passes them all to the Mapbox style builder. Subclasses supply shouldShowPins.
 * applyStyleSuspending starts the load through the inherited startStyleLoad.
 */
package app.map3

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Pair
import android.view.LayoutInflater
import app.hints.AttributionLabelController
import app.map2.AbstractMapStyleLoader
import app.map3.PinBitmaps.createLetterPin
import app.map3.PinBitmaps.pinIconKey
import app.net.api.ApiUrlManager
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.maps.IMapShell
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.welrira.ubi.belvador.BelvaDorCallback
import pl.welrira.market.R

abstract class MapPinStyle(
	val context: Context,
	private val stringManager: ApiUrlManager,
	private val styleCidProducer: AttributionLabelController,
) : AbstractMapStyleLoader() {


	override fun configureStyle(builder: Style.Builder) {
		val drawables = ArrayList<Pair<String, Drawable?>>(11).apply {
			add(Pair("local_pin_icon", context.getDrawable(R.drawable.ic_navimap5_route_pin_end)
			))
			add(Pair("local_dot_icon",
				context.getDrawable(R.drawable.ic_address_collection_pin_fill_v2)
			))
			add(Pair("local_home_pin_icon", context.getDrawable(R.drawable.ic_home1)))
			add(Pair("local_work_pin_icon", context.getDrawable(R.drawable.ic_mplus_favourite_work_24dp)
			))
			add(Pair("local_user_point_pin_icon", context.getDrawable(R.drawable.ic_navimap5_route_pin_device_location_ndx)
			))
			add(Pair("local_public_transport_walk_icon", context.getDrawable(R.drawable.ic_navimap5_begginnings_of_route_endings_of_route_public_transport_walk_ndx)
			))
			add(Pair("local_public_transport_tram_icon", context.getDrawable(R.drawable.ic_navimap5_begginnings_of_route_endings_of_route_public_transport_tram_ndx)
			))
			add(Pair("local_public_transport_bus_icon", context.getDrawable(R.drawable.ic_navimap5_begginnings_of_route_endings_of_route_public_transport_bus_ndx)
			))
			add(Pair("local_public_transport_metro_icon", context.getDrawable(R.drawable.ic_navimap5_begginnings_of_route_endings_of_route_public_transport_metro_ndx)
			))
			add(Pair("local_public_transport_water_icon", context.getDrawable(R.drawable.ic_navimap5_begginnings_of_route_endings_of_route_public_transport_water_ndx)
			))
		}

		val waypointDrawables = ArrayList<Pair<String, Drawable?>>()
		val labels = WaypointLabels()

		var character: Char? = null
		// A fresh WaypointLabels yields 'A' to 'Z', and the check on the previous character ends
		// the loop right after 'Z' is handled, so all 26 letters get a pin pair (52 images).
		while (character != 'Z' && labels.nextLabel().also { character = it } != null) {
			// Keys come out as "WAYPOINT_PIN_C" and "SKIPPED_WAYPOINT_PIN_C", so map layers must
			// build names with the same pinIconKey scheme.
			val unselectedKey = pinIconKey(character!!, false)
			val selectedKey = pinIconKey(character!!, true)

			waypointDrawables.add(
				Pair(unselectedKey, createLetterPin(
					context, character!!, false)))
			waypointDrawables.add(
				Pair(selectedKey, createLetterPin(
					context, character!!, true)))
		}

		// The space character gives keys with a trailing space, "WAYPOINT_PIN_ " and
		// "SKIPPED_WAYPOINT_PIN_ ", drawn with a blank bubble.
		val unselectedKey = pinIconKey(' ', false)
		val selectedKey = pinIconKey(' ', true)

		waypointDrawables.add(Pair(unselectedKey, createLetterPin(
			context, ' ', false)))
		waypointDrawables.add(Pair(selectedKey, createLetterPin(
			context, ' ', true)))

		val inflater = context.applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		// It is inflated with no parent, so viewToBitmap sizes it by its own content.
		val nbView = inflater.inflate(R.layout.map_icon_pin_end, null)
		waypointDrawables.add(
			Pair("END_WAYPOINT_PIN",
				BitmapDrawable(context.resources, PinBitmaps.viewToBitmap(nbView))))

		drawables.addAll(waypointDrawables)

		// This registers 65 images: 10 fixed icons, 52 letter pins, 2 blank pins and
		// END_WAYPOINT_PIN. The false flag adds them as non-SDF images, so they keep their own
		// colours.
		builder.withDrawableImages(false, *drawables.toTypedArray())
	}

	abstract fun shouldShowPins(): Boolean

	/** The API address source the default style URL is built from (LoadDefaultStyleCoroutine). */
	@JvmField
	val config: ApiUrlManager = stringManager

	/** Whether the night variant of the style is wanted; the subclasses answer it in [shouldShowPins]. */
	fun isNightMode(): Boolean = shouldShowPins()

	/**
	 * Each time startStyleLoad calls back, a new BelvaDorCallback holding this loader and callback
	 * is built and given the result.
	 */
	suspend fun applyStyleSuspending(map: IMapShell, mapView: MapboxMap, callback: (Style) -> Unit) {
		startStyleLoad(map, mapView) { BelvaDorCallback(11, this, callback).invoke(it) }
	}
}
