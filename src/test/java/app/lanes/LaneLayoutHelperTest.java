/*
 * Checks how LaneLayoutHelper fills a LinearLayout from a list of Lane2 objects. Each lane gets
 * three children, a left line, an icon and a right line, and only the first lane's left line is
 * shown. Line and arrow drawables come from a shared LineDrawableCache. The width set beforehand
 * scales every item down when the lanes do not fit but never above full size, and an unknown width
 * keeps full size. Children made for a longer list are kept and hidden, then shown again when the
 * list grows.
 */
package app.lanes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.pellevio.datamodel.j2me.assistant.LaneLine;

import app.chunk.DataChunk;
import app.model.Lane2;
import app.ui.LineDrawableCache;

/** Lane guidance strip: lanes from the server laid out as line/icon/line rows that fit the width. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LaneLayoutHelperTest {

    /**
     * All four share one application context, and helper draws from the same drawables cache, so
     * the tests can compare drawables by identity.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final LinearLayout layout = new LinearLayout(context);
    private final LineDrawableCache drawables = new LineDrawableCache(context);
    private final LaneLayoutHelper helper = new LaneLayoutHelper(context, layout, drawables);

    /**
     * Builds a lane the way the server sends it. Every lane here has allow flags 4, which the
     * tests use to look up its arrow drawable.
     */
    private static Lane2 lane(byte left, byte right, boolean disabled) {
        DataChunk chunk = new DataChunk();
        chunk.putByte("left", left);
        chunk.putByte("right", right);
        chunk.putShort((short) 4, "allow");
        chunk.putBoolean(disabled, "disabled");
        return new Lane2(chunk);
    }

    private static List<Lane2> lanes(int count) {
        Lane2[] lanes = new Lane2[count];
        for (int i = 0; i < count; i++) {
            // Only the lane at index 1 is disabled.
            lanes[i] = lane(LaneLine.EDGE, LaneLine.DASHED_LONG, i == 1);
        }
        return List.of(lanes);
    }

    @Test
    public void lanesAreShownAsOneLeftEdgeThenIconAndRightLinePerLane() {
        helper.setAvailableWidth(10_000);
        helper.setLanes(List.of(lane(LaneLine.EDGE, LaneLine.DASHED_LONG, false),
                lane(LaneLine.DASHED_LONG, LaneLine.NONE, true)));

        // Two lanes give three children each: left line, icon and right line.
        assertEquals(6, layout.getChildCount());
        LaneView firstLeft = (LaneView) layout.getChildAt(0);
        LaneView secondLeft = (LaneView) layout.getChildAt(3);
        assertEquals(View.VISIBLE, firstLeft.getVisibility());
        assertSame(drawables.getLineStyleDrawable(LaneLine.EDGE), firstLeft.getLineImage().getDrawable());
        // The second lane's left line is hidden, and the first lane's right line at index 2
        // separates the two icons.
        assertEquals(View.GONE, secondLeft.getVisibility());
        assertSame(drawables.getLineStyleDrawable(LaneLine.DASHED_LONG),
                ((LaneView) layout.getChildAt(2)).getLineImage().getDrawable());
        // A NONE right line gets no drawable at all.
        assertNull(((LaneView) layout.getChildAt(5)).getLineImage().getDrawable());
        assertEquals(View.GONE, ((LaneItemView) layout.getChildAt(1)).disabledIcon.getVisibility());
        assertEquals(View.VISIBLE, ((LaneItemView) layout.getChildAt(4)).disabledIcon.getVisibility());
        // The icon shows the cached arrow for the lane's allow flags, the very object the cache
        // returns.
        assertSame(drawables.getFlagDrawable((short) 4), ((LaneItemView) layout.getChildAt(1)).laneImage.getDrawable());
    }

    @Test
    public void lanesShrinkToFitANarrowStripButNeverGrow() {
        float iconSize = context.getResources().getDimension(2131166129);
        // three lanes need 4 line widths, 3 icons and 10 gaps, all 8 dp; half of that halves every item
        int needed = (int) (17 * iconSize);

        // At half the needed width, each icon and line container gets half the icon size,
        // truncated to an int.
        helper.setAvailableWidth(needed / 2);
        helper.setLanes(lanes(3));
        LaneItemView icon = (LaneItemView) layout.getChildAt(1);
        assertEquals((int) (iconSize / 2), icon.container.getLayoutParams().width);
        assertEquals((int) (iconSize / 2), ((LaneView) layout.getChildAt(2)).getContainer().getLayoutParams().width);

        // Four times the needed width still gives full size, not more. The icon view fetched
        // earlier sees the new width, so the second setLanes reused it rather than making a new
        // one.
        helper.setAvailableWidth(needed * 4);
        helper.setLanes(lanes(3));
        assertEquals((int) iconSize, icon.container.getLayoutParams().width);
    }

    @Test
    public void unknownWidthKeepsFullSize() {
        float iconSize = context.getResources().getDimension(2131166129);

        // setAvailableWidth is never called here, so the width is unknown and the full icon size
        // is used.
        helper.setLanes(lanes(2));

        assertEquals((int) iconSize, ((LaneItemView) layout.getChildAt(1)).container.getLayoutParams().height);
    }

    @Test
    public void rowsBeyondAShorterListAreHiddenAndReusedLater() {
        helper.setAvailableWidth(10_000);
        helper.setLanes(lanes(3));
        // Shrinking to one lane keeps all nine children made for three lanes, and the six beyond
        // the first triple are set to GONE.
        helper.setLanes(lanes(1));

        assertEquals(9, layout.getChildCount());
        for (int child = 3; child < 9; child++) {
            assertEquals("child " + child, View.GONE, layout.getChildAt(child).getVisibility());
        }

        // Growing to two lanes makes no new children. The second triple's icon and right line show
        // again, its left line stays hidden as for every lane after the first, and the third
        // triple stays hidden.
        helper.setLanes(lanes(2));
        assertEquals(9, layout.getChildCount());
        assertEquals(View.VISIBLE, layout.getChildAt(4).getVisibility());
        assertEquals(View.VISIBLE, layout.getChildAt(5).getVisibility());
        assertEquals(View.GONE, layout.getChildAt(3).getVisibility());
        assertEquals(View.GONE, layout.getChildAt(7).getVisibility());
    }

    @Test
    public void turnArrowsAreLayeredFromEachFlagBitAndShared() {
        // 4 = left turn, 1024 = straight; 2 is not set
        android.graphics.drawable.LayerDrawable arrows =
                (android.graphics.drawable.LayerDrawable) drawables.getFlagDrawable((short) (4 | 1024));

        // Two set flags give two layers.
        assertEquals(2, arrows.getNumberOfLayers());
        // (1024 | 4) is the same value as (4 | 1024), so this checks that the cache hands back the
        // same object for it.
        assertSame(arrows, drawables.getFlagDrawable((short) (1024 | 4)));
        // No flags give an empty layered drawable rather than null.
        assertEquals(0, ((android.graphics.drawable.LayerDrawable) drawables.getFlagDrawable((short) 0)).getNumberOfLayers());
        assertNotNull(drawables.getLineStyleDrawable(LaneLine.SOLID_DASHED));
    }
}
