/*
 * Holds a requested list selection until the fragment is resumed. setPendingSelection applies it
 * at once when the fragment is resumed, otherwise onResume applies it later, and -1 means nothing
 * is pending.
 */
package app.tripplanner;

import android.os.Bundle;

public class SelectableListFragment
extends BaseListFragment {
    public int selectedIndex;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setPendingSelection(-1);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.selectedIndex != -1) {
            // ListFragment.setSelection makes sure the list exists first.
            this.setSelection(this.selectedIndex);
            // Resetting to -1 after applying keeps a later resume from selecting the same row
            // again.
            this.setPendingSelection(-1);
        }
    }

    public final void setPendingSelection(int index) {
        this.selectedIndex = index;
        if (this.isResumed() && this.selectedIndex != -1) {
            // ListFragment.setSelection makes sure the list exists first.
            this.setSelection(this.selectedIndex);
            this.setPendingSelection(-1);
        }
    }
}
