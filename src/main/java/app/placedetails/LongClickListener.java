/*
 * Long-click listener with two modes chosen by kind. Kind 0 forwards to a data row's handler; any
 * other kind reports a chip's text to its tags view listener.
 */
package app.placedetails;

import android.view.View;
import android.widget.TextView;

import com.welrira.view.chips.ChipView;
import com.welrira.view.chips.TagsView;

import app.chips.ChipSelectionListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LongClickListener implements View.OnLongClickListener {

    public final Object tag;
    public final View view;
    public final int kind;

    public LongClickListener(int kind, View view, Object obj) {
        this.kind = kind;
        this.tag = obj;
        this.view = view;
    }

    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                // Uses the view captured at construction, not the clicked one, and returns the
                // handler's own answer.
                Function1 function1 = ((PlaceDetailsDataRow) this.tag).onLongClick;
                TextView textView = (TextView) this.view;
                Intrinsics.checkNotNull(textView);
                return ((Boolean) function1.invoke(textView)).booleanValue();
            default:
                ChipSelectionListener listener = ((TagsView) this.tag).getListener();
                if (listener != null) {
                    listener.onItemLongClicked(((ChipView) this.view).getText().toString());
                }
                // The event is consumed even when no listener is set.
                return true;
        }
    }
}
