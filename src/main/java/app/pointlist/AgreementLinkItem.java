/*
 * Row of the agreements list that shows its link text as a clickable span in a TextView and sends
 * taps on the whole row to one listener; the row reports the URL item type.
 */
package app.pointlist;

import app.ui.LinkRowClickListener;
import app.ui.LinkSpan;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import com.welrira.ui.activity.misc.AgreementsActivity;

public final class AgreementLinkItem implements PointListRow {
    /**
     * Created once per item and reused on every bind, so rebinding does not create new listeners.
     */
    public final LinkRowClickListener clickListener = new LinkRowClickListener(this, 3);
    public final AgreementsActivity activity;
    public final String linkText;
    public final String text;

    public AgreementLinkItem(String text, String linkText, AgreementsActivity activity) {
        this.text = text;
        this.linkText = linkText;
        this.activity = activity;
    }

    @Override
    public final void bindView(View view) {
        String link = this.linkText;
        SpannableStringBuilder ssb = new SpannableStringBuilder(link);
        // The span runs from 0 to the link's length, covering the whole text.
        ssb.setSpan(new LinkSpan(this, 3), 0, link.length(), 33);
        ((TextView) view.findViewById(2131363524)).setText(ssb);
        view.setOnClickListener(this.clickListener);
    }

    @Override
    public final ItemType getType() {
        return ItemType.URL;
    }
}
