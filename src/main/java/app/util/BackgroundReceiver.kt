/*
 * Stores the action of each broadcast received, and its companion builds a filter for the
 * package-prefixed background and foreground actions.
 */
package app.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/** Receives the app's background/foreground broadcasts; [kind] says which service part it serves. */
class BackgroundReceiver(@JvmField val kind: Int) : BroadcastReceiver() {
    @JvmField
    var lastAction: String? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        // Overwrites the previous action, so only the latest is kept; becomes null when the intent
        // is null.
        lastAction = intent?.action
    }

    companion object {
        @JvmStatic
        fun filter(context: Context): IntentFilter = IntentFilter().apply {
            addAction(context.packageName + ".action.BACKGROUND")
            addAction(context.packageName + ".action.FOREGROUND")
        }
    }
}
