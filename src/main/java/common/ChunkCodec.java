package common;

import android.content.Intent;

import app.model.SmsServicePackage;
import app.support.ParcelableChunk;

/**
 * Builds the local "purchase finished" broadcasts that payment screens send and
 * PaymentSupportedActivity.handleResultIntent reads back.
 */
public final class ChunkCodec {
    /** Action the payment screens register their purchase-finished receiver for. */
    public static final String ACTION_PURCHASE_FINISHED = "com.welrira.services.context.ACTION_PURCHASE_FINISHED";

    private ChunkCodec() {
    }

    /**
     * A failed purchase: optional message resource id and text, and whether the default payment
     * method was used.
     */
    public static Intent failureIntent(SmsServicePackage servicePackage, Integer messageId, String message, boolean defaultPaymentMethod) {
        Intent intent = baseIntent(servicePackage, message);
        intent.putExtra("extra.success", false);
        if (messageId != null) {
            intent.putExtra("extra.message_id", messageId.intValue());
        }
        intent.putExtra("extra.default.payment.method", defaultPaymentMethod);
        return intent;
    }

    /**
     * A completed purchase with an optional message; unknownSmsStatus marks an SMS payment whose
     * status could not be confirmed.
     */
    public static Intent successIntent(SmsServicePackage servicePackage, String message, boolean unknownSmsStatus) {
        Intent intent = baseIntent(servicePackage, message);
        intent.putExtra("extra.success", true);
        intent.putExtra("extra.unknown.sms.status", unknownSmsStatus);
        return intent;
    }

    private static Intent baseIntent(SmsServicePackage servicePackage, String message) {
        Intent intent = new Intent(ACTION_PURCHASE_FINISHED);
        if (servicePackage != null) {
            intent.putExtra("extra.service_package", ParcelableChunk.wrap(servicePackage));
        }
        if (message != null) {
            intent.putExtra("extra.message", message);
        }
        return intent;
    }
}
