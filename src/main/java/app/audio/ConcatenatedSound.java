/*
 * Queued sound that plays several voice entries as one clip. Before playback it writes a fresh
 * temporary file, optionally starting with a fixed header, and appends the bytes of each entry's
 * resolved file in list order. The base class then opens that file as the player's data source,
 * and closeStream deletes it once playback ends or fails. Each entry is looked up through
 * QueuedSound.resolveFile using this sound's directory, format, voice and allowRecorded flag.
 */
package app.audio;

import app.core2.VoiceManager;
import app.core2.WarningType;
import app.debug.DebugLog;
import errors.ArgumentChecker;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.ranking.context.ContextBoundWorker;
import app.util2.InteropUtils;
import app.chunk.Callback;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Pair;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;

public final class ConcatenatedSound extends QueuedSound {
    /**
     * Fixed header bytes that writeId3Header writes verbatim at the start of MP3 output.
     */
    public static final byte[] id3Header = {73, 68, 51, 3, 0, 0, 0, 0, 0, 16, 84, 70, 76, 84, 0, 0, 0, 6, 0, 0, 0, 77, 80, 71, 47, 51};
    /**
     * Shared by all instances so each sound gets its own file name in the directory, e.g. 0.audio,
     * then 1.audio.
     */
    public static final AtomicInteger instanceCounter = new AtomicInteger();
    public final boolean allowRecorded;
    public final File directory;
    public final List entries;
    public final AudioFormat format;
    public final Callback settings;
    public final String voiceId;

    public ConcatenatedSound(Context context, File directory, AudioFormat format, List entries, String voiceId, long expiresAt, Priority priority, long sequence, boolean userRecorded, boolean allowRecorded, Callback settings) {
        // The target file is only named here; it is not created until loadInto.
        super(context, new File(directory, instanceCounter.getAndIncrement() + ".audio"), expiresAt, priority, sequence, userRecorded, settings);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(format, "format");
        Intrinsics.checkNotNullParameter(voiceId, "voiceId");
        this.directory = directory;
        this.format = format;
        this.entries = entries;
        this.voiceId = voiceId;
        this.allowRecorded = allowRecorded;
        this.settings = settings;
    }

    @Override
    public final void closeStream() {
        super.closeStream();
        // Deleted after the stream is closed, so the player no longer holds the file open.
        InteropUtils.deleteAudioFile(this.file);
    }

    @Override
    public final void loadInto(MediaPlayer mediaPlayer) throws IOException {
        List list = this.entries;
        File file = this.file;
        Intrinsics.checkNotNullParameter(mediaPlayer, "mediaPlayer");
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            // The header goes first so the copied audio follows it.
            writeId3Header(fileOutputStream);
            for (String entry : (List<String>) list) {
                Pair resolveFile = resolveFile(this.directory, this.format, entry, this.voiceId, this.allowRecorded);
                // A null file flagged as a pause means the pause asset could not be prepared; that
                // entry is skipped and the others still play.
                if (resolveFile.first == null && ((Boolean) resolveFile.second).booleanValue()) {
                    continue;
                }
                File first = (File) resolveFile.first;
                // Files.copy appends the whole source file to the open stream; a missing source
                // throws IOException and takes the catch path.
                Files.copy(first.toPath(), fileOutputStream);
            }
        } catch (IOException e) {
            try {
                // The partial file is removed so a half-written clip is never played; a failed
                // delete is only logged.
                Files.delete(file.toPath());
            } catch (IOException e2) {
                ReleaseLog releaseLog2 = ReleaseLogHolder.releaseLog;
                DebugLog.log("CAF, sDS, dF exception");
            }
            ReleaseLog releaseLog3 = ReleaseLogHolder.releaseLog;
            StringBuilder builder = new StringBuilder();
            for (String entry : (List<String>) list) {
                builder.append(entry);
                builder.append(" - ");
            }
            // The log lists every entry, e.g. entries "a" and "b" give "a - b - ;".
            String joined = builder.append(";").toString();
            Intrinsics.checkNotNullExpressionValue(joined, "toString(...)");
            DebugLog.log("CAF, sDS exception for: ".concat(joined));
            // Rethrown so the playback path's catch closes the sound and releases the player.
            throw e;
        }
        // Reached only after every entry was copied and try-with-resources has closed the output
        // file.
        super.loadInto(mediaPlayer);
    }

    public final void writeId3Header(FileOutputStream stream) throws IOException {
        Callback settings = this.settings;
        if (settings != null) {
            List list = this.entries;
            Intrinsics.checkNotNullParameter(list, "entries");
            WarningType warningType = WarningType.SLOW_DOWN_WARNING;
            // With settings present, a "slow_down" or "school" entry whose user recording file
            // exists on disk makes the method return without writing a header.
            boolean contains = list.contains("slow_down");
            PlayerManager manager = (ContextBoundWorker) settings.target;
            boolean slowDownSound = contains && VoiceManager.userRecordingFile(warningType, manager.getContext()).exists();
            WarningType warningType2 = WarningType.PZU_SCHOOL;
            boolean schoolSound = list.contains("school") && VoiceManager.userRecordingFile(warningType2, manager.getContext()).exists();
            if (slowDownSound || schoolSound) {
                ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                DebugLog.log("CAF, omit id3");
                return;
            }
        }
        // The format check comes after that early return, so a non-MP3 sound with a matching
        // recording does not throw; otherwise any non-MP3 format throws out of loadInto.
        if (this.format != AudioFormat.MP3) {
            throw new ArgumentChecker("ID3 header can only be applied to mp3 file.");
        }
        stream.write(id3Header);
    }
}
