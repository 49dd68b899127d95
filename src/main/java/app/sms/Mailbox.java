package app.sms;

import android.content.Intent;

/**
 * Receives what the SMS retriever broadcast delivers: the text of a verification SMS, or the
 * intent that asks the user's consent to read one.
 */
public interface Mailbox {
    /** Takes the text of a retrieved SMS; null when the broadcast carried none. */
    void consume(String message);

    /** Takes the consent intent of a retrieved SMS; null when the broadcast carried none. */
    void consume(Intent consentIntent);
}
