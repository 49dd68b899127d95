/*
 * Declares a single callback that receives the View involved in the action.
 */
package app.ui;

import android.view.View;

public interface NicknameEditorActionListener {
    void onNicknameEditorAction(final View view);
}
