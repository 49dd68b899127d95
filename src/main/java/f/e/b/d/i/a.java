package f.e.b.d.i;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * The cloud messaging client (GoogleCloudMessaging.getInstance under its minified name; Firebase
 * Cloud Messaging is its successor in this build).
 */
public final class a {
    private a() {
    }

    /** The messaging client of the app. */
    public static FirebaseMessaging a(Context context) {
        return FirebaseMessaging.getInstance();
    }
}
