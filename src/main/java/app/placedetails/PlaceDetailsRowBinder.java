package app.placedetails;

import android.content.Context;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Fills one inflated details row (layout place_details_row, a vertical LinearLayout) with the
 * row's text: the icon is drawn at the start of the text, the parts named by the linkify mask
 * (web, phone, e-mail, ...) become links, and a long press runs the row's own action.
 */
public final class PlaceDetailsRowBinder {
    private PlaceDetailsRowBinder() {
    }

    public static void bind(View row, PlaceDetailsDataRow data, Context context) {
        TextView text = new TextView(context);
        text.setText(data.spannedText);
        text.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        text.setCompoundDrawablePadding(padding);
        if (data.drawableId != 0) {
            text.setCompoundDrawablesRelativeWithIntrinsicBounds(data.drawableId, 0, 0, 0);
        }
        if (data.linkifyMask != 0) {
            Linkify.addLinks(text, data.linkifyMask);
        }
        // Kind 0 passes the text view to the row's own long-click function.
        text.setOnLongClickListener(new LongClickListener(0, text, data));
        ((ViewGroup) row).addView(text, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
