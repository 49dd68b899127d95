/*
 * Tests GroupedListAdapter under Robolectric with two NamedEntry items, a titled one at position 0
 * and an untitled one at position 1. Each group view contains both a header container and a
 * text-only row, and the adapter decides per entry which one shows. A recycled view therefore has
 * to have both reset. On a header, the plus and minus markers swap visibility with the isExpanded
 * flag, and the entry's text is the header's single child.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.welrira.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Principles list: a titled entry is a collapsible header with its text as the one child; an untitled entry is a plain text row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GroupedListAdapterTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Passed as parent to every getGroupView and getChildView call, as an expanded list would pass
     * itself.
     */
    private final ExpandableListView parent = new ExpandableListView(app);
    /**
     * The order of the list fixes the group positions: titled entry 0, untitled entry 1.
     */
    private final GroupedListAdapter adapter = new GroupedListAdapter(app, new ArrayList<>(List.of(
            new NamedEntry("Privacy", "We keep your data safe."),
            new NamedEntry(null, "Plain note."))));

    @Test
    public void titledEntryIsHeaderWithTextAsItsChild() {
        // No convertView, so a new row is built; false asks for the collapsed state.
        View collapsed = adapter.getGroupView(0, false, null, parent);

        assertEquals(View.VISIBLE, collapsed.findViewById(R.id.group_container).getVisibility());
        assertEquals(View.GONE, collapsed.findViewById(R.id.text_only).getVisibility());
        assertEquals("Privacy", ((TextView) collapsed.findViewById(R.id.text)).getText().toString());
        assertEquals(View.VISIBLE, collapsed.findViewById(R.id.marker_plus).getVisibility());
        // Collapsed shows plus; minus is INVISIBLE rather than GONE, so both markers keep their
        // space in the row.
        assertEquals(View.INVISIBLE, collapsed.findViewById(R.id.marker_minus).getVisibility());
        // A titled entry has exactly one child, which carries its text.
        assertEquals(1, adapter.getChildrenCount(0));
        View child = adapter.getChildView(0, 0, true, null, parent);
        assertEquals("We keep your data safe.", ((TextView) child.findViewById(R.id.text)).getText().toString());

        // The collapsed view comes back as convertView with expanded true, and the same row must
        // flip the markers.
        View expanded = adapter.getGroupView(0, true, collapsed, parent);
        assertEquals(View.VISIBLE, expanded.findViewById(R.id.marker_minus).getVisibility());
        assertEquals(View.INVISIBLE, expanded.findViewById(R.id.marker_plus).getVisibility());
    }

    @Test
    public void untitledEntryIsPlainRowWithoutChildren() {
        View row = adapter.getGroupView(1, false, null, parent);

        assertEquals(View.VISIBLE, row.findViewById(R.id.text_only).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.group_container).getVisibility());
        assertEquals("Plain note.", ((TextView) row.findViewById(R.id.text_only)).getText().toString());
        // An untitled entry has no children, so there is nothing to expand.
        assertEquals(0, adapter.getChildrenCount(1));
    }

    @Test
    public void recycledHeaderRowBecomesPlainRow() {
        View header = adapter.getGroupView(0, true, null, parent);

        // The expanded header row is reused for the untitled entry, so the adapter must hide the
        // container and show the text row again.
        View reused = adapter.getGroupView(1, false, header, parent);

        assertEquals(View.VISIBLE, reused.findViewById(R.id.text_only).getVisibility());
        assertEquals(View.GONE, reused.findViewById(R.id.group_container).getVisibility());
        assertEquals("Plain note.", ((TextView) reused.findViewById(R.id.text_only)).getText().toString());
    }
}
