/*
 * Sends the SMS messages of an SmsServicePackage one after another, waiting for each one's
 * transmission status before starting the next. For each message, call registers receiver for the
 * local broadcast action and sends the message through SmsSender. It then blocks on lock for up to
 * 30 seconds until a RadioState appears in result.value. The states are returned in send order.
 * cancel wakes a pending wait, and the loop stops after the current message.
 */
package account.sync;

import android.content.Context;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.errors.ResourceMessageException;
import app.model.HelpEntry;
import app.model.SmsServicePackage;
import app.permission.PaymentSupportedActivity;
import app.receiver.DispatchingReceiver;
import app.sms.AppBroadcastReceiver;
import app.sms.SmsSender;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import render.RenderQueue;

import java.util.ArrayList;
import java.util.List;

public final class BroadcastWaitJob extends AbstractSession {

    public static final Logger LOG = LoggerFactory.getLogger(BroadcastWaitJob.class);

    public final LocalBroadcastManager broadcastManager;

    /**
     * Monitor shared by the timed wait in call and the notifyAll in cancel.
     */
    public final Object lock = new Object();

    public final RenderQueue result = new RenderQueue();

    public final DispatchingReceiver receiver = new DispatchingReceiver(this, 16);

    public final PaymentSupportedActivity context;

    public final SmsServicePackage requests;

    public final SmsSender bluetoothStates;

    public BroadcastWaitJob(PaymentSupportedActivity context, SmsServicePackage requests) {

        this.context = context;
        this.broadcastManager = LocalBroadcastManager.getInstance(context);
        Object senderLock = SmsSender.lock;
        Context applicationContext = context.getApplicationContext();
        SmsSender sender = new SmsSender();
        sender.context = applicationContext;
        this.bluetoothStates = sender;
        this.requests = requests;
    }

    @Override

    public final synchronized void cancel() {

        // notifyAll is only legal while holding lock, hence the inner synchronized block.
        super.cancel();

        synchronized (lock) {
            lock.notifyAll();
        }
    }

    @Override
    public final Object call() throws ResourceMessageException {

        final int requestCount = requests.smsData.length;
        final List<RadioState> results = new ArrayList<>(requestCount);

        for (int i = 0; i < requestCount; i++) {
            HelpEntry sms = this.requests.smsData[i];

            // register transmission status intent broadcast receiver
            String number = sms.primary;
            String content = sms.secondary;

            int requestCode = AppBroadcastReceiver.requestCode;
            broadcastManager.registerReceiver(receiver, new IntentFilter(AppBroadcastReceiver.getLocalBroadcastAction(context)));

            RadioState state = null;
            try {
                synchronized (lock) {
                    // Cleared before sending so a status left over from the previous message is
                    // not read as this one's.
                    this.result.value = null;
                    this.bluetoothStates.sendSms(number, content);
                    // wait releases lock while blocked, so another thread can take it and notify.
                    // It returns after 30000 ms at most, with result.value still null if no status
                    // came in.
                    this.lock.wait(30000L);
                    state = (RadioState) this.result.value;
                    // No status in time, or a wake-up from cancel before any status, ends the
                    // whole call with this exception, and the remaining messages are not sent.
                    if (state == null) {
                        throw new ResourceMessageException(2131953505);
                    }

                    // Only OK and UNKNOWN_STATE pass; any other state throws with that state's own
                    // messageResId.
                    if (!(state == RadioState.OK || state == RadioState.UNKNOWN_STATE)) {
                        throw new ResourceMessageException(((RadioState) this.result.value).messageResId);
                    }
                }
            } catch (InterruptedException e) {
                // An interruption is only logged: state stays null, a null entry is added, and the
                // loop goes on.
                LOG.error("", e);
            } finally {
                // Runs on every exit path, so the receiver is never left registered into the next
                // iteration or after call ends.
                this.broadcastManager.unregisterReceiver(this.receiver);
            }

            results.add(state);

            // Checked after the add, so the current message's state is kept and only the later
            // messages are skipped.
            if (this.cancelled) {
                break;
            }
        }

        return results;
    }
}
