package app.ui;

import android.view.View;

/**
 * Click listener of a whole link row: a tap anywhere on the row acts like a tap on its link span.
 * kind is the LinkSpan kind of the row's target (3 for an AgreementLinkItem).
 */
public final class LinkRowClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public LinkRowClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        new LinkSpan(this.target, this.kind).onClick(view);
    }
}
