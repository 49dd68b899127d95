/*
 * Pairs a crash record with a grouping stacktrace, an occurrence count and two timestamps, and
 * Gson stores each field under a single-letter key.
 */
package app.crashreport

import com.google.gson.annotations.SerializedName

data class AggregatedCrashData(
    @SerializedName("a")
    val aggregateableStacktrace: String,
    @SerializedName("b")
    val crashData: CrashData,
    @SerializedName("c")
    var count: Int,
    @SerializedName("d")
    var lastSent: Long,
    @SerializedName("e")
    var lastOccured: Long
) {

    /**
     * Records a first occurrence, so count starts at 1 and lastSent at 0.
     */
    constructor(aggregateableStacktrace: String, crashData: CrashData, lastOccured: Long) :
            this(aggregateableStacktrace, crashData, 1, 0, lastOccured)
}
