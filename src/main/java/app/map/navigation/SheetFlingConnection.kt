package app.map.navigation

import Z0.a_2

class SheetFlingConnection(
    val sheetState: a0.s_2,
) : a_2 {

    /**
     * While true, pre-scroll deltas are ignored so drag handling does not fight the running fling.
     */
    var flingInProgress = false

    // Upward flings settle the sheet unless it is already expanded
    override suspend fun A(availableVelocity: Long): B1.o_2 {
        flingInProgress = true
        val vy = B1.o_2.c(availableVelocity)
        var consumed = 0L
        // Negative vertical velocity is upward. It is consumed in full unless the sheet is already
        // expanded, in which case the content may scroll.
        if (vy < 0.0f) {
            val current = sheetState.f.value
            if (current != SheetValue.Expanded) {
                sheetState.f(B1.o_2.c(availableVelocity))
                consumed = availableVelocity
            }
        } else {
            consumed = 0L
        }
        return B1.o_2(consumed)
    }

    // Moves the sheet by the vertical delta and reports the part that was consumed
    override fun D(pos: Long, source: Int, available: Long): Long {
        if (flingInProgress) return 0L
        val dy = O0.c_2.e(available)
        val clamped = sheetState.c(dy)
        val offsetState = sheetState.i
        // A NaN offset means no position has been set yet, and it is treated as 0.
        val oldPos = if (offsetState.l().isNaN()) 0.0f else offsetState.l()
        offsetState.n(clamped)
        // Only the vertical movement the sheet actually made is reported as consumed, so 10
        // requested but clamped to 4 reports 4.
        return Fi.c_2.g(0.0f, clamped - oldPos)
    }

    override fun R(source: Int, available: Long): Long {
        val dy = O0.c_2.e(available)
        // Leftover upward scroll after the child moves the sheet, while downward leftovers are not
        // consumed.
        if (dy < 0.0f) {
            val clamped = sheetState.c(dy)
            val offsetState = sheetState.i
            val oldPos = if (offsetState.l().isNaN()) 0.0f else offsetState.l()
            offsetState.n(clamped)
            return Fi.c_2.g(0.0f, clamped - oldPos)
        }
        return 0L
    }

    override suspend fun f0(velocity: Long, consumed: Long): B1.o_2 {
        // Clears the flag set in pre-fling, so pre-scroll handling resumes after the fling.
        flingInProgress = false
        val vy = B1.o_2.c(consumed)
        val settled = sheetState.f(vy)
        val packed = ji.d_2.t(0.0f, settled)
        return B1.o_2(packed)
    }
}
