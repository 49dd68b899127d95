package platform

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/** Touch settings of the device: the smallest size a touch target should have. */
interface TouchConfig {
    val minTouchSize: DpSize

    companion object {
        /** 48 x 48 dp, the Material minimum touch target. */
        val Default: TouchConfig = object : TouchConfig {
            override val minTouchSize: DpSize = DpSize(48.dp, 48.dp)
        }
    }
}
