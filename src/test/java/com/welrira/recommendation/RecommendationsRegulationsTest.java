/*
 * Tests RecommendationsRegulations, which holds a title, HTML paragraphs, a link label and a link
 * address, builds a ListAdapter for the paragraphs and can be written to a Parcel. Rows are
 * requested either with no convertView or with a recycled one. Each row has a paragraph text and a
 * separator shown on every row but the last, so reuse must set the separator both ways. The parcel
 * test writes, rewinds and reads back through CREATOR, then compares with equals.
 */
package com.welrira.recommendation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.os.Parcel;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pl.welrira.market.R;

/** Recommend-to-friends regulations: HTML paragraphs listed with separators between them, passed between screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecommendationsRegulationsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Two paragraphs, the first with a bold tag, so the list has a distinct first and last row.
     */
    private final RecommendationsRegulations regulations = new RecommendationsRegulations(
            "Rules", List.of("<b>1.</b> Invite a friend.", "2. Both get a bonus."), "Full rules", "https://example.com/rules");

    @Test
    public void paragraphsShowAsTextWithASeparatorOnlyBetweenThem() {
        ListAdapter adapter = regulations.createAdapter(app);
        FrameLayout parent = new FrameLayout(app);

        View first = adapter.getView(0, null, parent);
        View last = adapter.getView(1, null, parent);

        assertEquals(2, adapter.getCount());
        // The <b> tag is rendered rather than shown, so the text reads without markup.
        assertEquals("1. Invite a friend.", ((TextView) first.findViewById(R.id.paragraph)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.separator).getVisibility());
        assertEquals(View.GONE, last.findViewById(R.id.separator).getVisibility());
        // Rows are not enabled, so they cannot be clicked.
        assertFalse(adapter.isEnabled(0));
    }

    @Test
    public void recycledLastRowGetsItsSeparatorBack() {
        ListAdapter adapter = regulations.createAdapter(app);
        FrameLayout parent = new FrameLayout(app);
        View row = adapter.getView(1, null, parent);

        // The last row, with its separator GONE, comes back as convertView for row 0.
        View reused = adapter.getView(0, row, parent);

        // The adapter fills the given view instead of inflating a new one.
        assertEquals(row, reused);
        assertEquals(View.VISIBLE, reused.findViewById(R.id.separator).getVisibility());
        assertEquals("1. Invite a friend.", ((TextView) reused.findViewById(R.id.paragraph)).getText().toString());
    }

    @Test
    public void regulationsSurviveBeingPassedToTheNextScreen() {
        Parcel parcel = Parcel.obtain();
        regulations.writeToParcel(parcel, 0);
        // Rewinding is needed, or createFromParcel would start reading past the written data.
        parcel.setDataPosition(0);

        RecommendationsRegulations read = RecommendationsRegulations.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        // The copy read back must equal the original under equals.
        assertEquals(regulations, read);
    }
}
