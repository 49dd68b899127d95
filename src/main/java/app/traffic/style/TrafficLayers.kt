/*
 * Drives traffic line layers on a map style by clearing a LayerSet's three GeoJSON sources,
 * choosing which line layers show for map or route traffic, and moving a line-progress step
 * cutoff. Each layer in a LayerSet holds MultiDelegate pairs of a LineLayer and its RGBA float
 * colour. Map mode uses the quaternary pair, and route mode uses the secondary and tertiary pairs.
 * findLineLayer builds such a pair from a style by id prefix.
 */
package app.traffic.style

import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.expressions.Expression
import com.mapbox.mapboxsdk.style.layers.Layer
import com.mapbox.mapboxsdk.style.layers.LineLayer
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.PropertyValue
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mapbox.mapboxsdk.utils.ColorUtils
import app.dispatch2.MapInteractionHelper
import app.core.MultiDelegate

object TrafficLayers {
    /**
     * Sets all three sources to ConstantsHolder.key and resets the gradients of the primary and
     * secondary layers, not the tertiary one, to a cutoff of 0.0, which makes the whole line
     * transparent.
     */
    @JvmStatic
    fun clearTrafficSources(layers: LayerSet?, mode: ComponentRegistry) {
        if (layers == null) return

        val primary = layers.primaryLayer
        (primary.payload as GeoJsonSource).setGeoJson(ConstantsHolder.key)
        (layers.secondaryLayer.payload as GeoJsonSource).setGeoJson(ConstantsHolder.key)
        (layers.tertiaryLayer.payload as GeoJsonSource).setGeoJson(ConstantsHolder.key)

        val defaults = MapDefaults.defaultState
        updateLine(primary, 0.0, defaults, false, mode)
        updateLine(layers.secondaryLayer, 0.0, defaults, false, mode)
    }

    /**
     * Map mode shows the three quaternary layers and hides the six route layers, and route mode
     * does the reverse; any other mode hides all nine by opacity.
     */
    @JvmStatic
    fun setModeVisibility(layers: LayerSet?, mode: ComponentRegistry) {
        if (layers == null) return
        val isMap = mode == ComponentRegistry.MAP_TRAFFIC
        val isRoute = mode == ComponentRegistry.ROUTE_TRAFFIC

        setLineVisible(((layers.primaryLayer.quaternary as MultiDelegate).primary) as LineLayer, isMap)
        setLineVisible(((layers.secondaryLayer.quaternary as MultiDelegate).primary) as LineLayer, isMap)
        setLineVisible(((layers.tertiaryLayer.quaternary as MultiDelegate).primary) as LineLayer, isMap)

        setLineVisible(((layers.primaryLayer.secondary as MultiDelegate).primary) as LineLayer, isRoute)
        setLineVisible(((layers.primaryLayer.tertiary as MultiDelegate).primary) as LineLayer, isRoute)
        setLineVisible(((layers.secondaryLayer.secondary as MultiDelegate).primary) as LineLayer, isRoute)
        setLineVisible(((layers.secondaryLayer.tertiary as MultiDelegate).primary) as LineLayer, isRoute)
        setLineVisible(((layers.tertiaryLayer.secondary as MultiDelegate).primary) as LineLayer, isRoute)
        setLineVisible(((layers.tertiaryLayer.tertiary as MultiDelegate).primary) as LineLayer, isRoute)
    }

    @JvmStatic
    fun updateLine(line: MapInteractionHelper, offset: Double, segmentData: FloatingIconHost, z: Boolean, mode: ComponentRegistry) {
        val gradientStep = 0.00035
        var position = offset
        // With z set, the cutoff is pulled back by a sine term. For example, offset 0.5 with end
        // minus start equal to 385 gives sin(π/2) × 0.00035 = 0.00035, so the cutoff becomes
        // 0.49965. The result is then clamped to the range 0 to 1.
        if (z) {
            val sineWave = Math.sin(Math.PI * position) * gradientStep
            position -= (segmentData.end - segmentData.start) / 385.0 * sineWave
            position = position.coerceIn(0.0, 1.0)
        }

        // Any mode other than these two leaves the layers untouched.
        if (mode == ComponentRegistry.MAP_TRAFFIC) {
            val pair = line.quaternary as MultiDelegate
            setLineGradient(pair.primary as LineLayer, position, pair.secondary as FloatArray)
        } else if (mode == ComponentRegistry.ROUTE_TRAFFIC) {
            val pair2 = line.secondary as MultiDelegate
            setLineGradient(pair2.primary as LineLayer, position, pair2.secondary as FloatArray)

            val pair3 = line.tertiary as MultiDelegate
            setLineGradient(pair3.primary as LineLayer, position, pair3.secondary as FloatArray)
        }
    }

    /**
     * Line progress below ratio is drawn in color and progress from ratio onward is transparent,
     * so a ratio of 0.3 colours the first 30% of the line; color needs at least four entries.
     */
    fun setLineGradient(layer: LineLayer, ratio: Double, color: FloatArray) {
        layer.setProperties(
            PropertyFactory.lineGradient(
                Expression.step(
                    Expression.lineProgress(),
                    Expression.rgba(color[0], color[1], color[2], color[3]),
                    Expression.stop(ratio, Expression.rgba(0, 0, 0, 0))
                )
            )
        )
    }

    fun setLineVisible(layer: LineLayer, z: Boolean) {
        // Hiding only zeroes the opacity, while showing also sets visibility to visible, so a
        // layer whose visibility was none becomes visible.
        layer.setProperties(PropertyValue("line-opacity", if (z) 1.0f else 0.0f))
        if (z) {
            layer.setProperties(PropertyValue("visibility", "visible"))
        }
    }

    /**
     * Keeps the layers whose id starts with s (case-sensitive) and returns the last one with its
     * colour as RGBA floats, or two nulls when none match; every matching layer must be a
     * LineLayer with a colour set.
     */
    fun findLineLayer(style: Style, s: String): Pair<LineLayer?, FloatArray?> {
        val filtered = ArrayList<Layer>()
        val layers = style.layers
        for (i in layers!!) {
            if (i.id.startsWith(s, false)) {
                filtered.add(i)
            }
        }
        var lineLayer: LineLayer? = null
        var colorArray: FloatArray? = null
        val iterator = filtered.iterator()
        while (iterator.hasNext()) {
            // Each pass overwrites the result, so the last match in style order wins.
            lineLayer = iterator.next() as LineLayer
            val intColor = lineLayer.lineColor.colorInt
            colorArray = ColorUtils.colorToRgbaArray(intColor!!)
        }
        return Pair(lineLayer, colorArray)
    }

    /** The line layer with the given id and its colour, under the name the passed-route job uses. */
    fun findLayer(style: Style, s: String): Pair<LineLayer?, FloatArray?> = findLineLayer(style, s)
}
