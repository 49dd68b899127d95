/*
 * Binds one user consent entry to a row made of a master checkbox, a description text, a list of
 * per-channel entries and a footer note, and keeps that row in step with the attention manager.
 * bindConsent fills the views, builds a ConsentChannelAdapter for the channels, picks a click or
 * checked-change listener for the checkbox, derives two push flags and only then registers the
 * holder as an AttentionObserver. onItemConsentToggled takes a new checked state, rewrites the
 * channels' granted flags through the ConsentHandler and recomputes the footer. The two flags
 * drive both getItem and the footer, and the four services are resolved from Koin through lazy
 * wrappers on first use.
 */
package app.menu;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.welrira.R;
import com.welrira.ubi.belvador.ActionRunner;
import com.welrira.ui.activity.menus.settings.MyConsentsActivity;
import com.welrira.permissions.NotificationsPermissionActivity;
import app.settings.prefs.PackagePreferenceStore;
import app.dialog3.NotificationPermissionRequester;

import app.attention.AttentionManager;
import app.attention.AttentionObserver;
import app.attention.NotificationConsentType;
import app.attention.RequiredAttentionDescription;
import app.delay.Response;
import app.map.startup.CallbackDispatcher;
import app.support.DateFormatter;
import consent.ConsentChannelAdapter;
import consent.ConsentHandler;
import consent.UserConsent;
import app.consentlist.ChannelListAdapter;
import belvador.ui.HintActionClickListener;
import listeners.ViewClickListener;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import util.DebugLog;
import kotlin.jvm.internal.Intrinsics;
import R.AppHelpers;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import java.util.Iterator;
import java.util.List;

public final class ConsentViewHolder implements AttentionObserver, KoinComponent {
    public final MyConsentsActivity activity;
    public final Context context;
    /**
     * checkBox, textView and listView come from findViewById without a check, so each use of
     * checkBox and listView below is null-guarded.
     */
    public final CheckBox checkBox;
    public final TextView textView;
    public final ListView listView;
    /**
     * The footer is checked for null here and used unguarded in updateFooterVisibility, so the row
     * layout must contain it.
     */
    public final View footerView;
    public final ChannelListAdapter parent;
    public final CallbackDispatcher popupHandler;

    /**
     * Each service field holds a kotlin Lazy built around a LazyServiceProvider, so it is cast to
     * Lazy and unwrapped with getValue where used: index 0 is the AttentionManager, 1 the
     * PackagePreferenceStore, 2 the ConsentHandler and 3 the EventTracker.
     */
    public final Object consentService;
    public final Object userService;
    public final Object actionService;
    public final Object itemService;

    /**
     * singleItemChecked means the consent has exactly one channel and that channel has push
     * enabled; anyItemChecked means at least one channel has push enabled. Both are false until
     * bindConsent sets them.
     */
    public boolean singleItemChecked;
    public boolean anyItemChecked;

