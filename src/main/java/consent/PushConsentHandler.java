/*
 * Tracks whether push-notification consent needs the user's attention, keyed on the
 * POST_NOTIFICATIONS permission. Granting a push-enabled channel without that permission marks
 * PUSH_NOTIFICATION_CONSENT active in the AttentionManager. Revoking unmarks it once no
 * push-enabled channel in the parent list is still granted, and a permission result unmarks it and
 * records that the check happened. onStart submits a job while the permission is missing and that
 * record is not yet set.
 */
package consent;

import app.consentlist.ChannelListAdapter;
import app.attention.AttentionManager;
import app.attention.NotificationConsentType;
import app.permission.HideRunnable;
import app.delay.Response;
import app.jobs.JobExecutor;
import app.model.MappingFunction;
import contacts.ContactsSource;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey;
import app.settings.prefs.SettingKey2;
import account.sync.ConsentsRequest;
import app.search.DashboardResultHandler;
import util.TypeFilter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PushConsentHandler implements ConsentHandler {

    public final AttentionManager attentionManager;
    public final ContactsSource permissionSource;
    public final PreferenceStore preferences;
    public final JobExecutor jobExecutor;
    /**
     * Handed to the job executor by onStart as the job's result handler.
     */
    public final DashboardResultHandler resultHandler = new DashboardResultHandler(this, 4);

    public PushConsentHandler(AttentionManager attentionManager, ContactsSource contactsSource, PreferenceStore preferenceStore, JobExecutor jobScheduler) {
        this.attentionManager = attentionManager;
        this.permissionSource = contactsSource;
        this.preferences = preferenceStore;
        this.jobExecutor = jobScheduler;
    }

    @Override // consent.ConsentHandler
    public final void onStart() {
        if (!this.permissionSource.hasPermission("android.permission.POST_NOTIFICATIONS")) {
            PreferenceStore preferenceStore = this.preferences;
            SettingKey settingKey = SettingKey2.CONSENTS_NOTIFICATION_PERMISSIONS_CHECKED;
            // Once onPermissionResult has stored this flag, onStart stops submitting the request
            // even while the permission is still missing.
            if (preferenceStore.getBoolean(settingKey)) {
                return;
            }
            this.jobExecutor.submitJob(this.resultHandler, new ConsentsRequest(null), null);
        }
    }

    @Override // consent.ConsentHandler
    public final void onConsentChanged(UserConsent consent) {
        Intrinsics.checkNotNullParameter(consent, "consent");
        if (consent.pushEnabled && consent.granted && !this.permissionSource.hasPermission("android.permission.POST_NOTIFICATIONS")) {
            this.attentionManager.markActive(NotificationConsentType.PUSH_NOTIFICATION_CONSENT);
        }
    }

    @Override // consent.ConsentHandler
    public final void onChannelsUpdated(UserConsent consent, ChannelListAdapter parentAdapter, Function0 refreshCallback) {
        Intrinsics.checkNotNullParameter(parentAdapter, "parentAdapter");
        // Channels without push return before the delayed hide below is posted.
        if (!consent.pushEnabled) {
            return;
        }
        if (consent.granted) {
            // With the permission already held, a grant marks nothing.
            if (!this.permissionSource.hasPermission("android.permission.POST_NOTIFICATIONS")) {
                refreshCallback.invoke();
                this.attentionManager.markActive(NotificationConsentType.PUSH_NOTIFICATION_CONSENT);
            }
        } else {
            // The parent's entries pass TypeFilter(9) and MappingFunction(6) and are collected as
            // Response groups, each group's items list holding its channels.
            Iterable iterable = Collections.unmodifiableList((List) parentAdapter.entries.stream().filter(new TypeFilter(9)).map(new MappingFunction(6)).collect(Collectors.toList()));
            ArrayList<Response> groupsWithChannels = new ArrayList<>();
            for (Object group : iterable) {
                Collection groupChannels = ((Response) group).items;
                // Groups with a null or empty items list are dropped here, so the flattening below
                // never meets a null list.
                if (groupChannels != null && !groupChannels.isEmpty()) {
                    groupsWithChannels.add((Response) group);
                }
            }
            ArrayList arrayList = new ArrayList();
            Iterator<Response> it = groupsWithChannels.iterator();
            while (it.hasNext()) {
                List channels = it.next().items;
                Intrinsics.checkNotNullExpressionValue(channels, "getCommunicationChannels(...)");
                CollectionsKt.addAll(arrayList, channels);
            }
            boolean hasActiveChannel = false;
            // Example: after revoking channel B, channels A (push, granted) and B (push, revoked)
            // keep the consent active; if A were not push-enabled the loop would find none and the
            // consent would be unmarked.
            if (!arrayList.isEmpty()) {
                Iterator it2 = arrayList.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    UserConsent channel = (UserConsent) it2.next();
                    if (channel.pushEnabled && channel.granted) {
                        hasActiveChannel = true;
                        break;
                    }
                }
            }
            if (!hasActiveChannel) {
                this.attentionManager.unmarkActive(NotificationConsentType.PUSH_NOTIFICATION_CONSENT);
            }
        }
        HideRunnable hideRunnable = new HideRunnable(parentAdapter, 5);
        // The hide runs 50 ms later on the parent's container, after both the grant and the revoke
        // branches.
        parentAdapter.container.postDelayed(hideRunnable, 50L);
    }

    @Override // consent.ConsentHandler
    public final boolean shouldPrompt(UserConsent consent) {
        // With the permission held there is never a prompt; without it, only granted push-enabled
        // channels prompt.
        if (this.permissionSource.hasPermission("android.permission.POST_NOTIFICATIONS")) {
            return false;
        }
        return consent.pushEnabled && consent.granted;
    }

    @Override // consent.ConsentHandler
    public final void onPermissionResult() {
        // Storing the flag first means a later onStart skips the permission request even if the
        // permission was refused.
        this.preferences.putBoolean2(SettingKey2.CONSENTS_NOTIFICATION_PERMISSIONS_CHECKED, true);
        this.attentionManager.unmarkActive(NotificationConsentType.PUSH_NOTIFICATION_CONSENT);
    }
}
