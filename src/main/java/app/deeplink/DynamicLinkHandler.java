/*
 * Routes an incoming link by its host. On the dynamic-link host it asks Firebase Dynamic Links to
 * resolve the intent's data, preferring link data already serialized into an intent extra. The
 * result is reported asynchronously through task listeners bound to the activity. On either of the
 * two hosts DeepLinkResolver also accepts, the URI goes straight to the UriCallback. The boolean
 * result says whether the link was taken, not whether it has been resolved yet.
 */
package app.deeplink;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Parcelable;

import com.google.firebase.dynamiclinks.internal.GetDynamicLinkRequest;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinksImpl;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.FirebaseApp;
import app.transport2.FamilyInformer;
import org.slf4j.LoggerFactory;
import app.ui.UiEventHandler;
import app.uri.LinkHandler;
import app.uri.UriCallback;

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import kotlin.jvm.internal.Intrinsics;

public final class DynamicLinkHandler implements LinkHandler {
    static {
        LoggerFactory.getLogger(DynamicLinkHandler.class);
    }

    public final Resources resources;

    public DynamicLinkHandler(Resources resources) {
        this.resources = resources;
    }

    @Override
    public final boolean handleDynamicLink(Uri uri, Intent intent, Activity activity, UriCallback listener) {
        PendingDynamicLinkData pendingLinkResult;
        if(Intrinsics.areEqual(this.resources.getString(2131952197), uri == null ? null : uri.getHost())) {
            FirebaseDynamicLinks dynamicLinks;
            // Takes the FirebaseDynamicLinks component from the default FirebaseApp, which must
            // already be initialized.
            synchronized(FirebaseDynamicLinks.class) {
                FirebaseApp container = FirebaseApp.getInstance();
                synchronized(FirebaseDynamicLinks.class) {
                    dynamicLinks = (FirebaseDynamicLinks) container.get(FirebaseDynamicLinks.class);
                }
            }

            FirebaseDynamicLinksImpl dynamicLinksImpl = (FirebaseDynamicLinksImpl) dynamicLinks;
            String dataString = intent.getDataString();
            // The lookup is sent before the intent extra is checked. intent must be non-null here
            // because its data string is read.
            Task task = dynamicLinksImpl.client.doWrite(new GetDynamicLinkRequest(dynamicLinksImpl.appId, dataString));
            Parcelable.Creator creator = DynamicLinkData.CREATOR;
            byte[] linkDataBytes = intent.getByteArrayExtra("com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
            // The extra holds a DynamicLinkData in serialized byte form; when the extra is
            // missing, pendingLinkResult stays null.
            DynamicLinkData linkData = (DynamicLinkData) (linkDataBytes == null ? null : SafeParcelableSerializer.deserializeFromBytes(linkDataBytes, creator));
            if(linkData == null) {
                pendingLinkResult = null;
            }
            else {
                pendingLinkResult = new PendingDynamicLinkData(linkData);
            }

            // Link data already carried by the intent replaces the remote lookup.
            if(pendingLinkResult != null) {
                task = Tasks.forResult(pendingLinkResult);
            }

            // Success and failure both report to the same listener. Passing the activity ties the
            // listeners to its lifecycle, so they are removed when it stops.
            UiEventHandler successHandler = new UiEventHandler(listener, 26);
            task.addOnSuccessListener(activity, new FamilyInformer(successHandler, 7));
            task.addOnFailureListener(activity, new FamilyInformer(listener, 8));
            return true;
        }

        if(!Intrinsics.areEqual(this.resources.getString(2131951986), uri == null ? null : uri.getHost())
                && !Intrinsics.areEqual(this.resources.getString(2131951731), uri == null ? null : uri.getHost())) {
            return false;
        }

        // These hosts need no remote resolution, so the callback runs synchronously before true is
        // returned.
        listener.onUri(uri);
        return true;
    }
}
