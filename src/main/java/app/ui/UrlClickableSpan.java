/*
 * A clickable span inside a linkified checkbox label that opens its URL with an ACTION_VIEW
 * intent.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.welrira.view.NaviLinkifiedCheckbox;

public final class UrlClickableSpan extends ClickableSpan {
    public final NaviLinkifiedCheckbox checkbox;
    public final String url;

    public UrlClickableSpan(final NaviLinkifiedCheckbox checkbox, final String url) {
        this.checkbox = checkbox;
        this.url = url;
    }

    @Override
    public final void onClick(final View widget) {
        // Keeps the checkbox from toggling when the link inside its label is tapped.
        this.checkbox.suppressCheck = true;
        // If no installed app can view the URL, startActivity throws ActivityNotFoundException
        // after suppressCheck has already been set.
        this.checkbox.getContext().startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(this.url)));
    }
}
