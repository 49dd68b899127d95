/*
 * Maps lifecycle log lines to states: fromLog compares the whole line, ignoring case, with each
 * entry's expression and falls back to UNKNOWN.
 */
package com.welrira.scribe.model

enum class LifecycleState(val expression: String) {
    CREATED("onCreate"),
    STARTED("onStart"),
    RESUMED("onResume"),
    PAUSED("onPause"),
    STOPPED("onStop"),
    DESTROYED("onDestroy"),
    BOUND("onBind"),
    UNBOUND("onUnbind"),
    INITIALIZING("start initializing"),
    INITIALIZED("finish initializing"),
    SERVICE_BOUND("onServicesBound"),
    DISPOSING("start disposing"),
    DISPOSED("finish disposing"),
    UNKNOWN("");

    companion object {
        /**
         * The whole string must match, not just part of it, so "onResume" gives RESUMED but
         * "onResume called" gives UNKNOWN.
         */
        fun fromLog(log: String): LifecycleState =
            entries.firstOrNull { log.equals(it.expression, ignoreCase = true) } ?: UNKNOWN
    }
}
