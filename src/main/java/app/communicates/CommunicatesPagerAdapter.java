/*
 * Supplies one page per CommunicatesFreqType value to a ViewPager2, creating each page's fragment
 * by matching the position against a type's value field.
 */
package app.communicates;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.text.MessageBuilder;

public final class CommunicatesPagerAdapter extends FragmentStateAdapter {
    @Override
    public final int getItemCount() {
        return CommunicatesFreqType.values().length;
    }

    @Override
    public final Fragment createFragment(int position) {
        // Only the MANEUVERS and WARNINGS positions have fragments; any other position below
        // getItemCount throws.
        if (position == CommunicatesFreqType.MANEUVERS.value) {

            return new DataChunk();

        } else if (position == CommunicatesFreqType.WARNINGS.value) {

            return new LiveDataObserver();

        } else {
            throw new RuntimeException(MessageBuilder.formatIndex(position, "No fragment for position: "));
        }
    }

    public CommunicatesPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
