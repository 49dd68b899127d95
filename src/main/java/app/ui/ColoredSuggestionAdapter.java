/*
 * Colours every row, not just the footer: the footer gets its own colour resource and other rows
 * get the resource the base adapter gives its footer; as in the base, an empty list counts as
 * footer.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class ColoredSuggestionAdapter extends SuggestionAdapter {
    public ColoredSuggestionAdapter(Context context, List list) {
        super(context, list);
    }

    public final View getView(int i, View view, ViewGroup viewGroup) {
        view = super.getView(i, view, viewGroup);
        if (this.isFooterPosition(i)) {
            view.setBackgroundColor(this.getContext().getColor(2131100556));
        } else {
            view.setBackgroundColor(this.getContext().getColor(2131100547));
        }

        return view;
    }
}
