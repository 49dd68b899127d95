package app.dispatch2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The push-messaging token sync task: when run it asks Firebase Messaging for the current token
 * (which fetches or refreshes it); while the device is offline it instead waits for connectivity
 * through a {@link ConnectivityReceiver}, which queues the task again once a network is back.
 */
public final class HazeCameraListener implements Runnable {
    /** Where the task runs: the application context and the queue for (delayed) runs. */
    public final Messaging firebaseMessaging;

    public HazeCameraListener(Context context) {
        this.firebaseMessaging = new Messaging(context.getApplicationContext());
    }

    /** Whether a network connection is up now. */
    @SuppressWarnings("deprecation")
    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) firebaseMessaging.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    @Override
    public void run() {
        if (!isConnected()) {
            ConnectivityReceiver receiver = new ConnectivityReceiver();
            receiver.messaging = this;
            receiver.register();
            return;
        }
        FirebaseMessaging.getInstance().getToken();
    }

    /** The application context and a single background thread running queued tasks. */
    public static final class Messaging {
        public final Context context;
        private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

        public Messaging(Context context) {
            this.context = context;
        }

        /** Runs {@code task} on the background thread after {@code delaySeconds} (0: at once). */
        public void enqueueTaskWithDelaySeconds(Runnable task, long delaySeconds) {
            executor.schedule(task, delaySeconds, TimeUnit.SECONDS);
        }
    }
}
