/*
 * Supplies exactly two pager pages from a pair of MultiDelegate holders: position 0 is a
 * DateTabsFragment built from the first holder and position 1 a ListTabsFragment built from the
 * second. Each holder's primary value must be a ParcelableItemList, whose items go into the
 * fragment arguments. Its secondary value must be an ArrayList, handed to the fragment as an
 * unmodifiable view. As a JobHost it supplies StatsRequestCallback listeners for stats requests,
 * and refreshFragments pushes the current lists into live fragments before showing the pager.
 */
package app.stats;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import app.core.MultiDelegate;

import app.jobs.JobHost;
import app.jobs.JobListener;

import app.model.IdentifierList;

import app.support.ParcelableChunk;
import support.StringUtils;

import account.sync.BlockRequest;
import account.sync.CancellableTask;
import account.sync.VariantRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PagesPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter implements JobHost {
    /**
     * Its activity supplies the nickname argument, is passed to each request callback and is told
     * to show the pager after a refresh.
     */
    public final StatsEntryFactory host;
    public final MultiDelegate primaryPages;
    public final MultiDelegate secondaryPages;
    public final FragmentManager fragmentManager;

    public PagesPagerAdapter(Lifecycle lifecycle, FragmentManager fragmentManager, StatsEntryFactory host, RankingPair pages) {
        super(fragmentManager, lifecycle);
        this.host = host;
        this.primaryPages = new MultiDelegate(pages.first);
        this.secondaryPages = new MultiDelegate(pages.second);
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final JobListener findListener(CancellableTask task) {
        StatsEntryFactory host = this.host;
        // VariantRequest maps to callback mode 0 and BlockRequest to mode 1; any other task type
        // gets null.
        if (task instanceof VariantRequest) {
            return new StatsRequestCallback(this, host.activity, 0);
        }
        if (task instanceof BlockRequest) {
            return new StatsRequestCallback(this, host.activity, 1);
        }
        return null;
    }

    @Override
    public final int getItemCount() {
        // Must stay in step with createFragment, which accepts only positions 0 and 1.
        return 2;
    }

    @Override
    public final Fragment createFragment(int position) {
        if (position == 0) {
            MultiDelegate primaryPages = this.primaryPages;
            IdentifierList identifiers = ((ParcelableItemList) primaryPages.primary).items;
            String extraText = this.host.activity.getNickname();
            Bundle bundle = new Bundle();
            bundle.putParcelable("param.pages", ParcelableChunk.wrap(identifiers));
            // The nickname is added only when it has text, so the key is absent for a null or
            // empty nickname.
            if (StringUtils.hasText(extraText)) {
                bundle.putString("additional.argument.extra", extraText);
            }
            DateTabsFragment dateTabs = new DateTabsFragment();
            dateTabs.setArguments(bundle);
            // unmodifiableList wraps rather than copies, so later changes to the holder's
            // ArrayList show through this view, while the fragment itself cannot modify it.
            dateTabs.entries = Collections.unmodifiableList((ArrayList) primaryPages.secondary);
            if (dateTabs.isResumed()) {
                dateTabs.refresh();
            }
            return dateTabs;
        }
        if (position == 1) {
            MultiDelegate secondaryPages = this.secondaryPages;
            IdentifierList identifiers2 = ((ParcelableItemList) secondaryPages.primary).items;
            Bundle bundle2 = new Bundle();
            bundle2.putParcelable("param.pages", ParcelableChunk.wrap(identifiers2));
            ListTabsFragment listTabs = new ListTabsFragment();
            listTabs.setArguments(bundle2);
            listTabs.entries = Collections.unmodifiableList((ArrayList) secondaryPages.secondary);
            if (listTabs.isResumed()) {
                listTabs.refreshList();
            }
            return listTabs;
        }
        // Any position other than 0 or 1 is rejected with IllegalArgumentException.
        throw new IllegalArgumentException();
    }

    @Override
    public final void restartJob(String requestId, boolean restart, CancellableTask task) {
    }

    public final void refreshFragments() {
        List fragments = this.fragmentManager.getFragments();
        MultiDelegate primaryPages = this.primaryPages;
        if (primaryPages != null) {
            MultiDelegate secondaryPages = this.secondaryPages;
            if (secondaryPages != null) {
                // Walks every fragment the manager currently holds and skips types other than the
                // two page fragments. Fragments that are not resumed get the new list but no
                // refresh call.
                for (Fragment fragment : (List<Fragment>) fragments) {
                    if (fragment instanceof DateTabsFragment) {
                        DateTabsFragment dateTabs = (DateTabsFragment) fragment;
                        dateTabs.entries = Collections.unmodifiableList((ArrayList) primaryPages.secondary);
                        if (dateTabs.isResumed()) {
                            dateTabs.refresh();
                        }
                    } else if (fragment instanceof ListTabsFragment) {
                        ListTabsFragment listTabs = (ListTabsFragment) fragment;
                        listTabs.entries = Collections.unmodifiableList((ArrayList) secondaryPages.secondary);
                        if (listTabs.isResumed()) {
                            listTabs.refreshList();
                        }
                    }
                }
            }
        }
        // Runs after the loop regardless of how many page fragments were found.
        this.host.activity.showPager();
    }
}
