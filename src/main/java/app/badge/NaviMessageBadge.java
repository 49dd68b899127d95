package app.badge;

import app.model.MessageStore;
import app.model.NaviMessage;
import app.model.NaviMessageList;
import app.model.SmsMessage;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

import app.ui.BadgedMenuItem;

import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey2;

import app.settings.servicetime.ApiCompat;

import app.permission.ServiceBoundActivity;

import app.core2.SyncManager;

import app.support.ArrayIterator;
import app.support.DateFormatter;

import app.debug.DebugLog;

import app.base.AbstractBadge;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;

public final class NaviMessageBadge extends AbstractBadge implements Comparator {

    public ServiceBoundActivity listener;
    public boolean hasUnread;
    public NaviMessageList messages;
    public BadgedMenuItem countObserver;
    public final Context context;

    public boolean badgeSupported;

    /**
     * Loads stored navi messages if the chunk has them, otherwise converts the stored SMS
     * messages, then records whether any is unread.
     */
    public NaviMessageBadge(SyncManager syncManager, DataChunk collection, Context context) {
        super(syncManager);

        NaviMessageList messageList;
        if (collection.entries.containsKey("navi.messages")) {
            messageList = new NaviMessageList(collection);
        } else {
            // no stored navi messages: build them from the message store
            MessageStore store = new MessageStore(collection, 0);
            List<NaviMessage> converted = new ArrayList<>();
            List<SmsMessage> stored;
            // Copies the list under the store's lock so the loop below never iterates a list that
            // is being changed concurrently.
            synchronized (store) {
                stored = new ArrayList<>((ArrayList<SmsMessage>) store.items);
            }
            for (SmsMessage sms : stored) {
                NaviMessage message = new NaviMessage(sms.text);
                message.date = new Date(sms.date).getTime();
                message.read = sms.read;
                converted.add(message);
            }
            messageList = new NaviMessageList(converted.toArray(new NaviMessage[converted.size()]));
        }
        this.messages = messageList;
        boolean unread = false;
        ArrayIterator iterator = new ArrayIterator(messageList);
        while (iterator.hasNext()) {
            // A null read flag counts as unread, because isTrue treats null as false.
            if (!isTrue(((NaviMessage) iterator.next()).read)) {
                unread = true;
                break;
            }
        }
        this.hasUnread = unread;

        this.context = context;
        this.badgeSupported = true;
        // On this brand, if another installed package exposes the same launcher class name,
        // badging is turned off and the badge is cleared to zero once.
        if (Build.BRAND.equals("lge")) {
            PackageManager packageManager = context.getPackageManager();
            String launcherClassName = packageManager.getLaunchIntentForPackage(context.getPackageName()).getComponent().getClassName();

            List<PackageInfo> installedPackages = Build.VERSION.SDK_INT >= 33 ? packageManager.getInstalledPackages(ApiCompat.defaultPackageInfoFlags()) : packageManager.getInstalledPackages(0);
            for (PackageInfo info : installedPackages) {
                Intent launchIntent = packageManager.getLaunchIntentForPackage(info.packageName);
                ComponentName componentName = launchIntent != null ? launchIntent.getComponent() : null;

                String installedAppPackageName = info.packageName;
                String installedAppLauncherClassName = componentName != null ? componentName.getClassName() : null;
                // Apps without a launch intent give a null class name, and equals on null is
                // false, so they never match.
                if (launcherClassName.equals(installedAppLauncherClassName) && !installedAppPackageName.equals(context.getPackageName())) {
                    this.badgeSupported = false;

                    try {
                        me.leolin.shortcutbadger.ShortcutBadger.applyCountOrThrow(context, 0);
                    } catch (me.leolin.shortcutbadger.ShortcutBadgeException e) {
                        Log.isLoggable("ShortcutBadger", 3);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Returns all messages ordered by this comparator, newest first, optionally without the given
     * one.
     */
    public final TreeSet sortedMessagesExcluding(NaviMessage message) {
        // A TreeSet drops entries that compare equal, so two messages with the same date, read
        // flag and content collapse into one.
        TreeSet<NaviMessage> sorted = new TreeSet<>(this);
        sorted.addAll((List<NaviMessage>) (List) java.util.Arrays.asList(messages.items));
        if (message != null)
            sorted.remove(message);
        return sorted;
    }

    /** Same as {@link #sortedMessagesExcluding}: all messages, newest first, without the given one (none if null). */
    public final TreeSet getMessages(NaviMessage exclude) {
        return sortedMessagesExcluding(exclude);
    }

    /**
     * Counts on a copy of the list; a null read flag is counted as unread.
     */
    public final int countUnread() {
        return (int) new ArrayList<NaviMessage>((List<NaviMessage>) (List) java.util.Arrays.asList(messages.items)).stream()
                .filter(message -> !isTrue(message.read)).count();
    }

    public static boolean isTrue(Boolean b) {
        return b != null && b;
    }

    /**
     * Prepends the incoming messages as unread with the current time, keeping at most 30 in total;
     * an empty collection changes nothing.
     */
    public final void addMessages(Collection<NaviMessage> messages) {
        PreferenceStore preferenceStore = new PackagePreferenceStore(context);
        boolean shouldReset = preferenceStore.getBoolean(SettingKey2.SHOULD_RESET_NAVIMESSAGES);
        if (!messages.isEmpty()) {
            final List<NaviMessage> messagesList = new ArrayList<>((List<NaviMessage>) (List) java.util.Arrays.asList(this.messages.items));
            List<NaviMessage> list = new ArrayList<>(messagesList.size() + messages.size());
            for (NaviMessage message : messages) {
                message.date = System.currentTimeMillis();
                message.read = Boolean.FALSE;
                // A question message keeps the answered flag of an existing message with the same
                // id, so re-delivery does not ask again.
                if (message.answers != null && message.answers.items.length != 0) {
                    Boolean questionAnswered = Boolean.FALSE;
                    for (Object item : sortedMessagesExcluding(null)) {
                        NaviMessage naviMessage = (NaviMessage) item;
                        if (naviMessage.id.equals(message.id)) {
                            questionAnswered = naviMessage.questionAnswered;
                            break;
                        }
                    }
                    message.questionAnswered = questionAnswered;
                }
                list.add(message);
            }
            // Reversing puts the last incoming message first, ahead of the older ones.
            Collections.reverse(list);
            // When the reset flag is set, the old messages are discarded, and the flag is cleared
            // so this happens once.
            if (!shouldReset) {
                list.addAll(messagesList);
            }
            preferenceStore.putBoolean2(SettingKey2.SHOULD_RESET_NAVIMESSAGES, false);
            // With 25 old messages and 10 new ones, the combined 35 are cut to the first 30,
            // dropping the 5 oldest.
            final int upperIndex = Math.min(30, list.size());
            this.messages = new NaviMessageList(list.subList(0, upperIndex).toArray(new NaviMessage[upperIndex]));
            this.hasUnread = true;
            this.updateBadge();
        }
    }

    /**
     * Orders newest first, then unread before read, then by content. A missing date counts as now,
     * so it sorts among the newest.
     */
    @Override
    public final int compare(Object o1, Object o2) {
        NaviMessage message1 = (NaviMessage) o1;
        NaviMessage message2 = (NaviMessage) o2;
        Date date2 = message2.getDate();
        if (date2 == null)
            date2 = new Date();

        Date date1 = message1.getDate();
        if (date1 == null)
            date1 = new Date();

        int dateComparison = date2.compareTo(date1);
        if (dateComparison != 0)
            return dateComparison;
        boolean message2Read = isTrue(message2.read);
        boolean message1Read = isTrue(message1.read);
        if (message1Read != message2Read)
            return message2Read ? -1 : 1;
        return message1.content.compareTo(message2.content);
    }

    @Override
    public final DataChunkable getData() {
        return messages;
    }

    /**
     * Called after the messages were cleared (a different user registered): nothing is unread any
     * more, so the listener, the menu item and the launcher badge are told the count is zero.
     */
    public final void onResetNotifications() {
        this.hasUnread = false;
        updateBadge();
    }

    /**
     * Pushes the unread count to the listener, the menu item and the launcher badge.
     */
    public final void updateBadge() {
        markChanged();
        ServiceBoundActivity listener = this.listener;
        int nc = this.countUnread();
        DebugLog.log("SMM nC " + nc + ", " + this.hasUnread + ", " + DateFormatter.format(3));
        if (listener != null) {
            // The new-message flag is reported once and then cleared, but only when a listener is
            // present to receive it.
            boolean param = this.hasUnread;
            if (this.hasUnread)
                this.hasUnread = false;

            ((BadgeCountListener) listener).onCountChanged(this.countUnread(), param);
        }
        if (this.countObserver != null) {
            this.countObserver.setCount(nc);
        }
        if (this.badgeSupported) {
            Context context = this.context;

            try {
                me.leolin.shortcutbadger.ShortcutBadger.applyCountOrThrow(context, nc);
            } catch (me.leolin.shortcutbadger.ShortcutBadgeException e) {
                Log.isLoggable("ShortcutBadger", 3);
            }

        }
    }
}
