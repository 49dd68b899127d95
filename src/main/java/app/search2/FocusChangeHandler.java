/*
 * Focus change listener whose mode selects the owner and its reaction. Modes 0 and 1 pass the new
 * focus state to the search bar or the search fragment, mode 2 copies it onto an edit text's
 * focusability, and mode 3 resets a nickname editor's status on focus gain and schedules a name
 * check on focus loss. Modes 4 and above call the owner's own methods.
 */
package app.search2;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import app.presenter.BaseSearchViewModel;
import app.support.StringUtils;
import app.ui.SuggestionEditView;
import com.welrira.view.NicknameEditor;
import app.nickname.NicknameCheckTask;
import app.nickname.NicknameChecker;
import kotlin.jvm.internal.Intrinsics;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final int mode;
    public final Object owner;

    public FocusChangeHandler(Object obj, int i) {
        this.mode = i;
        this.owner = obj;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.mode) {
            case 0:
                SearchBarView.onEditorFocusChanged((SearchBarView) this.owner, z);
                return;
            case 1:
                SearchFragmentBase searchFragment = (SearchFragment) this.owner;
                // The hint state and the view model change only when the new focus differs from
                // the stored hint state, so a repeated event with the same value does nothing.
                if (searchFragment.getViewModel().getHintState().get() != z) {
                    searchFragment.getViewModel().getHintState().set(z);
                    BaseSearchViewModel viewModel = searchFragment.getViewModel();
                    EditText editText = searchFragment.editor;
                    if (editText != null) {
                        viewModel.onEditorFocusChanged(editText.getText().toString(), z);
                        return;
                    } else {
                        // The editor field must be set before focus events arrive; when it is
                        // still null this throws.
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                }
                return;
            case 2:
                ((SuggestionEditView) this.owner).editText.setFocusable(z);
                return;
            case 3:
                NicknameEditor nicknameEditor = (NicknameEditor) this.owner;
                // On gaining focus the status and the validation icon are hidden (8 is View.GONE),
                // the error is cleared and the edit state is marked as edited.
                if (z) {
                    nicknameEditor.statusState.visibility = 8;
                    nicknameEditor.validationIcon.setVisibility(8);
                    nicknameEditor.setErrorMessage(null);
                    nicknameEditor.editState.settingsEdited = true;
                    return;
                }
                // On losing focus a check runs only when the editor has a non-empty initial
                // nickname.
                if (StringUtils.isNotEmpty(nicknameEditor.initialNickname)) {
                    NicknameChecker validator = nicknameEditor.nicknameChecker;
                    String nickname = nicknameEditor.nicknameInput.getText().toString();
                    String initialNickname = nicknameEditor.initialNickname;
                    NicknameCheckTask pendingCheck = validator.pendingCheck;
                    Handler handler = validator.handler;
                    // A check that is still waiting is removed first, so two quick focus losses
                    // leave one task pending, which checks the newest text 750 milliseconds later.
                    if (pendingCheck != null) {
                        handler.removeCallbacks(pendingCheck);
                    }
                    if (nickname != null) {
                        NicknameCheckTask checkTask = new NicknameCheckTask(validator, nickname, initialNickname, 0);
                        validator.pendingCheck = checkTask;
                        handler.postDelayed(checkTask, 750L);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                // This mode does not read the new focus state.
                O6.c_2 iconDelegate = (O6.c_2) this.owner;
                iconDelegate.t(iconDelegate.u());
                return;
            default:
                O6.i_2 focusDelegate = (O6.i_2) this.owner;
                focusDelegate.l = z;
                focusDelegate.q();
                if (!z) {
                    focusDelegate.t(false);
                    focusDelegate.m = false;
                    return;
                }
                return;
        }
    }
}
