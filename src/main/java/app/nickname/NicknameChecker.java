package app.nickname;

import android.os.Handler;
import android.os.Looper;

import com.welrira.view.NicknameEditor;

/**
 * Debounces the nickname checks of a nickname editor: each edit replaces the pending check
 * (pendingCheck), posted on the main thread's handler to run once typing pauses.
 */
public final class NicknameChecker {
    public final NicknameEditor editor;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The check waiting to run, or null. */
    public NicknameCheckTask pendingCheck;

    public NicknameChecker(NicknameEditor editor) {
        this.editor = editor;
    }
}
