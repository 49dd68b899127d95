/*
 * Fills the views of a map bubble with data held by a FeedbackPanel. It is called as a
 * two-argument function with the bubble and optional route settings, and every mode returns Unit.
 * The mode set at construction picks which layout's views are bound: mode 0 shows three labelled
 * values, time, subtitle, speed and limit; modes 1, 3 and any other value also wire a feedback
 * button of a fixed feedback type; mode 2 binds only time and title. All modes read from the same
 * panel, so the panel must hold its values before the binder runs.
 */
package app.feedback.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.navigation2.LinkType;
import app.navigation2.RouteSettings;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mapbox.mapboxsdk.annotations.BubbleLayout;
import com.welrira.ubi.belvador.protocol.FeedbackType;

public final class BubbleBinder implements Function2 {
    public final int mode;
    /**
     * Supplies every value and binding helper the binder uses, and all modes work against this
     * same instance.
     */
    public final FeedbackPanel panel;

    public BubbleBinder(FeedbackPanel feedbackPanel, int mode) {
        this.mode = mode;
        this.panel = feedbackPanel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starts as View.GONE (8); mode 0 switches it to View.VISIBLE (0) when a speed value is
        // present.
        int visibility = 8;
        FeedbackPanel panel = this.panel;
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                View view = (BubbleLayout) obj;
                RouteSettings routeSettings = (RouteSettings) obj2;
                // Fails fast if the bubble argument is null, before any view lookup.
                Intrinsics.checkNotNullParameter(view, "$this$to");
                TextView titleView = (TextView) view.findViewById(2131363661);
                TextView subtitleView = (TextView) view.findViewById(2131363657);
                TextView speedView = (TextView) view.findViewById(2131363646);
                ImageView speedIcon = (ImageView) view.findViewById(2131363645);
                TextView limitView = (TextView) view.findViewById(2131363662);
                // Each bindValue call pairs a panel value with a label resource, a value view and
                // a second view. In this mode only the third value gets the panel's marker, and
                // the first two pass null.
                Long firstValue = panel.firstValue;
                Integer firstLabel = 2131952032;
                View firstView = view.findViewById(2131363647);
                Intrinsics.checkNotNullExpressionValue(firstView, "findViewById(...)");
                panel.bindValue(firstValue, firstLabel, (TextView) firstView, (TextView) view.findViewById(2131363650), null);
                Long secondValue = panel.secondValue;
                Integer secondLabel = 2131952033;
                View secondView = view.findViewById(2131363651);
                Intrinsics.checkNotNullExpressionValue(secondView, "findViewById(...)");
                panel.bindValue(secondValue, secondLabel, (TextView) secondView, (TextView) view.findViewById(2131363653), null);
                Long thirdValue = panel.thirdValue;
                Integer thirdLabel = 2131952034;
                View thirdView = view.findViewById(2131363654);
                Intrinsics.checkNotNullExpressionValue(thirdView, "findViewById(...)");
                panel.bindValue(thirdValue, thirdLabel, (TextView) thirdView, (TextView) view.findViewById(2131363656), panel.marker);
                Long timeValue = panel.timeValue;
                View timeView = view.findViewById(2131363658);
                Intrinsics.checkNotNullExpressionValue(timeView, "findViewById(...)");
                // Mode 0 passes 16 as the last argument where every other mode passes 26, and it
                // supplies a second view that the other modes leave null.
                FeedbackPanel.bindTimeDefault(panel, timeValue, (TextView) timeView, (TextView) view.findViewById(2131363660), 16);
                Resources resources = view.getResources();
                int colorRes;
                // The title colour depends only on whether the route settings carry a link. With a
                // link one colour resource is used; with no settings or no link another is used.
                // Every mode repeats this choice.
                if (routeSettings != null && routeSettings.link != null) {
                    LinkType linkType = LinkType.LINK4_UBI;
                    colorRes = 2131100501;
                } else {
                    colorRes = 2131100573;
                }
                titleView.setTextColor(resources.getColor(colorRes, null));
                FeedbackPanel.showText(titleView, panel.title);
                String subtitle = panel.subtitle;
                // checkNotNull throws here if the layout lacks the subtitle view, rather than
                // letting showText receive a null view.
                Intrinsics.checkNotNull(subtitleView);
                FeedbackPanel.showText(subtitleView, subtitle);
                String speedText = String.valueOf(panel.speedValue);
                Intrinsics.checkNotNull(speedView);
                speedView.setText(speedText);
                // One visibility value drives both the speed icon and a second view, so the two
                // always show or hide together.
                if (panel.speedValue != null) {
                    visibility = 0;
                }
                speedIcon.setVisibility(visibility);
                view.findViewById(2131363438).setVisibility(visibility);
                // The limit text is set whether or not speedValue is present, unlike the icon
                // above.
                String limitText = String.valueOf(panel.limitValue);
                Intrinsics.checkNotNull(limitView);
                limitView.setText(limitText);
                return unit;
            }
            // Speed-limit layout: the first value carries the marker here, the second value picks
            // an icon rather than a text, and the button reports SPEED_LIMIT feedback.
            case 1: {
                View view = (BubbleLayout) obj;
                RouteSettings routeSettings = (RouteSettings) obj2;
                Intrinsics.checkNotNullParameter(view, "$this$to");
                TextView titleView = (TextView) view.findViewById(2131363661);
                Long firstValue = panel.firstValue;
                Integer firstLabel = 2131952032;
                View firstView = view.findViewById(2131363647);
                Intrinsics.checkNotNullExpressionValue(firstView, "findViewById(...)");
                panel.bindValue(firstValue, firstLabel, (TextView) firstView, (TextView) view.findViewById(2131363650), panel.marker);
                Long timeValue = panel.timeValue;
                View timeView = view.findViewById(2131363658);
                Intrinsics.checkNotNullExpressionValue(timeView, "findViewById(...)");
                FeedbackPanel.bindTimeDefault(panel, timeValue, (TextView) timeView, null, 26);
                Resources resources = view.getResources();
                int colorRes;
                if (routeSettings != null && routeSettings.link != null) {
                    LinkType linkType = LinkType.LINK4_UBI;
                    colorRes = 2131100501;
                } else {
                    colorRes = 2131100573;
                }
                titleView.setTextColor(resources.getColor(colorRes, null));
                FeedbackPanel.showText(titleView, panel.title);
                View feedbackButton = view.findViewById(2131363211);
                Intrinsics.checkNotNullExpressionValue(feedbackButton, "findViewById(...)");
                // bindFeedbackButton gets the button, the feedback type this mode reports, and a
                // second view found by a neighbouring id.
                panel.bindFeedbackButton(feedbackButton, FeedbackType.SPEED_LIMIT, view.findViewById(2131363212));
                View iconView = view.findViewById(2131363651);
                Intrinsics.checkNotNullExpressionValue(iconView, "findViewById(...)");
                // The icon is chosen from secondValue, the same field that mode 0 shows as a text
                // value.
                panel.bindIcon((ImageView) iconView, panel.secondValue);
                return unit;
            }
            // Minimal layout: only the time and the coloured title are bound, with no subtitle or
            // feedback button.
            case 2: {
                View view = (BubbleLayout) obj;
                RouteSettings routeSettings = (RouteSettings) obj2;
                Intrinsics.checkNotNullParameter(view, "$this$to");
                TextView titleView = (TextView) view.findViewById(2131363661);
                Long timeValue = panel.timeValue;
                View timeView = view.findViewById(2131363658);
                Intrinsics.checkNotNullExpressionValue(timeView, "findViewById(...)");
                FeedbackPanel.bindTimeDefault(panel, timeValue, (TextView) timeView, null, 26);
                Resources resources = view.getResources();
                int colorRes;
                if (routeSettings != null && routeSettings.link != null) {
                    LinkType linkType = LinkType.LINK4_UBI;
                    colorRes = 2131100501;
                } else {
                    colorRes = 2131100573;
                }
                titleView.setTextColor(resources.getColor(colorRes, null));
                FeedbackPanel.showText(titleView, panel.title);
                return unit;
            }
            // Acceleration layout: binds a combined speed/limit sentence, time, title, subtitle,
            // an ACCELERATION feedback button and an icon from the second value.
            case 3: {
                View view = (BubbleLayout) obj;
                RouteSettings routeSettings = (RouteSettings) obj2;
                Intrinsics.checkNotNullParameter(view, "$this$to");
                TextView titleView = (TextView) view.findViewById(2131363661);
                TextView subtitleView = (TextView) view.findViewById(2131363657);
                Long speedValue = panel.speedValue;
                Long limitValue = panel.limitValue;
                View speedLimitView = view.findViewById(2131363648);
                Intrinsics.checkNotNullExpressionValue(speedLimitView, "findViewById(...)");
                TextView speedLimitText = (TextView) speedLimitView;
                // The sentence needs both numbers. With speed 72 and limit 50 it reads "72 <text>
                // 50 km/h", where <text> is the loaded string resource. If either number is null,
                // the view is hidden with GONE (8).
                if (speedValue != null && limitValue != null) {
                    Context context = panel.context;
                    CharSequence text = context.getText(2131952515);
                    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    FeedbackPanel.styleText(speedValue + " " + text + " " + limitValue + " km/h", null, speedLimitText, null,
                            context.getResources().getColor(2131100579, null));
                } else {
                    speedLimitText.setVisibility(8);
                }
                Long timeValue = panel.timeValue;
                View timeView = view.findViewById(2131363658);
                Intrinsics.checkNotNullExpressionValue(timeView, "findViewById(...)");
                FeedbackPanel.bindTimeDefault(panel, timeValue, (TextView) timeView, null, 26);
                Resources resources = view.getResources();
                int colorRes;
                if (routeSettings != null && routeSettings.link != null) {
                    LinkType linkType = LinkType.LINK4_UBI;
                    colorRes = 2131100501;
                } else {
                    colorRes = 2131100573;
                }
                titleView.setTextColor(resources.getColor(colorRes, null));
                FeedbackPanel.showText(titleView, panel.title);
                String subtitle = panel.subtitle;
                Intrinsics.checkNotNull(subtitleView);
                FeedbackPanel.showText(subtitleView, subtitle);
                View feedbackButton = view.findViewById(2131363211);
                Intrinsics.checkNotNullExpressionValue(feedbackButton, "findViewById(...)");
                panel.bindFeedbackButton(feedbackButton, FeedbackType.ACCELERATION, view.findViewById(2131363212));
                View iconView = view.findViewById(2131363651);
                Intrinsics.checkNotNullExpressionValue(iconView, "findViewById(...)");
                panel.bindIcon((ImageView) iconView, panel.secondValue);
                return unit;
            }
            // Any mode other than 0 to 3 lands here and binds title, subtitle, time and a
            // DISTRACTION feedback button.
            default: {
                View view = (BubbleLayout) obj;
                RouteSettings routeSettings = (RouteSettings) obj2;
                Intrinsics.checkNotNullParameter(view, "$this$to");
                TextView titleView = (TextView) view.findViewById(2131363661);
                TextView subtitleView = (TextView) view.findViewById(2131363657);
                Resources resources = view.getResources();
                int colorRes;
                if (routeSettings != null && routeSettings.link != null) {
                    LinkType linkType = LinkType.LINK4_UBI;
                    colorRes = 2131100501;
                } else {
                    colorRes = 2131100573;
                }
                titleView.setTextColor(resources.getColor(colorRes, null));
                FeedbackPanel.showText(titleView, panel.title);
                String subtitle = panel.subtitle;
                Intrinsics.checkNotNull(subtitleView);
                FeedbackPanel.showText(subtitleView, subtitle);
                Long timeValue = panel.timeValue;
                View timeView = view.findViewById(2131363658);
                Intrinsics.checkNotNullExpressionValue(timeView, "findViewById(...)");
                FeedbackPanel.bindTimeDefault(panel, timeValue, (TextView) timeView, null, 26);
                View feedbackButton = view.findViewById(2131363211);
                Intrinsics.checkNotNullExpressionValue(feedbackButton, "findViewById(...)");
                panel.bindFeedbackButton(feedbackButton, FeedbackType.DISTRACTION, view.findViewById(2131363212));
                return unit;
            }
        }
    }
}
