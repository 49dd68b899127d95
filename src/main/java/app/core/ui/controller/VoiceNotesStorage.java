package app.core.ui.controller;

import android.content.Context;

import java.io.File;

/**
 * Where the recorded voice notes are kept: the "voice_notes" folder of the app's private files,
 * which VoiceNotesFileProvider shares with players (file_paths.xml).
 */
public final class VoiceNotesStorage {
    public static final String DIRECTORY_NAME = "voice_notes";

    public final Context context;

    public VoiceNotesStorage(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The folder of the recordings; it may not exist yet (nothing recorded). */
    public File getDirectory() {
        return new File(context.getFilesDir(), DIRECTORY_NAME);
    }

    /** A new file for a recording made now (the folder is created when missing). */
    public File newNoteFile(String extension) {
        File directory = getDirectory();
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return new File(directory, "note_" + System.currentTimeMillis() + "." + extension);
    }
}
