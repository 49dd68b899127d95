/*
 * Pager adapter that serves fragments by position from the fragments list; the list's size is the
 * page count.
 */
package app.hints;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public final class MenuPagerAdapter extends FragmentPagerAdapter {
    public FragmentManager fragmentManager;
    /**
     * The constructor does not set this list, so it must be assigned before the pager asks for
     * pages, or getCount throws NullPointerException.
     */
    public ArrayList fragments;

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    public final androidx.fragment.app.Fragment getItem(int position) {
        return (androidx.fragment.app.Fragment)this.fragments.get(position);
    }

    public MenuPagerAdapter(FragmentManager fragmentManager, int behavior) {
        super(fragmentManager, behavior);
        this.fragmentManager = fragmentManager;
    }
}
