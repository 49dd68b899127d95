package app.map.navigation

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection as a_2
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import sheet.newOffsetForDelta
import sheet.settle

class SheetFlingConnection(
    val sheetState: sheet.SheetState,
) : a_2 {

    /**
     * While true, pre-scroll deltas are ignored so drag handling does not fight the running fling.
     */
    var flingInProgress = false

    // Upward flings settle the sheet unless it is already expanded
    override suspend fun onPreFling(availableVelocity: Velocity): Velocity {
        flingInProgress = true
        val vy = availableVelocity.y
        var consumed = Velocity.Zero
        // Negative vertical velocity is upward. It is consumed in full unless the sheet is already
        // expanded, in which case the content may scroll.
        if (vy < 0.0f) {
            val current = sheetState.currentValueState.value
            if (current != SheetValue.Expanded) {
                sheetState.settle(availableVelocity.y)
                consumed = availableVelocity
            }
        } else {
            consumed = Velocity.Zero
        }
        return consumed
    }

    // Moves the sheet by the vertical delta and reports the part that was consumed
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (flingInProgress) return Offset.Zero
        val dy = available.y
        val clamped = sheetState.newOffsetForDelta(dy)
        val offsetState = sheetState.offsetState
        // A NaN offset means no position has been set yet, and it is treated as 0.
        val oldPos = if (offsetState.floatValue.isNaN()) 0.0f else offsetState.floatValue
        offsetState.floatValue = clamped
        // Only the vertical movement the sheet actually made is reported as consumed, so 10
        // requested but clamped to 4 reports 4.
        return Offset(0.0f, clamped - oldPos)
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        val dy = available.y
        // Leftover upward scroll after the child moves the sheet, while downward leftovers are not
        // consumed.
        if (dy < 0.0f) {
            val clamped = sheetState.newOffsetForDelta(dy)
            val offsetState = sheetState.offsetState
            val oldPos = if (offsetState.floatValue.isNaN()) 0.0f else offsetState.floatValue
            offsetState.floatValue = clamped
            return Offset(0.0f, clamped - oldPos)
        }
        return Offset.Zero
    }

    override suspend fun onPostFling(velocity: Velocity, consumed: Velocity): Velocity {
        // Clears the flag set in pre-fling, so pre-scroll handling resumes after the fling.
        flingInProgress = false
        val vy = consumed.y
        val settled = sheetState.settle(vy)
        val packed = Velocity(0.0f, settled)
        return packed
    }

    /**
     * [onPostFling] with the velocities packed as longs (x bits high, y bits low), for Java
     * continuations that resume it (SheetMeasureContinuation).
     */
    @JvmName("flingAsync")
    suspend fun flingAsync(velocity: Long, consumed: Long): Velocity =
        onPostFling(unpackVelocity(velocity), unpackVelocity(consumed))

    /**
     * [onPreFling] with the velocity packed as a long (x bits high, y bits low), for the Java
     * continuation that resumes it (SheetLayoutContinuation).
     */
    @JvmName("layoutLoop")
    suspend fun layoutLoop(velocity: Long): Velocity = onPreFling(unpackVelocity(velocity))

    private fun unpackVelocity(packed: Long): Velocity =
        Velocity(Float.fromBits((packed ushr 32).toInt()), Float.fromBits((packed and 0xFFFFFFFFL).toInt()))
}
