/*
 * Holds one crash report as plain strings: thread, message, stacktrace, time, build and device
 * details, a job name, the last log, a diagnostic marker and a count, each stored by Gson under a
 * single-letter key.
 */
package app.crashreport

import com.google.gson.annotations.SerializedName

/**
 * Every field, count included, is a String, so numbers travel as text.
 */
data class CrashData(
    @SerializedName("a")
    val thread: String,
    @SerializedName("b")
    val message: String,
    @SerializedName("c")
    val stacktrace: String,
    @SerializedName("d")
    val time: String,
    @SerializedName("e")
    val revision: String,
    @SerializedName("f")
    val brand: String,
    @SerializedName("g")
    val devBrand: String,
    @SerializedName("h")
    val devModel: String,
    @SerializedName("i")
    val identifier: String,
    @SerializedName("j")
    val platformInfo: String,
    @SerializedName("k")
    val androidAutoVersion: String,
    @SerializedName("l")
    val jobName: String,
    @SerializedName("m")
    val lastLog: String,
    @SerializedName("n")
    val isDiagnosticReport: String,
    @SerializedName("o")
    val count: String
)
