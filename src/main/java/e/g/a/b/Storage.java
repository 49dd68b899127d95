package e.g.a.b;

import android.content.Context;

import java.io.File;

/** Where the app keeps its files: its private files and cache folders. */
public final class Storage {
    public final Context context;

    public Storage(Context context) {
        this.context = context.getApplicationContext();
    }

    public File getFilesDir() {
        return context.getFilesDir();
    }

    public File getCacheDir() {
        return context.getCacheDir();
    }

    /** The file of the given name in the app's files folder. */
    public File getFile(String name) {
        return new File(getFilesDir(), name);
    }
}
