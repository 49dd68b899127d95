package o8

/** Debug descriptions of the app state for the logs (see [common.DebugInfo]). */
typealias DebugInfo = common.DebugInfo

/** Readers of rich argument sets (see [common.RichArgumentUtils]). */
typealias RichArgumentUtils = common.RichArgumentUtils
