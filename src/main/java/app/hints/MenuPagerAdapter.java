package app.hints;

import androidx.fragment.app.i0_2;
import androidx.fragment.app.n0_2;

import java.util.ArrayList;

/**
 * Pager adapter backed by a fragment list that is set from outside.
 */
public final class MenuPagerAdapter extends n0_2 {
    public i0_2 fragmentManager;
    public ArrayList fragments;

    @Override
    public final int c() {
        // The fragment list must be set before the pager asks for the count, or this throws.
        return this.fragments.size();
    }

    @Override
    public final androidx.fragment.app.I_2 i(int position) {
        // Position must lie within the list bounds.
        return (androidx.fragment.app.I_2)this.fragments.get(position);
    }

    public MenuPagerAdapter(i0_2 fragmentManager, int behavior) {
        super(fragmentManager, behavior);
    }
}
