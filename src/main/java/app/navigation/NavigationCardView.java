/*
 * Car screen card that shows the average-speed state of a WarningsViewModel. bind stores the model
 * and calls refresh, which reads the current value of its notifications flow once. When that value
 * is an AverageSpeedView, refresh writes its time into both text views and picks the panel
 * background from isSpeeding; applyVisibility then shows or hides the panels and the icon. Which
 * panel shows depends on the language read at construction. While items is set, refresh also
 * launches UpdateMarkerJob in the card's scope.
 */
package app.navigation;

import android.content.res.Resources;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.car.app.CarContext;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welrira.view.NaviTextView;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.route5.AverageSpeedView;
import app.route5.SpeedViewBase;
import app.route5.WarningsViewModel;
import app.support.StringUtils;
import flows.CoroutineHelpers;
import flows.EventChannel;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import jobs.JobHandle;
import kotlinx.coroutines.Dispatchers;
import app.cache.scope.NcsScope;
import text.StringUtil;

public final class NavigationCardView extends ConstraintLayout {
    public static final int INITIAL_STATE = 0;
    public JobHandle stateSource;
    /** Job collecting the average-speed state flow; the overlay controller cancels it when the overlay goes. */
    public kotlinx.coroutines.Job averageSpeedInfoStateFlowJob;
    /** The average-speed state flow the card shows; cleared when the overlay is removed. */
    public StateFlow stateFlow;
    public boolean items;
    public boolean expanded;
    public WarningsViewModel notificationManager;
    public AverageSpeedView preview;
    /**
     * Runs on the main dispatcher in immediate mode, so jobs launched from the main thread start
     * without a re-dispatch and may touch views.
     */
    public final NcsScope scope;
    public final EventChannel session;
    public final NaviTextView primaryText;
    public final NaviTextView secondaryText;
    public final ImageView iconView;
    public final RelativeLayout leftPanel;
    public final RelativeLayout rightPanel;
    /**
     * When true the right panel is used instead of the left one. It is fixed at construction, so a
     * later locale change is not reflected.
     */
    public final boolean defaultVisibility;

    public NavigationCardView(CarContext context) {
        super(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        CoroutineContext coroutineContext = kotlinx.coroutines.Dispatchers.getMain().getImmediate();
        this.scope = new NcsScope(coroutineContext);
        this.session = CoroutineHelpers.createChannel(0, 0, null, 7);
        // The layout is inflated into this view itself, so each findViewById below searches its
        // children; a missing id fails the not-null check and the constructor throws.
        View view = View.inflate(context, 2131558453, this);
        View primaryTextView = view.findViewById(2131362206);
        Intrinsics.checkNotNullExpressionValue(primaryTextView, "findViewById(...)");
        this.primaryText = (NaviTextView) primaryTextView;
        View secondaryTextView = view.findViewById(2131362207);
        Intrinsics.checkNotNullExpressionValue(secondaryTextView, "findViewById(...)");
        this.secondaryText = (NaviTextView) secondaryTextView;
        View iconImageView = view.findViewById(2131362202);
        Intrinsics.checkNotNullExpressionValue(iconImageView, "findViewById(...)");
        this.iconView = (ImageView) iconImageView;
        View leftPanelView = view.findViewById(2131362201);
        Intrinsics.checkNotNullExpressionValue(leftPanelView, "findViewById(...)");
        this.leftPanel = (RelativeLayout) leftPanelView;
        View rightPanelView = view.findViewById(2131362205);
        Intrinsics.checkNotNullExpressionValue(rightPanelView, "findViewById(...)");
        this.rightPanel = (RelativeLayout) rightPanelView;
        this.defaultVisibility = StringUtil.equalsIgnoreCase(Locale.getDefault().getLanguage(), "pl", true);
    }

    public final void refresh() {
        WarningsViewModel warningsViewModel = this.notificationManager;
        StateFlow notificationsFlow;
        SpeedViewBase speedViewBase;
        // A missing view model or flow leaves speedViewBase null, which counts as no average speed
        // and hides everything.
        if (warningsViewModel != null && (notificationsFlow = warningsViewModel.getNotificationsFlow()) != null) {
            speedViewBase = (SpeedViewBase) notificationsFlow.getValue();
        } else {
            speedViewBase = null;
        }
        boolean isAverageSpeed = speedViewBase instanceof AverageSpeedView;
        // Only an AverageSpeedView updates the text and backgrounds; for any other value they keep
        // what the last average-speed state set and are only hidden.
        if (isAverageSpeed) {
            AverageSpeedView averageSpeedView = (AverageSpeedView) speedViewBase;
            setTimeText(averageSpeedView.averageSpeed);
            int i;
            // One drawable is picked from isSpeeding and applied to both panels, whichever of them
            // is visible.
            if (averageSpeedView.isSpeeding) {
                i = 2131231717;
            } else {
                i = 2131231716;
            }
            View relativeLayout = this.leftPanel;
            relativeLayout.setBackground(null);
            relativeLayout.setBackgroundResource(i);
            View relativeLayout2 = this.rightPanel;
            relativeLayout2.setBackground(null);
            relativeLayout2.setBackgroundResource(i);
        }
        applyVisibility(isAverageSpeed);
        // UpdateMarkerJob is launched after every refresh while items is true, including refreshes
        // that hid the card.
        if (this.items) {
            NcsScope.launchInScope(this.scope, null, new UpdateMarkerJob(this, null), 3);
        }
    }

    public final void applyVisibility(boolean visible) {
        boolean defaultVisibility = this.defaultVisibility;
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so hidden parts keep their layout space. With
        // visible and defaultVisibility both true, the right panel and the icon show and the left
        // panel is hidden. With visible false, all three are hidden whatever the language.
        int i = visible && defaultVisibility ? 0 : 4;
        this.rightPanel.setVisibility(i);
        int i2 = visible && !defaultVisibility ? 0 : 4;
        this.leftPanel.setVisibility(i2);
        int i3 = visible ? 0 : 4;
        this.iconView.setVisibility(i3);
    }

    public final void setTimeText(int minutes) {
        SimpleDateFormat simpleDateFormat = StringUtils.timeFormat;
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        // refresh passes averageSpeed as minutes; formatTime is called separately for each text
        // view, so both show the same formatted time.
        SpannableString string = StringUtils.formatTime(minutes, resources);
        this.secondaryText.setText(string);
        Resources resources2 = getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "getResources(...)");
        SpannableString string2 = StringUtils.formatTime(minutes, resources2);
        this.primaryText.setText(string2);
    }

    /** Shows the given view model's warnings on this card and refreshes it. */
    public final void bind(WarningsViewModel viewModel) {
        this.notificationManager = viewModel;
        refresh();
    }

    /** The bitmaps of this view as drawn at its laid-out size. */
    public final kotlinx.coroutines.flow.Flow<android.graphics.Bitmap> bitmapFlow() {
        return app.bitmap.ViewSnapshots.snapshotFlow(this);
    }
}
