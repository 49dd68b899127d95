package marketing;

import android.view.ViewTreeObserver;

import com.welrira.ui.activity.marketing.MarketingActivity;
import com.welrira.ui.activity.marketing.MarketingDescription;

/**
 * Runs once, after the first layout of the marketing screen, then removes itself.
 * Kind 0 (the activity): the sizes are known, so the slide offset is taken from the icon width
 * and manual advances are allowed from then on.
 * Kind 1 (the description): records how far the texts slide for one step (the height of one text)
 * and marks the description as laid out.
 */
public final class MarketingLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object host;
    public final int kind;

    public MarketingLayoutListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        if (kind == 0) {
            MarketingActivity activity = (MarketingActivity) host;
            activity.description.getRootView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            activity.offset = activity.icons.getMarketingIconWidth();
            activity.hintPending = true;
        } else {
            MarketingDescription description = (MarketingDescription) host;
            description.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            if (!description.textViews.isEmpty()) {
                description.yMax = description.getTextView(0).getHeight();
            }
            description.laidOut = true;
        }
    }
}
