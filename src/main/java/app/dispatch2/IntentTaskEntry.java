package app.dispatch2;

import android.content.Intent;
import com.google.android.gms.tasks.TaskCompletionSource;

/** An intent handed to a service and the task finished when its handling ends. */
public class IntentTaskEntry {
    public final Intent intent;
    public final TaskCompletionSource<Void> taskCompletionSource = new TaskCompletionSource<>();

    public IntentTaskEntry(Intent intent) {
        this.intent = intent;
    }
}
