package app.dialog3

import app.util3.FloatSpec
import app.util.ResponseUtil
import app.util4.ScrollPosition

class ScrollPositionCoroutine(
    private val owner: ScrollPosition
) {
    suspend fun run() {
        // Animates by the remaining distance, so it ends at the target whatever the starting
        // position.
        val targetOffset = owner.transform.get()
        val currentOffset = owner.position.get()
        ResponseUtil.animateBy(
            owner,
            targetOffset - currentOffset,
            FloatSpec(null, 7)
        )
    }
}
