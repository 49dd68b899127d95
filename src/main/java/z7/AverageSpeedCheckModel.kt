package z7

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat

/** The average speed check section the car is in: whether in one, and the average speed so far (km/h). */
class AverageSpeedCheckModel {
    val active = ObservableBoolean(false)
    val averageSpeed = ObservableFloat(0f)
}
