package app.tagstore

import android.content.Context
import android.content.res.Resources
import debug.DebugLog

/**
 * Backing store of the user point tags shown on the car search screen: it gives access to the
 * car context's [resources] and keeps a log of the tag lookups made ([record]).
 */
class UserPointTagsHolder(private val context: Context) {
    /** Resources of the car context. */
    val resources: Resources
        get() = context.resources

    private val recorded = ArrayList<String>()

    /** Notes that the tag list [name] was requested with [args]. */
    fun record(name: String, args: Array<String>) {
        recorded.add(name)
        DebugLog.log("UPT r $name ${args.joinToString()}")
    }

    /** Names recorded so far, oldest first. */
    fun recordedNames(): List<String> = recorded.toList()
}
