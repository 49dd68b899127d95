/*
 * Editor action listener whose mode selects the owner: 0 the search bar, 1 a search fragment, and
 * any other mode a nickname editor. The boolean returned tells the text view whether the action
 * was consumed.
 */
package app.search2;

import android.view.KeyEvent;
import android.widget.TextView;

import app.presenter.SearchViewModel;
import app.support.DateFormatter;
import app.ui.NicknameEditorActionListener;
import com.welrira.view.NicknameEditor;
import kotlin.jvm.internal.Intrinsics;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final int mode;
    public final Object owner;

    public EditorActionHandler(Object obj, int i) {
        this.mode = i;
        this.owner = obj;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        boolean z = false;
        switch (this.mode) {
            case 0:
                return SearchBarView.onEditorAction((SearchBarView) this.owner, textView, i, keyEvent);
            case 1:
                // Action id 3 is EditorInfo.IME_ACTION_SEARCH, and an enter key event counts as
                // well; the field's text becomes the view model's tag and the action is consumed.
                if (i == 3 || DateFormatter.isEnterKey(keyEvent)) {
                    SearchViewModel viewModel = ((SearchFragmentBase) this.owner).getViewModel();
                    Intrinsics.checkNotNull(textView);
                    viewModel.setTag(textView.getText().toString());
                    return true;
                }
                return false;
            default:
                NicknameEditor nicknameEditor = (NicknameEditor) this.owner;
                // Action id 2 is EditorInfo.IME_ACTION_GO. Any other action id counts only when
                // the key event is an enter key; otherwise false is returned.
                if (i != 2) {
                    int stable = NicknameEditor.stable;
                    nicknameEditor.getClass();
                    if (!DateFormatter.isEnterKey(keyEvent)) {
                        return z;
                    }
                }
                NicknameEditorActionListener nicknameEditorActionListener = nicknameEditor.getActionListener();
                // Without an action listener the action stays unconsumed, so false is returned
                // even for a matching key.
                if (nicknameEditorActionListener != null) {
                    nicknameEditorActionListener.onNicknameEditorAction(textView);
                    z = true;
                }
                return z;
        }
    }
}
