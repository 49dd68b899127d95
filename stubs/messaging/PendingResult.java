package messaging;

import android.content.Intent;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Stand-in for Firebase Messaging's bound-service request: an intent and its completion. */
public final class PendingResult {
    public final Intent intent;
    public final TaskCompletionSource<Void> completion = new TaskCompletionSource<>();

    public PendingResult(Intent intent) {
        this.intent = intent;
    }
}
