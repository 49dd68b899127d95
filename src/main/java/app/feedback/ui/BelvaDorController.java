/*
 * Holds two fixed sets of motion-type names and two static view helpers: one measures and lays out
 * a bubble with its arrow centred, the other picks a plural string resource by count. The
 * constructor only stores the three collaborators it is given, and the static members need no
 * instance.
 */
package app.feedback.ui;

import kotlin.collections.ArraysKt;

import com.mapbox.mapboxsdk.annotations.BubbleLayout;
import com.welrira.ubi.belvador.ConfigProvider;

import app.compose.lambdas.SwitchingLambda;

import app.galbezo.BelvaDorPresenter;

import app.util4.AppHelpers;
import app.search.HazeConfig;

import android.content.Context;
import android.view.View;

import java.util.Set;

public final class BelvaDorController implements HazeConfig {
    public static final Set DECELERATING_TYPES;
    public static final Set ACCELERATING_TYPES;
    public final ConfigProvider configProvider;
    public final BelvaDorPresenter presenter;
    public final SwitchingLambda switchingLambda;

    static {
        // DYNAMIC and LIGHT_DYNAMIC appear in both sets, so a membership test on either set
        // matches them.
        String[] decelerationNames = {"DECELERATING", "DYNAMIC", "LIGHT_DECELERATING", "LIGHT_DYNAMIC"};
        DECELERATING_TYPES = ArraysKt.toSet(decelerationNames);
        String[] accelerationNames = {"ACCELERATING", "DYNAMIC", "LIGHT_ACCELERATING", "LIGHT_DYNAMIC"};
        ACCELERATING_TYPES = ArraysKt.toSet(accelerationNames);
    }

    public BelvaDorController(ConfigProvider configProvider, BelvaDorPresenter belvaDorPresenter, SwitchingLambda switchingLambda) {
        this.configProvider = configProvider;
        this.presenter = belvaDorPresenter;
        this.switchingLambda = switchingLambda;
    }

    public static void layoutBubble(FloatingIconHost floatingIconHost) {
        // Size 0 with mode 0 is MeasureSpec.UNSPECIFIED, so the bubble measures to whatever size
        // its content asks for.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        BubbleLayout bubbleLayout = floatingIconHost.bubble;
        bubbleLayout.measure(makeMeasureSpec, makeMeasureSpec);
        int measuredWidth = bubbleLayout.getMeasuredWidth();
        int measuredHeight = bubbleLayout.getMeasuredHeight();
        // Centres the arrow: a bubble 200 px wide with a 20 px arrow gets arrow position 100 - 10
        // = 90.
        bubbleLayout.setArrowPosition((measuredWidth / 2) - (bubbleLayout.getArrowWidth() / 2));
        // Layout has to come after measure, because it uses the measured width and height; it
        // places the bubble at the origin.
        bubbleLayout.layout(0, 0, measuredWidth, measuredHeight);
    }

    // picks the one/few/many form of a counted phrase, or none for zero
    public static String quantityString(Context context, int count, int oneRes, int fewRes, int manyRes) {
        int resId;
        if (count == 0) {
            return null;
        }
        // Only exactly 1 takes the one form, so counts such as 21 and 101 fall through to the
        // few/many test.
        if (count != 1) {
            // Endings 12 to 14 are checked first and give many; otherwise a last digit of 2 to 4
            // gives few and anything else gives many. For example, 3 and 22 give few, while 13 and
            // 11 give many.
            if (ArraysKt.toSet(new Integer[]{12, 13, 14}).contains(Integer.valueOf(AppHelpers.mod(count, 100)))
                    || !ArraysKt.toSet(new Integer[]{2, 3, 4}).contains(Integer.valueOf(AppHelpers.mod(count, 10)))) {
                resId = manyRes;
            } else {
                resId = fewRes;
            }
        } else {
            resId = oneRes;
        }
        return context.getString(resId);
    }
}
