/*
 * A list row that writes its fixed text into the captionText view and reports itself as
 * ItemType.CAPTION.
 */
package app.pointlist;

import android.view.View;
import android.widget.TextView;

import com.welrira.R;

public final class CaptionItem implements PointListRow {
    public final String text;

    public CaptionItem(final String text) {
        this.text = text;
    }

    @Override
    public final void bindView(final View view) {
        final TextView captionView = view.findViewById(R.id.captionText);
        captionView.setText(text);
    }

    @Override
    public final ItemType getType() {
        return ItemType.CAPTION;
    }
}
