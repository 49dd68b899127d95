package audio;

import android.content.Context;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class SoundLoader {
    public final Context context;

    public SoundLoader(Context context) {
        this.context = context;
    }
}
