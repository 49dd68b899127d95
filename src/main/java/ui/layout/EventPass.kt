package ui.layout

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import kotlinx.coroutines.CancellationException

/** The pass of pointer event dispatch a handler waits in (Initial, Main, Final). */
typealias EventPass = PointerEventPass

/** Thrown into a pointer wait that took longer than its timeout (see DensityScope.withTimeout). */
typealias CarDetails = PointerEventTimeoutCancellationException

/** Cause used to stop a timeout watchdog whose block already finished. */
object WatchdogCancellation : CancellationException("The pointer wait ended before its timeout") {
    private fun readResolve(): Any = WatchdogCancellation
}
