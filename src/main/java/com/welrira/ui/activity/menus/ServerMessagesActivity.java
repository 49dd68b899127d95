/*
 * Lists server messages from NaviMessageBadge as rows with a short plain-text preview, a date line
 * and an unread badge. Opening a message reports it, marks it read, clears its notification, and
 * then shows either a URL screen or a dialog. When launched with "extra.autoshow.message",
 * createItems picks one row, and onServiceBound opens it. pendingMessage survives recreation so
 * the same message is picked again. The activity listens for badge count changes from
 * onServiceBound until onPause and rebuilds the list when the count changes.
 */
package com.welrira.ui.activity.menus;

import app.model.AnswerOption;
import app.model.NaviMessage;

import app.badge.BadgeCountListener;
import app.badge.NaviMessageBadge;

import app.ui.ItemListAdapter;

import app.attention.NotificationConsentType;

import app.settings.prefs.PreferenceStore;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;

import app.click.ClickHandler;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.text.SpannableString;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.welrira.R;
import com.welrira.services.context.ContextService;
import com.welrira.ui.activity.core.NaviMessageUrlActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;

import app.menu.ItemLongClickListener;
import app.menu.ServerMessageCallback;
import app.menu.EmptyCallback;

import app.permission.ListBaseActivity;

import app.dialogs.ServerMessagesDialogListener;
import app.dialogs.ServerMessagesDialog;
import app.dialogs.ServerMessagesHost;
import app.dialogs.DeleteMessagesDialogFragment;

import app.support.TypefaceSpanCompat;
import app.support.StringUtils;
import app.support.ParcelableChunk;

import app.jobs.JobExecutor;

import account.sync.CancellableTask;
import account.sync.MessageAnswerJob;

import androidx.core.os.BundleCompat;

import app.views.ViewUtils;

import app.common.Logger2;

import app.list.ListItem;

