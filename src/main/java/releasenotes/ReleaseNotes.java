package releasenotes;

import android.content.Context;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class ReleaseNotes {
    public final Context context;

    public ReleaseNotes(Context context) {
        this.context = context;
    }

    /** Tag under which release notes are logged and stored. */
    public static final String DEFAULT_TAG = "ReleaseNotes";
}
