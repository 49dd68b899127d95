package o8

/** A screen's coroutine scope (coroutines.AppScope). */
typealias AppScope = coroutines.AppScope
