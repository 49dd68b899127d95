/*
 * A sound waiting in the player queue, backed by one file and ordered by priority, then sequence,
 * so a PriorityQueue polls sounds in that order. loadInto opens the file and passes its descriptor
 * to a MediaPlayer, keeping the stream so closeStream can close it when playback ends or fails.
 * resolveFile maps a voice entry name to the file to play, choosing among a user recording, a
 * bundled pause asset, a custom voice directory and the standard voice directory. Subclasses
 * override loadInto and closeStream to build a file first and clean it up afterwards.
 */
package app.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;
import android.util.Pair;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicBoolean;

import app.callbacks.Factory;
import app.debug.DebugLog;
import app.io.IoUtils;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.reporting.Registry;
import app.chunk.Callback;
import kotlin.jvm.internal.Intrinsics;

public class QueuedSound implements Comparable {
    /**
     * Process-wide flag, so the pause-asset failure report is sent at most once.
     */
    public static final AtomicBoolean diagnosticSent = new AtomicBoolean();
    public final Context context;
    public final long expiresAt;
    /**
     * Non-null only between loadInto and closeStream.
     */
    public FileInputStream inputStream;
    public File file;
    public final Priority priority;
    public final long sequence;
    public final boolean userRecorded;

    /**
     * The settings argument is accepted but not stored here.
     */
    public QueuedSound(Context context, File file, long expiresAt, Priority priority, long sequence, boolean userRecorded, Callback settings) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.file = file;
        this.expiresAt = expiresAt;
        this.priority = priority;
        this.sequence = sequence;
        this.userRecorded = userRecorded;
    }

    /**
     * Returns a pair of the file to play and whether the entry is "phantom_pause"; the file is
     * null only when copying the pause asset failed.
     */
    public final Pair resolveFile(File filesDir, AudioFormat format, String entry, String voiceId, boolean allowCustomVoice) {
        Intrinsics.checkNotNullParameter(filesDir, "filesDir");
        Intrinsics.checkNotNullParameter(format, "format");
        Intrinsics.checkNotNullParameter(entry, "entry");
        Intrinsics.checkNotNullParameter(voiceId, "voiceId");
        boolean isPause = entry.equals("phantom_pause");
        File customFile = new File(Callback.getAndroidAutoVoiceFile(filesDir, voiceId), format.fileNameFor(entry));
        // A custom voice is used only when it is allowed, getAndroidAutoVoiceFile returns a
        // non-null directory, and either the entry's file exists there or the entry is the pause,
        // which needs no file check.
        boolean useCustomVoice = allowCustomVoice && Callback.getAndroidAutoVoiceFile(filesDir, voiceId) != null && (customFile.exists() || isPause);
        String pauseAsset;
        if (isPause) {
            String assetName = "a_brown_0_0001";
            if (!useCustomVoice) {
                assetName = "brown_0_0001";
            }
            pauseAsset = assetName;
        } else {
            pauseAsset = null;
        }
        // For entries other than the pause, a user recording under voices/userRecorded wins if
        // that file exists; otherwise lookup continues.
        if (this.userRecorded && pauseAsset == null) {
            File resolve = new File(new File(new File(filesDir, "voices"), "userRecorded"), format.fileNameFor(entry));
            if (!resolve.exists()) {
                resolve = null;
            }
            if (resolve != null) {
                return new Pair(resolve, Boolean.FALSE);
            }
        }
        if (pauseAsset != null) {
            String fileNameFor = format.fileNameFor(pauseAsset);
            Context appContext = this.context;
            File localFile = null;
            boolean mkdirResult = false;
            // The bundled pause asset is copied out so it can be read as a plain file.
            try (InputStream open = appContext.getAssets().open("mp3/" + fileNameFor)) {
                File externalFilesDir = appContext.getExternalFilesDir(null);
                File localSounds = new File(externalFilesDir, "local_sounds");
                // mkdirResult is only used in the failure log.
                mkdirResult = !localSounds.exists() ? localSounds.mkdir() : false;
                localFile = new File(localSounds, fileNameFor);
                if (localFile.exists()) {
                    try {
                        Files.delete(localFile.toPath());
                    } catch (IOException e) {
                        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                        DebugLog.log("AF, dF exception");
                    }
                }
                Files.copy(open, localFile.toPath());
            } catch (IOException e2) {
                ReleaseLog releaseLog2 = ReleaseLogHolder.releaseLog;
                DebugLog.log("AF, getPPF exception, mkdir: " + mkdirResult + ", f: " + fileNameFor);
                // compareAndSet lets only the first failure in the process send a report, and only
                // when a reporter is registered.
                if (diagnosticSent.compareAndSet(false, true)) {
                    String message = "Brown exception: " + Log.getStackTraceString(e2);
                    Intrinsics.checkNotNullParameter(message, "diagnosticReportMessage");
                    Factory factory = Registry.reporter;
                    if (factory != null) {
                        factory.invoke(message);
                    }
                }
                // On failure the file is null while the pause flag stays true, which
                // ConcatenatedSound treats as skipping the entry.
                localFile = null;
            }
            return new Pair(localFile, Boolean.valueOf(isPause));
        }
        // Falls back to voices/<voiceId>/<name>, or to the custom voice file when useCustomVoice
        // holds; existence is not checked here, so a missing file shows up later as an IOException
        // when it is read.
        File voiceFile = new File(new File(new File(filesDir, "voices"), voiceId), format.fileNameFor(entry));
        if (useCustomVoice) {
            voiceFile = customFile;
        }
        return new Pair(voiceFile, Boolean.valueOf(isPause));
    }

    public void closeStream() {
        IoUtils.closeQuietly(this.inputStream);
        this.inputStream = null;
    }

    public void loadInto(MediaPlayer mediaPlayer) throws IOException {
        Intrinsics.checkNotNullParameter(mediaPlayer, "mediaPlayer");
        // The stream is kept open because the player reads through its descriptor; closeStream
        // closes it later.
        FileInputStream fileInputStream = new FileInputStream(this.file);
        this.inputStream = fileInputStream;
        mediaPlayer.setDataSource(fileInputStream.getFD());
    }

    @Override
    public final int compareTo(Object obj) {
        QueuedSound queuedSound = (QueuedSound) obj;
        Intrinsics.checkNotNullParameter(queuedSound, "other");
        // The lesser value is polled first; e.g. with equal priority, sequence 5 against 9 gives
        // -1, so the sound with sequence 5 plays first.
        int compareTo = this.priority.compareTo(queuedSound.priority);
        if (compareTo != 0) {
            return compareTo;
        }
        return Long.signum(this.sequence - queuedSound.sequence);
    }

    @Override
    public final String toString() {
        // Returns only the file name, e.g. "3.audio" for a ConcatenatedSound.
        File soundFile = this.file;
        Intrinsics.checkNotNull(soundFile);
        String name = soundFile.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        return name;
    }
}
