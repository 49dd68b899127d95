package app.ui

import Uf.t_2
import xh.N_2
import xh.g_2

/**
 * Collector of a distinct-until-changed operator: a value is sent to [downstream] only when it is
 * the first one or [same] says it differs from the previous value, which is kept in [previous].
 * [kind] tells which operator built it (5: distinctUntilChanged with a custom comparison).
 */
class LocationProvider2(
    private val previous: t_2,
    private val downstream: g_2,
    private val same: N_2,
    private val kind: Int,
) : g_2 {
    private var started = false

    override suspend fun a(value: Any?) {
        if (started && same.a(previous.v, value)) return
        started = true
        previous.v = value
        downstream.a(value)
    }
}
