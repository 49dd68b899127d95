/*
 * Builds the help menu rows. Help is always present, and a release-notes row appears when brand
 * flags allow it. Online map and survey rows are added only for registered users. Clicks are
 * resolved by list position against the stored items. As a ReleaseNotesListener, it shows either a
 * release-note fragment or the about dialog. Two static helpers send help-menu tracking events.
 */
package com.welrira.ui.activity.menus;

import app.stats.ItemClickListener;

import app.analytics.EventTrackingEvent;

import org.koin.java.KoinJavaComponent;
import android.view.View;
import android.widget.ListView;

import com.welrira.R;
import com.welrira.garcon.protocol.response.LocalizedReleaseNote;
import com.welrira.services.context.ContextService;

import java.util.ArrayList;
import java.util.List;

import app.releasenotes.ReleaseNotesListener;
import app.releasenotes.ReleaseNotesProvider;

import app.about.AboutDialogFragment;

import app.core2.RegistrationStore;

import app.permission.ListBaseActivity;

import app.dialogs.RankRecords;

import app.analytics2.EventFactory;

import app.common.Logger2;

import app.list.ListItem;

import app.menu.HelpMenuClickListener;

import app.flow.BuildFlags;
import app.flow.ServerEnvironments;

public class HelpMenuActivity extends ListBaseActivity implements ReleaseNotesListener {
	public static final int DEFAULT_ID = 0;
	/**
	 * Rows from the last createItems call. onItemClicked indexes this list by position, so it must
	 * match what the adapter shows.
	 */
	public ArrayList items;
	public final ReleaseNotesProvider locationService = (ReleaseNotesProvider) KoinJavaComponent.get(ReleaseNotesProvider.class);
	public final RegistrationStore premiumChecker = (RegistrationStore) KoinJavaComponent.get(RegistrationStore.class);
	public final ItemClickListener itemClickListener2 = new ItemClickListener(this, 3);

	@Override
	public final List createItems(ContextService fragment) {
		this.items = new ArrayList();
		this.items.add(new ListItem(R.string.help, new HelpMenuClickListener(this, 0)));
		// The release-notes row gets handler 1 when ServerEnvironments.initialized reads true and
		// handler 2 when it reads false. Without hasGoogleOrOtherBrands, no release-notes row is
		// added.
		boolean hasBrands = BuildFlags.hasGoogleOrOtherBrands;
		if(hasBrands && ServerEnvironments.initialized.get()) {
			this.items.add(new ListItem(R.string.release_note, new HelpMenuClickListener(this, 1)));
		}

		if(hasBrands && !ServerEnvironments.initialized.get()) {
			this.items.add(new ListItem(R.string.release_note, new HelpMenuClickListener(this, 2)));
		}

		// Unregistered users see only the help and release-notes rows.
		if(this.premiumChecker.isRegistered()) {
			// isNaviPlus only decides which handler, 3 or 4, the same online_kartografia row uses.
			if(BuildFlags.isNaviPlus) {
				this.items.add(new ListItem(R.string.online_kartografia, new HelpMenuClickListener(this, 3)));
			} else {
				this.items.add(new ListItem(R.string.online_kartografia, new HelpMenuClickListener(this, 4)));
			}

			if(BuildFlags.hasExtendedFeatures) {
				this.items.add(new ListItem(R.string.map_survey, new HelpMenuClickListener(this, 5)));

			}
		}

		return this.items;
	}

	@Override
	public final int getCaptionResId() {
		return R.string.help_title;
	}

	@Override
	public final void onItemClicked(ListView l, View v, int position, long id) {
		// super runs first. After that, only rows flagged clickable run their own onClick.
		super.onItemClicked(l, v, position, id);
		ListItem item = (ListItem) this.items.get(position);
		if(item.clickable) {
			item.onClick(v);
		}
	}

	@Override
	public final void showReleaseNote(LocalizedReleaseNote release) {
		// A null note means there is none to show, so the about dialog appears instead. Both use
		// the fragment tag "dialog".
		if(release != null) {
			// touches the companion so its class is initialized first
			Logger2 companion = RankRecords.Companion;
			EventFactory.createReleaseNoteFragment(release).show(this.getSupportFragmentManager(), "dialog");
		} else {
			(new AboutDialogFragment()).show(this.getSupportFragmentManager(), "dialog");
		}
	}

	/**
	 * Sends category 4, action 17, with the page as the label.
	 */
	public static void showHelpPage(int page) {
		((EventTrackingEvent) ((EventTrackingEvent) ((EventTrackingEvent) (new EventTrackingEvent()).category(4)).action(17)).label(page)).send();
	}

	/**
	 * Sends a tracking event of the help menu (category 4) with the given action: 31/32 open the
	 * regulations pages, 41 support, 42 the about screen.
	 */
	public static void trackEvent(int action) {
		((EventTrackingEvent) ((EventTrackingEvent) (new EventTrackingEvent()).category(4)).action(action)).send();
	}
}
