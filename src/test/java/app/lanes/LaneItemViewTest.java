/*
 * Checks that setLaneDisabled shows the disabled marker of a LaneItemView for a disabled lane and
 * sets it to GONE otherwise. The one exception is a marker that is already INVISIBLE, which stays
 * INVISIBLE when the lane is enabled.
 */
package app.lanes;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** One lane cell of the lane guidance, inflated from its layout by its numeric ids. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LaneItemViewTest {

    @Test
    public void disabledIconFollowsTheLaneStateButLeavesAnInvisibleIcon() {
        LaneItemView lane = new LaneItemView(RuntimeEnvironment.getApplication());
        // The marker starts as GONE so that the change to VISIBLE is seen to come from
        // setLaneDisabled.
        lane.disabledIcon.setVisibility(View.GONE);

        lane.setLaneDisabled(true);
        assertEquals(View.VISIBLE, lane.disabledIcon.getVisibility());
        lane.setLaneDisabled(false);
        assertEquals(View.GONE, lane.disabledIcon.getVisibility());

        // INVISIBLE still takes up space in the layout, and enabling the lane leaves that state
        // alone instead of forcing GONE.
        lane.disabledIcon.setVisibility(View.INVISIBLE);
        lane.setLaneDisabled(false);
        assertEquals(View.INVISIBLE, lane.disabledIcon.getVisibility());
    }
}
