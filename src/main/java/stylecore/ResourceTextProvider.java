package stylecore;

import android.content.Context;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class ResourceTextProvider {
    public final Context context;

    public ResourceTextProvider(Context context) {
        this.context = context;
    }
}
