/*
 * Click handler for one entry of a hints text view; only the entry at the last index (count - 1)
 * switches query mode and refreshes the hint, and every entry shows the cursor.
 */
package app.tripplanner;

import app.transport2.FamilyInformer;
import app.ui.SliderMenuTag;

import android.view.View;

import com.welrira.view.HintsTextView;

import java.util.HashSet;

public final class HintsTextClickListener implements View.OnClickListener {
    public final int index;
    public final int count;
    public final HintsTextView hintsView;

    @Override
    public final void onClick(View v) {
        if (index == count - 1) {
            SliderMenuTag familyInformer = hintsView.familyInitializationInformer;
            // Query mode is on when there is no family informer or its target set is empty, and
            // off otherwise.
            hintsView.queryMode = familyInformer == null || ((HashSet) ((FamilyInformer) familyInformer).target).isEmpty();
            hintsView.updateTextForQueryMode();
            hintsView.refreshHint(true);
        }
        // Runs for every entry, not just the last one.
        hintsView.setCursorVisible(true);
    }

    public HintsTextClickListener(int index, int count, HintsTextView hintsView) {
        this.index = index;
        this.count = count;
        this.hintsView = hintsView;
    }
}
