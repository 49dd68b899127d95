package com.welrira.view;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;

/**
 * Handles a pick in {@link EditableSpinner}'s drop-down: closes the popup, selects the entry and
 * makes the editor editable only for the "another address" entry, where it takes focus. The
 * spinner's listener then hears of the pick: {@code onItemChosen(true, ...)} for a typed address,
 * {@code false} with the chosen known address otherwise, and the plain item click.
 */
public final class DropDownClickListener implements AdapterView.OnItemClickListener {
    private final EditableSpinner spinner;
    private final ListPopupWindow listWindow;

    public DropDownClickListener(EditableSpinner spinner, ListPopupWindow listWindow) {
        this.spinner = spinner;
        this.listWindow = listWindow;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        listWindow.dismiss();
        SlidingPanel adapter = spinner.adapter;
        boolean typed = adapter == null || adapter.isValidPosition(position);
        if (adapter != null) {
            spinner.setSelection(position);
        }
        spinner.updateEditor(typed ? "" : null, typed);
        if (typed) {
            spinner.editor.requestFocus();
        }
        EditableSpinner.SpinnerListener listener = spinner.spinnerListener;
        if (listener != null) {
            listener.onItemChosen(typed, spinner.getText());
            listener.onItemClick(parent, view, position, id);
        }
    }
}
