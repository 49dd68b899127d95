package e.g.S.a;

import android.content.Context;
import android.content.Intent;

import com.welrira.services.context.ContextService;

/**
 * Hands the extras of the intent a screen was opened with to the app's {@link ContextService}
 * (see {@link AppServiceConnection#createStartIntent}); an intent without extras is skipped.
 */
public final class IntentProcessor {
    private static final org.slf4j.Logger LOG = org.slf4j.LoggerFactory.getLogger(IntentProcessor.class);

    public final Context context;

    public IntentProcessor(Context context) {
        this.context = context.getApplicationContext();
    }

    public void process(Intent intent) {
        if (intent == null || intent.getExtras() == null || intent.getExtras().isEmpty()) {
            return;
        }
        try {
            context.startService(AppServiceConnection.createStartIntent(context, intent));
        } catch (IllegalStateException | SecurityException e) {
            // The service may not be started from the background; the screen binds it anyway.
            LOG.warn("Could not start the context service", e);
        }
    }
}
