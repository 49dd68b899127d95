package widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.appcompat.widget.ListPopupWindow;

import app.ui.LayoutListener;

/**
 * Drop-down list of a {@link DropdownSpinner}, sized to the spinner and following it while shown.
 */
public class SpinnerDropdown extends ListPopupWindow {
    public final DropdownSpinner spinner;
    /** Reused for the spinner's visible area on each layout pass. */
    public final Rect visibleRect = new Rect();

    public SpinnerDropdown(Context context, DropdownSpinner spinner) {
        super(context);
        this.spinner = spinner;
        setAnchorView(spinner);
        setModal(true);
        setOnItemClickListener((parent, view, position, id) -> {
            spinner.setSelection(position);
            dismiss();
        });
    }

    /** Makes the list as wide as the spinner's content area and aligns it with it. */
    public void computeContentWidth() {
        int width = spinner.getWidth() - spinner.getPaddingLeft() - spinner.getPaddingRight();
        if (width > 0) {
            setContentWidth(width);
        }
        setHorizontalOffset(spinner.getPaddingLeft());
    }

    /**
     * Shows the list with the spinner's text direction and alignment, selecting its current item.
     * On first show it re-positions itself on each layout of the spinner until dismissed.
     */
    public void show(int textDirection, int textAlignment) {
        boolean wasShowing = isShowing();
        computeContentWidth();
        setInputMethodMode(ListPopupWindow.INPUT_METHOD_NOT_NEEDED);
        show();
        ListView listView = getListView();
        if (listView != null) {
            listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
            listView.setTextDirection(textDirection);
            listView.setTextAlignment(textAlignment);
        }
        setSelection(spinner.getSelectedItemPosition());
        if (wasShowing) {
            return;
        }
        ViewTreeObserver observer = spinner.getViewTreeObserver();
        if (observer != null) {
            LayoutListener listener = new LayoutListener(this, 4);
            observer.addOnGlobalLayoutListener(listener);
            setOnDismissListener(() -> {
                ViewTreeObserver current = spinner.getViewTreeObserver();
                if (current != null) {
                    current.removeOnGlobalLayoutListener(listener);
                }
            });
        }
    }
}
