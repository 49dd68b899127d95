/*
 * Holds a MediaRecorder session and ends it through stopRecording, which hands the outcome to
 * RecordingBase for the follow-up shown to the user. Each instance creates a handler on the main
 * looper.
 */
package app.recording;

import org.slf4j.LoggerFactory;
import org.slf4j.Logger;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

public final class AudioRecorder extends RecordingBase {

    public static final Logger logger2 = LoggerFactory.getLogger(AudioRecorder.class);

    public String           outputPath = null;
    public MediaRecorder    recorder = null;
    public boolean          recording = false;
    public final Handler    mainHandler;

    public AudioRecorder () {
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public final void stopRecording (boolean cancelling) {
        if (recording) {
            try {
                // The flag drops before stop is tried, so after a failing stop or release the
                // recorder still counts as not recording and a repeat call does nothing. The
                // failure goes to showError instead of finishRecording.
                recording = false;
                recorder.stop();
                recorder.release();
                recorder = null;

                finishRecording(cancelling);
            } catch (Throwable ex) {
                showError(ex);
            }
        }
    }
}
