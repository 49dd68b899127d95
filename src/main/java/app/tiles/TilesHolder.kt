package app.tiles

import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

/** Keeps the tiles around the current position fresh; refresh runs on [executor] once a TIME_UNIT. */
open class TilesHolder {
    @JvmField
    var executor: ScheduledExecutorService? = null

    /** How many refresh passes have run. */
    @JvmField
    val refreshCount = AtomicLong()

    open fun refresh() {
        refreshCount.incrementAndGet()
    }

    companion object {
        @JvmField
        val TIME_UNIT: TimeUnit = TimeUnit.MINUTES
    }
}