public class ServerMessagesActivity extends ListBaseActivity
		implements ServerMessagesDialogListener, ServerMessagesHost, BadgeCountListener {
	public static final int DEFAULT_ID = 0;
	public Toolbar toolbar;
	/**
	 * Rows from the last createItems call, looked up by position on click.
	 */
	public ArrayList items;
	/**
	 * Row to open automatically. It is set at most once, by the first matching message in
	 * iteration order.
	 */
	public ListItem autoShowItem;
	/**
	 * Message restored from saved state. When set, it replaces the unread test in the auto-show
	 * match.
	 */
	public NaviMessage pendingMessage;

	@Override
	public final List createItems(ContextService service) {
		this.items = new ArrayList();
		TreeSet<NaviMessage> messages = (TreeSet<NaviMessage>) service.locationService.serverMessages.getMessages(null);

		for(NaviMessage message : messages) {
			Date date = message.getDate();
			SimpleDateFormat sdf = StringUtils.dateFormat;
			// Styles 2 and 3 are DateFormat.MEDIUM for the date and SHORT for the time. This
			// string becomes both the row's second line and the dialog's date.
			String title = DateFormat.getDateTimeInstance(2, 3).format(date);
			// Falls back to the content when there is no title. One of the two must be non-null,
			// since the preview step calls replace on it.
			String item = message.title;
			if(item == null) {
				item = message.content;
			}

			// Newlines become spaces before HTML parsing, so the preview is one line of plain
			// text. A 45-character result is cut to its first 30 characters plus "…", 31 in total.
			item = Html.fromHtml(item.replace('\n', ' ')).toString();
			if(item.length() > 30) {
				item = item.substring(0, 30) + "…";
			}

			NotificationConsentType newState = NotificationConsentType.HAMBURGER;
			boolean itemUnread = !NaviMessageBadge.isTrue(message.read);
			// Badge count 1 marks an unread message and 0 a read one. openMessage later sets it to
			// 0.
			final ListItem item1 = new ListItem(item, title, null, (itemUnread ? 1 : 0));
			item1.message = message;
			item1.clickHandler = new ClickHandler(this, message, title, item1, 2);
			item1.clickable = true;
			this.items.add(item1);
			// Auto-show selection. If pendingMessage is set, the candidate must equal it.
			// Otherwise it must be unread. If "extra.message.to.show" is present, the id must also
			// match. For example, with no pendingMessage and an extra of 42, the first unread
			// message with id 42 is chosen.
			if(this.getIntent().getBooleanExtra("extra.autoshow.message", false)) {
				if(this.autoShowItem == null) {
					if(this.pendingMessage != null) {
						itemUnread = message.equals(this.pendingMessage);
					} else {
						itemUnread = !NaviMessageBadge.isTrue(message.read);
					}

					if(itemUnread && (!this.getIntent().hasExtra("extra.message.to.show")
							|| this.getIntent().getLongExtra("extra.message.to.show", Long.MIN_VALUE) == message.id.longValue())) {
						this.autoShowItem = item1;
					}
				}
			}
		}

		// A placeholder row shows the no_messages text when there are no messages.
		if(this.items.isEmpty()) {
			this.items.add(new ListItem(R.string.no_messages, null));
		}

		return this.items;
	}

	@Override
	public final int getCaptionResId() {
		return R.string.navi_messages;
	}

	@Override
	public final void onItemClicked(ListView l, View v, int position, long id) {
		// Non-clickable rows get neither the base class handling nor their own onClick.
		if(((ListItem) this.items.get(position)).clickable) {
			super.onItemClicked(l, v, position, id);
			((ListItem) this.items.get(position)).onClick(v);
		}
	}

	/**
	 * Looks for the badge's own instance with the same id, so the callback works on the stored
	 * object. If none is found, it uses the message passed in. An id of -1 skips both the search
	 * and the job.
	 */
	public final void markAsRead(NaviMessage message, AnswerOption option) {
		NaviMessageBadge ch = this.getMessageBadge();
		NaviMessage found = null;
		long mId = message.id;
		if(mId != -1) {
			for(NaviMessage m : (TreeSet<NaviMessage>) ch.getMessages(null)) {
				if(mId == m.id) {
					found = m;
					break;
				}
			}
		}

		if(found == null) {
			found = message;
		}

		JobExecutor requestExecutor = this.requestExecutor;

		// The answer job is submitted only while an executor is bound. Otherwise the choice is
		// dropped without a request.
		if(requestExecutor != null && message.id.longValue() != -1L) {
			ServerMessageCallback callback = new ServerMessageCallback(this, ch, found);
			MessageAnswerJob job = new MessageAnswerJob(found.id, option.id);
			requestExecutor.submitJob(callback, job, null);
		}
	}

	/**
	 * Everything happens only when a badge exists. For an unread message, it reports the opening
	 * with a null answer option if bound and the id is not -1. It clears the notification for this
	 * message, marks the message read and updates the badge. It then opens the URL screen or the
	 * message dialog and clears the row's badge.
	 */
	public final void openMessage(NaviMessage message, String title, ListItem item) {
		NaviMessageBadge ch = this.getMessageBadge();
		if(ch != null) {
			if(!NaviMessageBadge.isTrue(message.read)) {
				Long id = message.id;
				JobExecutor requestExecutor = this.requestExecutor;

				if(requestExecutor != null && id.longValue() != -1L) {
					EmptyCallback job = new EmptyCallback();
					MessageAnswerJob task = new MessageAnswerJob(id, (Long) null);
					requestExecutor.submitJob(job, task, null);
				}

				Context context = ch.context;
				PreferenceStore prefs = new PackagePreferenceStore(context);
				// Only when this message is the one stored as notified are the stored id removed
				// and the notification with id 5 cancelled. "notification" is
				// Context.NOTIFICATION_SERVICE.
				if(id.equals(prefs.getLongValue(SettingKey2.NOTIFIED_MESSAGE_ID))) {
					new PackagePreferenceStore(context).removeValue(SettingKey2.NOTIFIED_MESSAGE_ID);
					NotificationManager nm = (NotificationManager) context.getSystemService("notification");
					if(nm != null) {
						nm.cancel(5);
					}
				}

				message.read = true;
				ch.updateBadge();
			}

			String url = message.url;
			if(url != null) {
				// A null js flag counts as false.
				boolean js = (message.js != null) && message.js.booleanValue();
				this.startActivity((new Intent(this, NaviMessageUrlActivity.class)).putExtra("extra.url", url).putExtra("extra.js_enabled", js));
			} else {
				ServerMessagesDialog fragment = new ServerMessagesDialog();
				Bundle args = new Bundle();
				args.putParcelable("message", ParcelableChunk.wrap(message));
				args.putString("date", title);
				fragment.setArguments(args);
				fragment.show(this.getSupportFragmentManager(), "dialog.navi.message");
			}

			// Clears the badge on the row in place and redraws, with no rebuild of the list.
			item.badgeCount = 0;
			((ItemListAdapter) this.getListAdapter()).notifyDataSetChanged();
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.toolbar = (Toolbar) this.findViewById(R.id.toolbar);
		this.setSupportActionBar(this.toolbar);
		this.getSupportActionBar().setDisplayShowTitleEnabled(false);
		// 0 is View.VISIBLE.
		this.toolbar.setVisibility(0);
		this.toolbar.setBackgroundColor(this.getResources().getColor(R.color.background_statusbar_navidrawer, this.getTheme()));
		this.listView.setOnItemLongClickListener(new ItemLongClickListener(this, 0));
		// The first lookup only checks that "param.message" is present. The second reads it as a
		// ParcelableChunk and rebuilds the message from its data.
		if(savedInstanceState != null && (Parcelable) BundleCompat.getParcelable(savedInstanceState, "param.message", Parcelable.class) != null) {
			// touches the companion so its class is initialized first
			Logger2 companion = ParcelableChunk.Companion;
			ParcelableChunk pc = (ParcelableChunk) BundleCompat.getParcelable(savedInstanceState, "param.message", ParcelableChunk.class);
			this.pendingMessage = pc != null ? new NaviMessage(pc.getData()) : null;
		}
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		this.getMenuInflater().inflate(R.menu.menu_delete_only, menu);
		int size = menu.size();

		for (int i = 0; i < size; i++) {
			MenuItem item = menu.getItem(i);
			Typeface naviFont = ViewUtils.getNaviFont(this);
			CharSequence t = item.getTitle();
			SpannableString sbuilder = new SpannableString(t);
			// Each menu title is re-spanned with the app font. Flag 18 is
			// Spanned.SPAN_INCLUSIVE_INCLUSIVE.
			sbuilder.setSpan(new TypefaceSpanCompat(naviFont), 0, sbuilder.length(), 18);
			item.setTitle(sbuilder);
		}

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public final boolean onKeyDown(int keycode, KeyEvent e) {
		// 82 is KeyEvent.KEYCODE_MENU. Consuming the down event lets onKeyUp open the toolbar's
		// overflow menu.
		return 82 == keycode || super.onKeyDown(keycode, e);
	}

	@Override
	public final boolean onKeyUp(int keyCode, KeyEvent e) {
		if(82 == keyCode) {
			if(this.toolbar != null) {
				this.toolbar.showOverflowMenu();
			}

			return true;
		} else {
			return super.onKeyUp(keyCode, e);
		}
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		if(item.getItemId() == R.id.action_cleanup) {
			DeleteMessagesDialogFragment question = DeleteMessagesDialogFragment.newInstance(Integer.MIN_VALUE);
			question.show(this.getSupportFragmentManager(), "cleanup_dialog");
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public final void onPause() {
		super.onPause();
		// Detaching here stops badge changes from rebuilding the list while the screen is paused.
		// onServiceBound attaches the listener again.
		NaviMessageBadge ch = this.getMessageBadge();
		if(ch != null) {
			ch.listener = null;
		}
	}

	@Override
	public final void onSaveInstanceState(Bundle out) {
		// Saved only when a row was picked for auto-show. After onServiceBound has opened it,
		// pendingMessage holds that message, and after recreation createItems matches it by
		// equality even though it is now marked read.
		if(this.autoShowItem != null) {
			out.putParcelable("param.message", ParcelableChunk.wrap(this.pendingMessage));
		}

		super.onSaveInstanceState(out);
	}

	@Override
	public final void onCountChanged(int count, boolean changed) {
		// The list is rebuilt with a fresh adapter only when the badge reports a change.
		if(changed) {
			ContextService fragment = this.getContextService();
			if(fragment != null) {
				this.setListAdapter(new ItemListAdapter(this, R.layout.list_item_message_badged, this.createItems(fragment)));
			}
		}
	}

	@Override
	public final void onServiceBound(ContextService fragment, boolean isLocationServiceBound) {
		super.onServiceBound(fragment, isLocationServiceBound);
		// autoShowItem is read after super.onServiceBound. The auto-open happens here only if
		// createItems has already run by this point.
		if(isLocationServiceBound && this.autoShowItem != null) {
			NaviMessage message = autoShowItem.message;
			Date date = message.getDate();
			SimpleDateFormat sdf = StringUtils.dateFormat;
			String title = DateFormat.getDateTimeInstance(2, 3).format(date);
			this.openMessage(message, title, this.autoShowItem);
			this.pendingMessage = message;
			message.read = true;
		}

		NaviMessageBadge ch = fragment.locationService.serverMessages;
		ch.listener = this;
		// The hasUnread flag is consumed. It is reset to false and passed on as the "changed"
		// argument, so the list is rebuilt on bind only when the flag was set.
		boolean hasUnread = ch.hasUnread;
		if(hasUnread) {
			ch.hasUnread = false;
		}

		this.onCountChanged(ch.countUnread(), hasUnread);
	}
}
