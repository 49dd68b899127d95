/*
 * Opens the SMS app with recipient and text filled in, posts a follow-up task to the main thread,
 * and logs both; context must be set first.
 */
package app.sms;

import app.net.transport.TaskRunner;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SmsSender {

    public static final Logger logger = LoggerFactory.getLogger(SmsSender.class);
    /** Guards sending, shared by all senders. */
    public static final Object lock = new Object();
    public Context context;

    public final void sendSms(String phoneNumber, String message) {
        // A colon is refused before any intent is built, because the number follows the smsto:
        // scheme.
        if (phoneNumber.indexOf(':') != -1) {
            throw new IllegalArgumentException();
        }

        Uri smsto = Uri.parse("smsto:".concat(phoneNumber));
        Intent intent = new Intent(Intent.ACTION_SENDTO, smsto);
        intent.putExtra("sms_body", message);
        // Lets a non-Activity context start the composer.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

        new Handler(Looper.getMainLooper()).post(new TaskRunner(this, 19));

        logger.info("Intent SMS text message sent: addr({}), txt({})", phoneNumber, message);
    }
}
