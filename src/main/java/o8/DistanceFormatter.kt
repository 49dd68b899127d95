package o8

import androidx.car.app.model.Distance
import kotlin.math.roundToInt

/** Distances for the car screens, metric: metres below 1 km (rounded to 10 m above 100 m), else km. */
object DistanceFormatter {
    @JvmStatic
    fun toDistance(meters: Double): Distance {
        val m = if (meters.isNaN() || meters < 0) 0.0 else meters
        return when {
            m < 100 -> Distance.create(m.roundToInt().toDouble(), Distance.UNIT_METERS)
            m < 1000 -> Distance.create(((m / 10).roundToInt() * 10).toDouble(), Distance.UNIT_METERS)
            m < 10000 -> Distance.create((m / 100).roundToInt() / 10.0, Distance.UNIT_KILOMETERS_P1)
            else -> Distance.create((m / 1000).roundToInt().toDouble(), Distance.UNIT_KILOMETERS)
        }
    }
}
