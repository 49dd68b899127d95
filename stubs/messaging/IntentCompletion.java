package messaging;

import android.content.Intent;

/** Stand-in for Firebase Messaging's wakeful-intent completion (WakeLockHolder); no wake lock is held here. */
public final class IntentCompletion {
    private IntentCompletion() {
    }

    public static void complete(Intent intent) {
    }
}
