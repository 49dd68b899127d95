package com.welrira.ui.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.net.Uri;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Voice notes handed to player apps: files in app storage get content addresses of the manifest's provider; other files are refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VoiceNotesFileProviderTest {

    private final Application app = RuntimeEnvironment.getApplication();

    // FileProvider caches its roots per authority in a static map for the life of the process, and
    // Robolectric gives each test method a new data directory, so the whole job is one test.
    @Test
    public void appFilesGetProviderAddressesAndOtherFilesAreRefused() {
        Uri note = VoiceNotesFileProvider.Uris.getUri(app, new File(app.getFilesDir(), "note1.3gp"));
        Uri cached = VoiceNotesFileProvider.Uris.getUri(app, new File(app.getCacheDir(), "rec.tmp"));

        assertEquals("content", note.getScheme());
        assertEquals("pl.welrira.market.voicenotes", note.getAuthority());
        assertEquals("/voice_notes/note1.3gp", note.getPath());
        assertEquals("/cache/rec.tmp", cached.getPath());
        File outside = new File(app.getExternalFilesDir(null), "note.3gp");
        assertThrows(IllegalArgumentException.class, () -> VoiceNotesFileProvider.Uris.getUri(app, outside));
    }
}
