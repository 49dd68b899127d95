/*
 * Schedules a nickname check after each edit, but only while changeEnabled is true and the editor
 * has a checker. Each edit cancels the pending check and posts a new one 750 ms later, then resets
 * the editor's status icon, error message and drop-down.
 */
package app.ui;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import app.nickname.NicknameCheckTask;
import app.nickname.NicknameChecker;
import com.welrira.view.NicknameEditor;

public final class NicknameTextWatcher implements TextWatcher {
    public final NicknameEditor editor;
    /**
     * Defaults to false, so edits are ignored until other code sets it.
     */
    public boolean changeEnabled;

    public NicknameTextWatcher( NicknameEditor nameEditor) {
        this.editor = nameEditor;
    }

    @Override  // android.text.TextWatcher
    public final void afterTextChanged(Editable editable ) {
        if( this.changeEnabled ) {
            NicknameEditor editor = this.editor;
            NicknameChecker checker = editor.nicknameChecker;
            if( checker != null ) {
                String text = editable.toString();
                String nickname = editor.initialNickname;
                NicknameCheckTask pendingCheck = checker.pendingCheck;
                Handler handler = checker.handler;
                // Cancelling first means a burst such as a, ab, abc within 750 ms runs only the
                // check for abc, compared against the initial nickname.
                if( pendingCheck != null ) {
                    handler.removeCallbacks(pendingCheck);
                }
                // Debounce the nickname check until typing pauses
                if( text != null ) {
                    handler.postDelayed(checker.pendingCheck = new NicknameCheckTask(checker, text, nickname, 0), 750L);
                }
                editor.statusState.visibility = 8;
                editor.statusIcon.setVisibility(8);
                editor.setErrorMessage( null);
                editor.nicknameInput.dismissDropDown();
            }
        }
    }

    @Override  // android.text.TextWatcher
    public final void beforeTextChanged( CharSequence charSequence, int i, int i1, int i2 ) {
    }

    @Override  // android.text.TextWatcher
    public final void onTextChanged( CharSequence charSequence, int i, int i1, int i2 ) {
    }
}
