package app.sms;

import app.collections.WeakHashSet;

import android.content.Context;
import android.content.Intent;

import app.registration2.RegistrationPresenterBase;

import com.google.android.gms.auth.api.phone.SmsRetriever;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SmsGatewayImpl implements Mailbox {

    public final Logger logger = LoggerFactory.getLogger(SmsGatewayImpl.class);
    public final WeakHashSet listeners = new WeakHashSet();

    public SmsGatewayImpl(Context context) {
        // Created for its side effect only; the instance is not kept.
        SmsRetriever.getClient(context);
    }

    /**
     * Hands the code in a retrieved SMS to every registration presenter listening, which submits
     * it as if the user had typed it.
     */
    @Override
    public void consume(String message) {
        if (message == null) {
            return;
        }
        for (Object listener : listeners.toArray()) {
            if (listener instanceof RegistrationPresenterBase) {
                RegistrationPresenterBase presenter = (RegistrationPresenterBase) listener;
                presenter.submitSmsCode(presenter.extractDigits(message));
            }
        }
    }

    /**
     * The retriever client reads the SMS without asking the user, so a consent intent is only
     * logged.
     */
    @Override
    public void consume(Intent consentIntent) {
        if (consentIntent != null) {
            logger.debug("SMS consent intent ignored: " + consentIntent);
        }
    }
}