    public ConsentViewHolder(View view, MyConsentsActivity ownerActivity,
                             ChannelListAdapter parent, CallbackDispatcher consentWithPopupHandler) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(ownerActivity, "ownerActivity");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(consentWithPopupHandler, "consentWithPopupHandler");
        this.activity = ownerActivity;
        this.parent = parent;
        this.popupHandler = consentWithPopupHandler;
        Context context2 = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        this.context = context2;
        this.checkBox = (CheckBox) view.findViewById(R.id.my_consents_switch);
        this.textView = (TextView) view.findViewById(R.id.my_consents_switch_description);
        this.listView = (ListView) view.findViewById(R.id.my_consents_channels);
        View findViewById2 = view.findViewById(R.id.my_consent_notes_info_item);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.footerView = findViewById2;
        // SYNCHRONIZED is the thread-safety mode requested for each of the four lazy services.
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.consentService = DebugLog.lazy(lazyMode, new LazyServiceProvider(this, 0));
        this.userService = DebugLog.lazy(lazyMode, new LazyServiceProvider(this, 1));
        this.actionService = DebugLog.lazy(lazyMode, new LazyServiceProvider(this, 2));
        this.itemService = DebugLog.lazy(lazyMode, new LazyServiceProvider(this, 3));
    }

    @Override // app.attention.AttentionObserver
    public final NotificationConsentType getItem() {
        // The observer reports push consent as its item whenever a push-enabled channel was seen
        // at bind time; otherwise it reports UNKNOWN.
        return (this.singleItemChecked || this.anyItemChecked)
                ? NotificationConsentType.PUSH_NOTIFICATION_CONSENT
                : NotificationConsentType.UNKNOWN;
    }

    @Override // app.attention.AttentionObserver
    public final void onDescriptionChanged(RequiredAttentionDescription desc) {
        ListAdapter adapter;
        // The footer can only reappear for a single push-enabled channel while the checkbox is
        // checked (see updateFooterVisibility); the channel adapter is then refreshed so its rows
        // redraw.
        updateFooterVisibility(this.singleItemChecked);
        ListView listView = this.listView;
        if (listView != null) {
            ListAdapter adapter2 = listView.getAdapter();
            if (adapter2 instanceof ConsentChannelAdapter) {
                adapter = adapter2;
            } else {
                adapter = null;
            }
            BaseAdapter consentChannelAdapter = (ConsentChannelAdapter) adapter;
            if (consentChannelAdapter != null) {
                consentChannelAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override // app.attention.AttentionObserver
    public final void onAttentionCleared() {
        BaseAdapter baseAdapter;
        // Cleared attention always hides the footer, whatever the two flags hold.
        updateFooterVisibility(false);
        ListView listView = this.listView;
        if (listView != null) {
            ListAdapter adapter = listView.getAdapter();
            ConsentChannelAdapter consentChannelAdapter = null;
            if (adapter instanceof ConsentChannelAdapter) {
                baseAdapter = (BaseAdapter) adapter;
            } else {
                baseAdapter = null;
            }
            if (baseAdapter != null) {
                consentChannelAdapter = (ConsentChannelAdapter) baseAdapter;
            }
            if (consentChannelAdapter != null) {
                consentChannelAdapter.notifyDataSetChanged();
            }
        }
    }

    public final void bindConsent(final Response userConsent) {
        boolean z;
        Intrinsics.checkNotNullParameter(userConsent, "userConsent");
        CompoundButton compoundButton = this.checkBox;
        if (compoundButton != null) {
            compoundButton.setText(userConsent.title);
        }
        if (compoundButton != null) {
            compoundButton.setChecked(userConsent.selected);
        }
        String content = userConsent.subtitle;
        Intrinsics.checkNotNullExpressionValue(content, "getContent(...)");
        DateFormatter.setTextOrHide(this.textView, content);
        final List channels = userConsent.items;
        CheckBox compoundButton2 = this.checkBox;
        Context context = this.context;
        MyConsentsActivity activity = this.activity;
        ChannelListAdapter channelListAdapter = this.parent;
        final ConsentChannelAdapter channelAdapter = new ConsentChannelAdapter(context, channels, compoundButton2, activity, channelListAdapter);
        // Listener choice: checked with a primary icon, or unchecked with a secondary icon, gets a
        // HintActionClickListener; every other case, including both icons null, gets a
        // CheckedChangeListener. A null checkbox gets neither.
        if (compoundButton == null || !compoundButton.isChecked() || userConsent.primaryIcon == null) {
            if (compoundButton == null || compoundButton.isChecked() || userConsent.secondaryIcon == null) {
                if (compoundButton != null) {
                    compoundButton.setOnCheckedChangeListener(new CheckedChangeListener(this, userConsent, channelAdapter));
                }
            } else if (compoundButton != null) {
                compoundButton.setOnClickListener(new HintActionClickListener(this, userConsent, channelAdapter, 1));
            }
        } else if (compoundButton != null) {
            compoundButton.setOnClickListener(new HintActionClickListener(this, userConsent, channelAdapter, 1));
        }
        ListView listView = this.listView;
        if (listView != null) {
            // Replaces the adapter from any earlier bind, so the observer callbacks refresh this
            // new one.
            listView.setAdapter((ListAdapter) channelAdapter);
        }
        boolean z2 = false;
        // anyItemChecked stops at the first push-enabled channel, and a null or empty list gives
        // false. Example: pushEnabled values [false, true, false] give anyItemChecked true and
        // singleItemChecked false.
        if (channels != null) {
            Iterator it = channels.iterator();
            while (true) {
                if (it.hasNext()) {
                    if (((UserConsent) it.next()).pushEnabled) {
                        z = true;
                        break;
                    }
                } else {
                    z = false;
                    break;
                }
            }
        } else {
            z = false;
        }
        this.anyItemChecked = z;
        // singleItemChecked needs a list of exactly one channel: [true] gives true, while [true,
        // true] or [false] give false.
        if (channels != null && channels.size() == 1 && ((UserConsent) channels.get(0)).pushEnabled) {
            z2 = true;
        }
        this.singleItemChecked = z2;
        // Registration comes after both flags are set, so a manager that queries getItem right
        // away sees the values for this binding.
        AttentionManager attentionManager = (AttentionManager) ((Lazy) this.consentService).getValue();
        attentionManager.registerObserver(this);
    }

    /**
     * Applies a new master checkbox state: stores it in response.selected, adjusts the channels'
     * granted flags, refreshes the list and the footer, and only then sets the checkbox and
     * refreshes the adapter passed in.
     */
    public final void onItemConsentToggled(final Response response, boolean isChecked, ConsentChannelAdapter channelAdapter) {
        BaseAdapter baseAdapter;
        response.selected = isChecked;
        final Object obj = this.actionService;
        List<UserConsent> channels = response.items;
        boolean z = true;
        if (channels != null && !channels.isEmpty()) {
            ChannelListAdapter channelListAdapter = this.parent;
            // Unchecking revokes every channel and reports each one to the ConsentHandler, passing
            // showNotificationPermissionInfo as the callback.
            if (!isChecked) {
                for (UserConsent userConsent : channels) {
                    userConsent.granted = false;
                    ((ConsentHandler) ((Lazy) obj).getValue()).onChannelsUpdated(userConsent, channelListAdapter, new ActionRunner(0, this, ConsentViewHolder.class, "showNotificationPermissionInfo", "showNotificationPermissionInfo()V", 0, 8));
                }
            } else {
                // Checking grants all channels only when none is granted yet; if one already is,
                // the per-channel choices are kept and the handler is not called. Example: granted
                // [false, false] becomes [true, true], while [true, false] is left as it is.
                boolean z2 = false;
                if (!channels.isEmpty()) {
                    Iterator<UserConsent> it = channels.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else if (((UserConsent) it.next()).granted) {
                            z2 = true;
                            break;
                        }
                    }
                }
                if (!z2) {
                    for (UserConsent userConsent2 : channels) {
                        userConsent2.granted = true;
                        ((ConsentHandler) ((Lazy) obj).getValue()).onChannelsUpdated(userConsent2, channelListAdapter, new ActionRunner(0, this, ConsentViewHolder.class, "showNotificationPermissionInfo", "showNotificationPermissionInfo()V", 0, 9));
                    }
                }
            }
            // Refreshes whichever ConsentChannelAdapter the list currently holds; the adapter
            // passed in is refreshed separately at the end.
            ListView listView = this.listView;
            if (listView != null) {
                ConsentChannelAdapter consentChannelAdapter = null;
                ListAdapter adapter = listView.getAdapter();
                if (adapter instanceof ConsentChannelAdapter) {
                    baseAdapter = (BaseAdapter) adapter;
                } else {
                    baseAdapter = null;
                }
                if (baseAdapter != null) {
                    consentChannelAdapter = (ConsentChannelAdapter) baseAdapter;
                }
                if (consentChannelAdapter != null) {
                    consentChannelAdapter.notifyDataSetChanged();
                }
            }
        }
        // The footer shows only when the row was bound with a single push channel, the new state
        // is checked and the ConsentHandler says some channel should prompt; in every other case
        // it is hidden. In that branch channels must be non-null, or the check that follows
        // throws.
        if (!this.singleItemChecked || !isChecked) {
            z = false;
        } else {
            Intrinsics.checkNotNullExpressionValue(channels, "getCommunicationChannels(...)");
            z = false;
            if (!channels.isEmpty()) {
                for (UserConsent userConsent3 : channels) {
                    ConsentHandler consentHandler = (ConsentHandler) ((Lazy) obj).getValue();
                    Intrinsics.checkNotNull(userConsent3);
                    if (consentHandler.shouldPrompt(userConsent3)) {
                        z = true;
                        break;
                    }
                }
            }
        }
        // updateFooterVisibility reads isChecked before the checkbox is set on the next lines, so
        // the footer test uses the state the box has when this method is entered.
        updateFooterVisibility(z);
        CompoundButton compoundButton = this.checkBox;
        if (compoundButton != null) {
            compoundButton.setChecked(isChecked);
        }
        channelAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the footer (View.VISIBLE, 0) only when asked to and the checkbox exists and is
     * checked; otherwise it uses View.GONE (8), so the footer takes no space. The click listener
     * is set again on every call.
     */
    public final void updateFooterVisibility(boolean z) {
        CompoundButton view;
        int i;
        if (z && (view = this.checkBox) != null && view.isChecked()) {
            i = 0;
        } else {
            i = 8;
        }
        View view2 = this.footerView;
        view2.setVisibility(i);
        view2.setOnClickListener(new ViewClickListener(this, 3));
    }

    @Override // org.koin.core.component.KoinComponent
    public final Koin getKoin() {
        return AppHelpers.getKoinInstance();
    }

    /**
     * Asks for the notification permission when it is still needed, after a notification channel
     * was switched on (bound as the refresh callback in onItemConsentToggled). Same call as
     * ConsentChannelAdapter's.
     */
    public final void showNotificationPermissionInfo() {
        PackagePreferenceStore preferenceStore = (PackagePreferenceStore) ((Lazy) this.userService).getValue();
        NotificationsPermissionActivity.settingsHelper.getClass();
        NotificationPermissionRequester.requestPermission(preferenceStore, this.activity, null);
    }
}
