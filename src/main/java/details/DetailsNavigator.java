package details;

import android.content.Context;
import intents.IntentFactory;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class DetailsNavigator {
    public final Context context;
    public final IntentFactory intentFactory;

    public DetailsNavigator(Context context, IntentFactory intentFactory) {
        this.context = context;
        this.intentFactory = intentFactory;
    }
}
