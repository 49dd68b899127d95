/*
 * Broadcast receiver base that counts as an entry point from construction until it has handled a
 * broadcast. It registers when constructed and unregisters after onReceived returns.
 */
package app.lifecycle2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import debug.DebugLog;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.support.IntentStrings;

public abstract class EntryPointReceiver extends BroadcastReceiver implements EntryPoint {
    public EntryPointReceiver() {
        ReleaseLog logger = ReleaseLogHolder.releaseLog;
        String logMessage = "NSRBR init " + this;
        DebugLog.print(logMessage);
        EntryPointRegistry.instance.registerEntryPoint(this);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ReleaseLog logger = ReleaseLogHolder.releaseLog;
        String intentStr = IntentStrings.intentToString(intent);
        String message = "NSRBR oR" + " " + this + ", " + intentStr;
        DebugLog.print(message);
        // Subclass work runs while this receiver is still registered, so dependencies stay up
        // during it. Unregistering afterwards may stop them.
        onReceived(context, intent);
        EntryPointRegistry.instance.unregisterEntryPoint(this);
    }

    public abstract void onReceived(Context context, Intent intent);
}
