package app.lannetra;

import androidx.databinding.Observable;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

import app.ui.IndexCallback;
import belvador.ui.HazeConfig;
import belvador.ui.TabController;

/**
 * Keeps a view pager on the page of the tab that the tab selector holds, and tells the listeners
 * each page it shows. Pages are chosen through the selector only.
 */
public final class PagerTabController {
    public final ViewPager2 pager;
    public final TabController tabSelector;
    public final ArrayList<IndexCallback> listeners = new ArrayList<>();
    /** Registered on the selector's tab; remove it when the pager goes away. */
    public final Observable.OnPropertyChangedCallback pageCallback;

    public PagerTabController(ViewPager2 pager, TabController tabSelector) {
        this.pager = pager;
        this.tabSelector = tabSelector;
        this.pageCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showSelectedTab();
            }
        };
        tabSelector.getSelectedPage().addOnPropertyChangedCallback(this.pageCallback);
        showSelectedTab();
    }

    /** Moves the pager to the selected tab's page (the default tab when none is set). */
    private void showSelectedTab() {
        Object tab = this.tabSelector.getSelectedPage().get();
        int position = tab instanceof HazeConfig ? ((HazeConfig) tab).position : HazeConfig.DEFAULT_TAB.position;
        this.pager.setCurrentItem(position, false);
        for (IndexCallback listener : new ArrayList<>(this.listeners)) {
            listener.onPageSelected(position);
        }
    }

    /**
     * Selects the tab at the page index; an index of no tab is ignored. Selecting the tab already
     * held still shows its page and tells the listeners.
     */
    public void selectPage(int index) {
        for (HazeConfig tab : HazeConfig.values()) {
            if (tab.position == index) {
                if (tab == this.tabSelector.getSelectedPage().get()) {
                    showSelectedTab();
                } else {
                    this.tabSelector.selectTab(tab);
                }
                return;
            }
        }
    }
}
