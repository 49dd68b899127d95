/*
 * Lists recorded voice-note files from the directory given by VoiceNotesStorage. Tapping a file
 * opens it in an external audio player, and long-pressing offers a delete option through a context
 * menu. Every onResume requests the storage permission, rescans the directory and replaces the
 * adapter, so files changed while the screen was away appear on return. updateEmptyView switches
 * between the list and an empty message after each reload or deletion. firstResume is passed to
 * permission requests so they can tell the first resume apart from later ones.
 */
package com.welrira.ui.activity.menus.settings;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.welrira.ui.controller.VoiceNotesFileProvider;
import com.welrira.view.ScreenTitle;

import app.core.adapters.VoiceNotesAdapter;
import app.core.permissions.PermissionManager;
import app.core.permissions.types.PermissionType;
import app.core.ui.activity.base.AppServices;
import com.welrira.ui.activity.core.BaseActivity;
import app.core.ui.controller.VoiceNotesStorage;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import pl.welrira.market.R;

public class VoiceNotesActivity extends BaseActivity {
    /**
     * The first onResume reads true and flips it to false through getAndSet, so every later
     * request sees false.
     */
    public final AtomicBoolean firstResume = new AtomicBoolean(true);

    public VoiceNotesStorage notesStorage;
    public VoiceNotesAdapter notesAdapter;
    public ListView notesList;

    public static void start(Context context) {
        final Intent intent = new Intent(context, VoiceNotesActivity.class);

        context.startActivity(intent);
    }
    @Override
    public void handlePermission(String permission)
    {
        // When the permission manager already handles this permission nothing happens; otherwise
        // the delegate's permission prompt is refreshed.
        PermissionManager permissionChecker = (PermissionManager) ((AppServices) getServices()).permissions;
        if (permissionChecker.isHandled(permission))
        {
            return;
        }
        delegate.permissionPrompt.update();
    }

    /**
     * Relies on notesAdapter being set, which onResume does before calling it; a count of 0 hides
     * the list and shows the no_notes_recorded text.
     */
    public final void updateEmptyView() {
        final TextView emptyView = (TextView) this.findViewById(android.R.id.empty);

        if (notesAdapter.getCount() > 0) {
            emptyView.setVisibility(View.GONE);
            notesList.setVisibility(View.VISIBLE);
        } else {
            emptyView.setText(R.string.no_notes_recorded);
            emptyView.setVisibility(View.VISIBLE);
            notesList.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        final AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();

        if (item.getItemId() == R.id.delete) {
            // The menu info carries the adapter position of the row that was long-pressed.
            final File recordedFile = notesAdapter.getItem(menuInfo.position);
            final boolean success = recordedFile.delete();

            // The entry leaves the list only if the file was actually deleted; the returned value
            // is that delete outcome.
            if (success) {
                notesAdapter.remove(recordedFile);
            }

            notesAdapter.notifyDataSetChanged();

            this.updateEmptyView();

            return success;
        }

        return super.onContextItemSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.listview_with_title);

        final ScreenTitle screenTitle = (ScreenTitle) findViewById(R.id.screen_title);
        screenTitle.setCaption(R.string.voice_notes);

        notesList = (ListView) findViewById(android.R.id.list);

        registerForContextMenu(notesList);

        notesStorage = new VoiceNotesStorage(this);
        notesList.setOnItemClickListener((parent, view, position, id) -> {
            final File selectedFile = (File) parent.getAdapter().getItem(position);

            final Intent intent = new Intent(Intent.ACTION_VIEW);
            // The file is exposed through VoiceNotesFileProvider's URI and a read grant, so the
            // receiving player can open it without direct file access.
            intent.setDataAndType(VoiceNotesFileProvider.Uris.getUri(VoiceNotesActivity.this, selectedFile), "audio/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            startActivity(intent);
        });
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);

        this.getMenuInflater().inflate(R.menu.voice_notes_context_options, menu);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        PermissionManager permissionChecker = (PermissionManager) ((AppServices) getServices()).permissions;
        // Only the first permission in the result is checked; results for permissions the manager
        // does not handle go to the base class.
        if (permissions.length > 0 && permissionChecker.isHandled(permissions[0]))
        {
            // On denial the storage permission is requested again, passing the current firstResume
            // value, which is false after the first resume.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED)
            {
                requestPermission(PermissionType.STORAGE_VOICE_NOTES, true, this.firstResume.get(), true);
            }
        }
        else
        {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }  @Override
    public void onResume() {
        super.onResume();
        requestPermission(PermissionType.STORAGE_VOICE_NOTES, false, this.firstResume.getAndSet(false), true);
        final File directory = notesStorage.getDirectory();
        final List<File> recordedFiles = new ArrayList<>();
        // A missing directory, or listFiles returning null, both leave the list empty rather than
        // failing.
        if (directory.exists()) {
            final File[] existingFiles = directory.listFiles();
            if (existingFiles != null) {
                recordedFiles.addAll(Arrays.asList(existingFiles));
            }
        }

        // A fresh adapter is built on each resume, so a deletion or recording made elsewhere is
        // reflected.
        notesAdapter = new VoiceNotesAdapter(this, recordedFiles);
        notesList.setAdapter(notesAdapter);

        this.updateEmptyView();
    }
}
