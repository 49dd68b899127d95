/*
 * Robolectric tests that fill a ChipsListView with setItems, change its selection with select,
 * clearSelection or a tap, and then read its child ChipViews for their text and selected state.
 * After each change a test calls layOut before it reads children or the adapter, so the assertions
 * see the children as they are after a measure and layout pass.
 */
package com.welrira.view.chips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Route-setting chips: the list shows the given values, marks the selected chip, and a tap moves the selection. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChipsListViewTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ChipsListView chips = new ChipsListView(app, null);

    /**
     * Measures and lays out at an exact 400 by 2000 pixel size, so every test lays the chips out
     * in the same box.
     */
    private void layOut() {
        chips.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        chips.layout(0, 0, 400, 2000);
    }

    private List<String> texts() {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < chips.getChildCount(); i++) {
            // Casts each child to ChipView, so a child of any other type would throw
            // ClassCastException here.
            out.add(((ChipView) chips.getChildAt(i)).getText().toString());
        }
        return out;
    }

    private ChipView chip(int i) {
        return (ChipView) chips.getChildAt(i);
    }

    @Test
    public void selectedValueIsMarkedAndTapMovesSelection() {
        chips.setItems(List.of("Fastest", "Shortest", "Eco"));
        chips.select("Shortest");
        layOut();

        assertEquals(List.of("Fastest", "Shortest", "Eco"), texts());
        assertFalse(chip(0).isSelected());
        assertTrue(chip(1).isSelected());

        // Tapping the third chip should move the selection to it, so the adapter's selectedIndex
        // becomes 2, its position in the items list.
        chip(2).performClick();
        layOut();

        assertEquals(2, chips.adapter.selectedIndex);
        assertFalse(chip(1).isSelected());
        assertTrue(chip(2).isSelected());
    }

    @Test
    public void unknownValueKeepsSelectionAndClearRemovesIt() {
        chips.setItems(List.of("Fastest", "Shortest"));
        chips.select("Fastest");
        // "Toll-free" is not among the items, and the asserts show the earlier selection of
        // "Fastest" is kept rather than cleared.
        chips.select("Toll-free");
        layOut();

        assertTrue(chip(0).isSelected());

        chips.clearSelection();
        layOut();

        // -1 is the adapter's value for no selected chip.
        assertEquals(-1, chips.adapter.selectedIndex);
        assertFalse(chip(0).isSelected());
        assertFalse(chip(1).isSelected());
    }

    @Test
    public void newItemsReplaceOldOnes() {
        chips.setItems(List.of("Fastest", "Shortest", "Eco"));
        layOut();

        chips.setItems(List.of("Avoid tolls"));
        layOut();

        assertEquals(List.of("Avoid tolls"), texts());
    }
}
