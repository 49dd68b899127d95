package app.report

import java.util.Timer

/** Keeps the crash reporter's timer so it can be cancelled later. */
object CrashLogHolder {
    @JvmStatic
    var timer: Timer? = null
}
