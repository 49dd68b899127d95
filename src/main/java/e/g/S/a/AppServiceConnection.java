package e.g.S.a;

import android.content.Context;
import android.content.Intent;

import com.welrira.services.context.ContextService;

import e.g.S.c.ContextServiceConnection;

/** A binding of a screen to the app's {@link ContextService}. */
public abstract class AppServiceConnection extends ContextServiceConnection {
    protected AppServiceConnection() {
        super(ContextService.class);
    }

    /**
     * An intent starting the {@link ContextService} for a screen, carrying the extras of the intent
     * the screen was opened with.
     */
    public static Intent createStartIntent(Context context, Intent launchIntent) {
        Intent intent = new Intent(context, ContextService.class);
        if (launchIntent != null && launchIntent.getExtras() != null) {
            intent.putExtras(launchIntent.getExtras());
        }
        return intent;
    }
}
