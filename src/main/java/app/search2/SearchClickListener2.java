/*
 * A click listener for a SearchFragment whose kind picks the action. Kind 0 copies the editor text
 * into the view model's subtitle. Kind 1 calls onShow or onHide according to colorState. Any other
 * kind calls onSelect or onDestroyView according to switchState.
 */
package app.search2;

import android.view.View;
import android.widget.EditText;
import app.presenter.SearchViewModel;

public final class SearchClickListener2 implements View.OnClickListener {
    public final int kind;
    public final SearchFragment fragment;

    public SearchClickListener2(SearchFragment searchFragment, int kind) {
        this.kind = kind;
        this.fragment = searchFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        SearchFragment searchFragment = this.fragment;
        switch (i) {
            case 0:
                SearchViewModel viewModel = searchFragment.getViewModel();
                EditText editText = searchFragment.editor;
                // editor is a lateinit field; clicking before the fragment assigns it throws
                // UninitializedPropertyAccessException.
                if (editText == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                viewModel.setSubtitle(editText.getText().toString());
                break;
            case 1:
                // colorState is read on each click, so one button calls onHide while it is false
                // and onShow while it is true.
                if (!searchFragment.getViewModel().getColorState().get()) {
                    searchFragment.getViewModel().onHide();
                    break;
                } else {
                    searchFragment.getViewModel().onShow();
                    break;
                }
            default:
                // switchState is read at click time in the same way: true calls onSelect, false
                // calls onDestroyView.
                if (searchFragment.getViewModel().getSwitchState().get()) {
                    searchFragment.getViewModel().onSelect();
                    break;
                } else {
                    searchFragment.getViewModel().onDestroyView();
                    break;
                }
        }
    }
}
