package app.dialogs;


import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrira.R;
import java.util.ArrayList;

import app.util4.AppHelpers;
import app.support.StringUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the intro dialog's next button. Each click moves the host fragment's pageIndex
 * forward while it is below kotlin.collections.CollectionsKt.getLastIndex(pages). Once the index is no longer below that value, the click
 * closes the dialog instead.
 */
public final class TutorialPageClickListener implements View.OnClickListener {

    public final IntroPagesDialogFragment host;
    public final ArrayList pages;
    public final TextView titleView;
    public final ImageView imageView;
    public final TextView bodyView;
    public final TextView footerView;
    public final Button nextButton;
    public final ImageView lastPageIcon;


    public TutorialPageClickListener(
            IntroPagesDialogFragment host,
            ArrayList pages,
            TextView titleView,
            ImageView imageView,
            TextView bodyView,
            TextView footerView,
            Button nextButton,
            ImageView lastPageIcon) {
        this.host = host;
        this.pages = pages;
        this.titleView = titleView;
        this.imageView = imageView;
        this.bodyView = bodyView;
        this.footerView = footerView;
        this.nextButton = nextButton;
        this.lastPageIcon = lastPageIcon;
    }

    @Override
    public final void onClick(View view) {
        if (this.host.currentPageIndex() < kotlin.collections.CollectionsKt.getLastIndex(this.pages)) {
            IntroPagesDialogFragment host = this.host;
            // The index is stored on the host fragment rather than in this listener, so the
            // current page is kept in one place that the host can also see.
            host.updatePageIndex(host.currentPageIndex() + 1);
            Object onClickListener = pages.get(host.currentPageIndex());
            Intrinsics.checkNotNullExpressionValue(onClickListener, "get(...)");
            TripViewModelContract page = (TripViewModelContract) onClickListener;
            titleView.setText(this.host.getString(R.string.intro_title));

            imageView.setImageDrawable(AppHelpers.loadDrawable(this.host.requireContext(), R.drawable.intro));

            bodyView.setText(StringUtils.fromHtmlSafe(this.host.getString(R.string.intro_text)));
            footerView.setText(StringUtils.fromHtmlSafe(this.host.getString(R.string.intro_text_tip)));

            int nextButtonTextRes;
            // Only when the index has just reached kotlin.collections.CollectionsKt.getLastIndex(pages) is the last-page icon shown and
            // the button set to the begin label. Every earlier page hides the icon and shows the
            // next label.
            if (this.host.currentPageIndex() != kotlin.collections.CollectionsKt.getLastIndex(this.pages)) {
                lastPageIcon.setVisibility(View.INVISIBLE);
                nextButtonTextRes = R.string.btn_next;
            } else {
                lastPageIcon.setVisibility(View.VISIBLE);
                nextButtonTextRes = R.string.btn_begin;
            }
            nextButton.setText(nextButtonTextRes);
            return;
        }
        // This is reached once the index is not below kotlin.collections.CollectionsKt.getLastIndex(pages), so a click on the last page
        // closes the dialog.
        this.host.dismiss();
    }
}
