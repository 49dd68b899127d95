/*
 * Checks RecommendeeAdapter, which shows the recommend-a-friend progress as a fixed set of three
 * rows under Robolectric. The constructor takes two counts: the first marks that many rows
 * installed and the second marks that many rows with the features icon. Rows beyond a count get no
 * image, and rows cannot be clicked.
 */
package app.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.welrira.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Recommend-a-friend progress: three friend rows, marked installed / bought by the counts the server sends. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecommendeeAdapterTest {

    /**
     * A plain Application from Robolectric is enough to inflate the rows.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Serves only as the parent passed to getView.
     */
    private final ListView list = new ListView(app);

    /**
     * Maps an image to the resource it was loaded from, or 0 when there is no image, so null and a
     * resource can be compared in one way.
     */
    private static int resOf(Drawable drawable) {
        return drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void rowsAreMarkedUpToTheCounts() {
        // Counts 2 and 1: the first two rows are installed and only the first has the features
        // icon.
        RecommendeeAdapter adapter = new RecommendeeAdapter(app, 2, 1);

        // There are always three rows, whatever the counts.
        assertEquals(3, adapter.getCount());
        View first = adapter.getView(0, null, list);
        View second = adapter.getView(1, null, list);
        View third = adapter.getView(2, null, list);

        assertEquals(R.drawable.ic_recommendee_installed, resOf(((ImageView) first.findViewById(R.id.recommendee_status)).getDrawable()));
        assertEquals(R.drawable.ic_recommendee_features, resOf(((ImageView) first.findViewById(R.id.recommendee_features)).getDrawable()));
        assertEquals(R.drawable.ic_recommendee_installed, resOf(((ImageView) second.findViewById(R.id.recommendee_status)).getDrawable()));
        // The second row is within the installed count but beyond the features count, so its
        // features image is null.
        assertNull(((ImageView) second.findViewById(R.id.recommendee_features)).getDrawable());
        assertNull(((ImageView) third.findViewById(R.id.recommendee_status)).getDrawable());
        // getItem gives the same flags as a Recommendee value, compared with equals.
        assertEquals(new Recommendee(true, false), adapter.getItem(1));
        assertEquals(new Recommendee(false, false), adapter.getItem(2));
    }

    @Test
    public void noDataMarksNoRowAndRowsAreNotClickable() {
        // With both counts 0 no row is marked, yet the row count stays 3.
        RecommendeeAdapter adapter = new RecommendeeAdapter(app, 0, 0);

        View first = adapter.getView(0, null, list);

        assertNull(((ImageView) first.findViewById(R.id.recommendee_status)).getDrawable());
        assertNull(((ImageView) first.findViewById(R.id.recommendee_features)).getDrawable());
        // Rows are only for display, so clicks are refused.
        assertEquals(false, adapter.isEnabled(0));
    }
}
