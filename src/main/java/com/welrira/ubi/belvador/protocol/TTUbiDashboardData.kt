/*
 * Pairs one dashboard summary with a trips collection in a single value.
 */
package com.welrira.ubi.belvador.protocol

data class TTUbiDashboardData(
    val dashboard: TTUbiDashboard,
    val trips: TTUbiTrips
)
