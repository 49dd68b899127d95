/*
 * Receives SMS Retriever broadcasts and passes a retrieved message, together with its consent
 * intent, to a Mailbox taken from Koin. onReceived sends only SMS_RETRIEVED_ACTION on to
 * onSmsRetrieved. Any exception from that path is caught there, logged, and recorded with CL, so
 * it never leaves the receiver. The Mailbox is fetched lazily on first use and then kept for this
 * receiver instance.
 */
package com.welrira.services.sms

import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import compat.getParcelableCompat
import compat.parcelable
import crashlog.CL
import log.LOG
import org.slf4j.LoggerFactory
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.lifecycle2.EntryPointReceiver
import app.sms.Mailbox
import app.support.DateFormatter
import app.support.IntentStrings

class SmsBroadcastReceiver : EntryPointReceiver(), KoinComponent {

    /**
     * Because this is a synchronized lazy, Koin is asked for the Mailbox at most once per
     * receiver, even if two threads read it at the same moment.
     */
    private val lazyProcessor = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<Mailbox>()
    }

    private val log = LoggerFactory.getLogger(SmsBroadcastReceiver::class.java)

    override fun onReceived(context: Context, intent: Intent) {
        LOG.d("SBR oR ${IntentStrings.intentToString(intent)}")
        try {
            // Any other action is ignored.
            when (intent.action) {
                SmsRetriever.SMS_RETRIEVED_ACTION -> {
                    onSmsRetrieved(intent)
                }
            }
        } catch (e: Exception) {
            log.error("Unable to retrieve SMS message", e)
            CL.i("Exception ${e.message} while retrieving SMS ${DateFormatter.describeThrowable(Int.MAX_VALUE, e)}")
        }
    }

    fun onSmsRetrieved(intent: Intent) {
        val extras = intent.extras
        // A missing extras bundle or a missing status gives a null status code, which falls into
        // the else branch and does nothing.
        val status = extras?.getParcelableCompat(SmsRetriever.EXTRA_STATUS, Status::class.java)

        when (status?.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                // On success, consume is called twice: first with the message text, then with the
                // consent intent. Each value is passed as it is, even if that extra is absent and
                // the value is null.
                lazyProcessor.value.consume(
                    intent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                )

                lazyProcessor.value.consume(
                    intent.parcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                )
            }

            // A timeout is only logged, and nothing is consumed.
            CommonStatusCodes.TIMEOUT -> {
                log.warn("Waiting for SMS timed out")
            }
            else -> Unit
        }
    }

}
