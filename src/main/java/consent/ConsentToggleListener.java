/*
 * Reacts to a checkbox change in one of two ways chosen by mode. Mode 0 binds a UserConsent to its
 * ConsentChannelAdapter: it records the new granted value, keeps the adapter's group checkbox in
 * step with the channels and hands the change to the ConsentHandler. Any other mode writes the
 * checked state into a PreferenceStore under the key held by a ReminderArgs.
 */
package consent;

import app.dialogs.ReminderArgs;
import app.navigation.DispatchTask;
import app.settings.prefs.PreferenceStore;

import android.widget.CompoundButton;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final int mode;
    public final Object subject;
    public final Object owner;

    public ConsentToggleListener(int mode, Object subject, Object owner) {
        this.mode = mode;
        this.subject = subject;
        this.owner = owner;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.mode;
        Object obj = this.owner;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                UserConsent userConsent = (UserConsent) this.subject;
                userConsent.granted = z;
                ConsentChannelAdapter consentChannelAdapter = (ConsentChannelAdapter) obj;
                List list = consentChannelAdapter.consents;
                if (!list.isEmpty() && consentChannelAdapter.permissionCheckBox != null) {
                    CompoundButton groupCheckBox = consentChannelAdapter.permissionCheckBox;
                    // The group box is checked as soon as any channel is granted.
                    boolean anyGranted = false;
                    // Example: channels granted as false, true, false stop at the second and check
                    // the group box; all false leaves it unchecked.
                    if (!list.isEmpty()) {
                        Iterator it = list.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                if (((UserConsent) it.next()).granted) {
                                    anyGranted = true;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    groupCheckBox.setChecked(anyGranted);
                }
                ConsentHandler consentHandler = (ConsentHandler) ((Lazy) consentChannelAdapter.handler).getValue();
                // The handler receives a callback bound to this adapter; PushConsentHandler
                // invokes it only when a push channel is granted without notification permission.
                DispatchTask dispatchTask = new DispatchTask(0, consentChannelAdapter, ConsentChannelAdapter.class, "showNotificationPermissionInfo", "showNotificationPermissionInfo()V", 0, 6);
                consentHandler.onChannelsUpdated(userConsent, consentChannelAdapter.parent, dispatchTask);
                return;
            default:
                ReminderArgs reminderArgs = (ReminderArgs) obj;
                ((PreferenceStore) this.subject).putBoolean2(reminderArgs.payload, z);
                return;
        }
    }
}
