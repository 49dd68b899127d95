package app.sms;

import app.collections.WeakHashSet;

import android.content.Context;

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
}
