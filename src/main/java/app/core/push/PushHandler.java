package app.core.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import messaging.PushMessageProcessor;

/**
 * Handles the push commands the push service receives: the string extras of a received intent go
 * to the app's {@link PushMessageProcessor} (from Koin), and the service is stopped afterwards.
 */
public final class PushHandler {

    /** The service that receives the push commands. */
    public interface Listener {
        /** Stops the service once its command has been handled (Service.stopSelf). */
        void stopSelf();
    }

    public final Context context;
    public final Listener listener;

    public PushHandler(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Passes the intent's string extras on as one push message; a null intent or one without extras is ignored. */
    public void handle(Intent intent) {
        if (intent == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras != null && !extras.isEmpty()) {
            Map<String, String> data = new HashMap<>();
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String) {
                    data.put(key, (String) value);
                }
            }
            PushMessageProcessor processor = org.koin.java.KoinJavaComponent.get(PushMessageProcessor.class);
            processor.process(data);
        }
        listener.stopSelf();
    }
}
