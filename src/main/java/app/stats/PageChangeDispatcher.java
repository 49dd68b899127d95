/*
 * Forwards ViewPager2 page events to a target chosen by kind, so one callback class serves several
 * pagers. Each of the three overridden methods switches on kind and ignores kinds it has no case
 * for. Scrolling is forwarded only for kinds 2 and 4, selection for 0, 1, 3, 4 and 5, and
 * scroll-state changes for 2, 3 and 4. Kind 4 is a composite: its target is a list of callbacks,
 * and each event is replayed to them in list order.
 */
package app.stats;

import app.analytics2.FirebaseEvent;
import app.cache.PagerController;
import app.frequency.FrequencyTab;

import com.welrira.ui.activity.menus.settings.communicates_freq.CommunicatesFreqActivity;
import com.welrira.ui.activity.menus.stats.StatsActivity;
import com.welrira.view.NaviRadioGroup;
import com.welrira.view.NaviTabLayoutAndroidX;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Locale;

public final class PageChangeDispatcher extends androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback {
	/**
	 * Picks the branch in every callback; the no-argument constructor fixes it at 4.
	 */
	public final int kind;
	
	public final Object target;
	
	public PageChangeDispatcher(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}
	
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		switch(this.kind) {
			case 2: 
				((NaviTabLayoutAndroidX)this.target).onPageScrolled(position, positionOffset, positionOffsetPixels);
				break;
			case 4: 
				// The list is walked with a live iterator, so a callback added or removed during
				// dispatch triggers ConcurrentModificationException. That is rethrown as
				// IllegalStateException, keeping the cause.
				try {
					Iterator iterator = ((ArrayList<androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback>)this.target).iterator();
					while (iterator.hasNext()) {
						Object element = iterator.next();
						androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback callback = (androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback)element;
						callback.onPageScrolled(position, positionOffset, positionOffsetPixels);
					}
					break;
				} catch (ConcurrentModificationException e) {
					throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
				}
		}
	}
	
	@Override
	public void onPageSelected(int position) {
		switch(this.kind) {
			case 0:
				((NaviRadioGroup)this.target).checkChild(position);
				break;
			case 1:
				((StatsActivity)this.target).tabMediator.select(position);
				break;
			// Kind 3 calls update(false) on both page selection and scroll-state change, so either
			// event refreshes the controller.
			case 3:
				((PagerController)this.target).update(false);
				break;
			case 4:
				try {
					Iterator iterator = ((ArrayList<androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback>)this.target).iterator();
					while (iterator.hasNext()) {
						Object element = iterator.next();
						androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback callback = (androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback)element;
						callback.onPageSelected(position);
					}
					break;
				} catch (ConcurrentModificationException e) {
					throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
				}
			case 5:
				((CommunicatesFreqActivity)this.target).tabs.selectTab(position);
				FrequencyTab.Companion.getClass();
				kotlin.enums.EnumEntries entries = FrequencyTab.entries;
				entries.getClass();
				java.util.Iterator entryIterator = entries.iterator();
				FrequencyTab tabType;
				// Find the tab whose position matches the selected page.
				do {
					if (!entryIterator.hasNext()) {
						tabType = null;
						break;
					}
					tabType = (FrequencyTab)entryIterator.next();
				} while (tabType.position != position);

				// With no match, tabType stays null and no event is sent. A match is named from
				// its toString lower-cased under Locale.ROOT, independent of device locale, so an
				// entry printing as Alpha sends alpha_freq_screen_enter.
				if (tabType != null) {
					String value = tabType.toString().toLowerCase(Locale.ROOT);
					kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "toLowerCase(...)");
					String eventName = value.concat("_freq_screen_enter");
					((CommunicatesFreqActivity)this.target).dispatchEvent(new FirebaseEvent(eventName, null, null, 28));
				}

				return;
		}
	}
	
	/**
	 * ViewPager2 passes the scroll state here, not a page index, despite the parameter name.
	 */
	@Override
	public void onPageScrollStateChanged(int position) {
		switch(this.kind) {
			case 2:
				((NaviTabLayoutAndroidX)this.target).onPageStateChanged(position);
				break;
			case 3:
				((PagerController)this.target).update(false);
				break;
			case 4:
				try {
					Iterator iterator = ((ArrayList<androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback>)this.target).iterator();
					while (iterator.hasNext()) {
						Object element = iterator.next();
						androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback callback = (androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback)element;
						callback.onPageScrollStateChanged(position);
					}
					break;
				} catch (ConcurrentModificationException e) {
					throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
				}
		}
	}
	
	/**
	 * Builds the composite form: kind 4 over an empty list with initial capacity 3, so events
	 * reach nobody until callbacks are put in target.
	 */
	public PageChangeDispatcher() {
		super();
		this.kind = 4;
		this.target = new ArrayList(3);
	}
}
