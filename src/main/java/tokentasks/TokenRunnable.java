package tokentasks;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Fetches the Firebase Cloud Messaging registration token and hands the outcome to the given
 * completion source: the token on success, the failure otherwise. {@code kind} is the case number
 * the minified runnable carried; every kind fetches the token.
 */
public final class TokenRunnable implements Runnable {
    public final int kind;
    public final FirebaseMessaging messaging;
    public final TaskCompletionSource source;

    public TokenRunnable(int kind, FirebaseMessaging messaging, TaskCompletionSource source) {
        this.kind = kind;
        this.messaging = messaging;
        this.source = source;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        Task<String> token = this.messaging.getToken();
        token.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                this.source.trySetResult(task.getResult());
            } else {
                Exception error = task.getException();
                this.source.trySetException(error != null ? error : new IllegalStateException("FCM token request failed"));
            }
        });
    }
}
