/*
 * Maps deep-link URIs and referrer paths to screens. A URI is accepted only on one of two host
 * strings. The path used is the first path segment whose slash-prefixed form is in keywords, or
 * else a named query parameter. resolveIntent and intentForPath turn that path into an activity
 * Intent, while handleInstallLink handles the two trips paths by launching TripsPagerFragment
 * directly. withLeadingSlash normalizes paths before they are compared, so keyword and mapping
 * strings are matched in slash-prefixed form.
 */
package app.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.databinding.FragmentLauncher;

import app.lannetra.TripsPagerFragment;
import app.permission.ServiceBoundActivity;
import app.util.AudioSettings;

import com.welrira.ui.activity.menus.settings.MyConsentsActivity;
import com.welrira.ui.activity.menus.settings.ServiceCodeActivity;
import com.welrira.ui.activity.menus.settings.SettingsAccountServicesActivity;
import com.welrira.vehicle.mvvm.ui.MyVehiclesActivity;

import java.util.Iterator;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DeepLinkResolver {
    public final Context context;
    /**
     * Holds eleven resource strings, read once at construction. A keyword with no branch in
     * intentForPath still wins the segment search; resolveIntent then gets null for that segment
     * and falls back to the query parameter.
     */
    public final Set<String> keywords;

    public DeepLinkResolver(Context context) {
        this.context = context;
        this.keywords = ArraysKt.toSet(new String[]{
            AudioSettings.getString(context, 2131951980),
            AudioSettings.getString(context, 2131951981),
            AudioSettings.getString(context, 2131951984),
            AudioSettings.getString(context, 2131951989),
            AudioSettings.getString(context, 2131951985),
            AudioSettings.getString(context, 2131951979),
            AudioSettings.getString(context, 2131951982),
            AudioSettings.getString(context, 2131951983),
            AudioSettings.getString(context, 2131951987),
            AudioSettings.getString(context, 2131951988),
            AudioSettings.getString(context, 2131951978)
        });
    }

    public final Intent resolveIntent(Uri uri) {
        String matchedSegment;
        Context context = this.context;
        // Only links on one of the two deep-link hosts are resolved.
        Uri hostUri;
        if (uri != null && Intrinsics.areEqual(uri.getHost(), AudioSettings.getString(context, 2131951731))) {
            hostUri = uri;
        } else {
            hostUri = null;
        }
        // When neither host matches, uri becomes null and the method returns null.
        if (hostUri == null) {
            if (uri == null || !Intrinsics.areEqual(uri.getHost(), AudioSettings.getString(context, 2131951986))) {
                uri = null;
            }
        } else {
            uri = hostUri;
        }
        if (uri != null) {
            Iterable<String> pathSegments = uri.getPathSegments();
            Iterator<String> iterator = pathSegments.iterator();
            // Scans the segments in order and stops at the first match: for the path /a/x/b, where
            // only "/x" is a keyword, matchedSegment is "x".
            while (true) {
                if (iterator.hasNext()) {
                    String next = iterator.next();
                    String segmentPath = DeepLinkResolver.withLeadingSlash(next);
                    if (segmentPath != null && segmentPath.length() != 0 && this.keywords.contains(segmentPath)) {
                        matchedSegment = next;
                        break;
                    }
                } else {
                    matchedSegment = null;
                    break;
                }
            }
            String path = matchedSegment;
            // With no matching segment, the query parameter is used instead and is slash-prefixed
            // before lookup.
            Intent intentForPath = intentForPath(DeepLinkResolver.withLeadingSlash(path == null ? AudioSettings.getUriParameter(uri, AudioSettings.getString(context, 2131951732)) : path));
            // Fall back to the parameter value as given, without a leading slash added.
            return intentForPath == null ? intentForPath(AudioSettings.getUriParameter(uri, AudioSettings.getString(context, 2131951732))) : intentForPath;
        }
        return null;
    }

    /**
     * Uses the same host check and path selection as resolveIntent, but only the two trips paths
     * count. For those it launches TripsPagerFragment under the tag tt_driving_style and returns
     * true. Any other path or host, or a null link, returns false and launches nothing. Unlike
     * resolveIntent, it does not retry with the unprefixed parameter value.
     */
    public final boolean handleInstallLink(ServiceBoundActivity activity, Uri linkUri) {
        String matchedSegment;
        Context context = this.context;
        // Only links on one of the two deep-link hosts are handled.
        Uri hostUri;
        if (linkUri != null && Intrinsics.areEqual(linkUri.getHost(), AudioSettings.getString(context, 2131951731))) {
            hostUri = linkUri;
        } else {
            hostUri = null;
        }
        if (hostUri == null) {
            if (linkUri == null || !Intrinsics.areEqual(linkUri.getHost(), AudioSettings.getString(context, 2131951986))) {
                linkUri = null;
            }
        } else {
            linkUri = hostUri;
        }
        if (linkUri == null) {
            return false;
        }
        Iterable<String> pathSegments = linkUri.getPathSegments();
        Iterator<String> iterator = pathSegments.iterator();
        while (true) {
            if (iterator.hasNext()) {
                String next = iterator.next();
                String segmentPath = DeepLinkResolver.withLeadingSlash(next);
                if (segmentPath != null && segmentPath.length() != 0 && this.keywords.contains(segmentPath)) {
                    matchedSegment = next;
                    break;
                }
            } else {
                matchedSegment = null;
                break;
            }
        }
        String path = matchedSegment;
        String withLeadingSlash = DeepLinkResolver.withLeadingSlash(path == null ? AudioSettings.getUriParameter(linkUri, AudioSettings.getString(context, 2131951732)) : path);
        if (!Intrinsics.areEqual(withLeadingSlash, AudioSettings.getString(context, 2131951980)) && !Intrinsics.areEqual(withLeadingSlash, AudioSettings.getString(context, 2131951981))) {
            return false;
        }
        String canonicalName = TripsPagerFragment.class.getCanonicalName();
        Intrinsics.checkNotNull(canonicalName);
        FragmentLauncher.launch(activity, "tt_driving_style", canonicalName);
        return true;
    }

    /**
     * Compares path against the mapping strings in order and returns the intent for the first
     * match, or null when nothing matches. Three strings share the store intent from
     * SettingsAccountServicesActivity, and pairs of strings share the vehicles and service-code
     * screens. Callers pass slash-prefixed paths, except for the fallback in resolveIntent.
     */
    public final Intent intentForPath(String path) {
        Context context = this.context;
        if (!Intrinsics.areEqual(path, AudioSettings.getString(context, 2131951989)) && !Intrinsics.areEqual(path, AudioSettings.getString(context, 2131951984)) && !Intrinsics.areEqual(path, AudioSettings.getString(context, 2131951985))) {
            if (Intrinsics.areEqual(path, AudioSettings.getString(context, 2131951979))) {
                return new Intent(context, MyConsentsActivity.class);
            }
            if (Intrinsics.areEqual(path, AudioSettings.getString(context, 2131951982)) || Intrinsics.areEqual(path, AudioSettings.getString(context, 2131951983))) {
                Intent intent = new Intent(context, MyVehiclesActivity.class);
                // Marks the vehicles screen as opened from a deep link through the extra value dl.
                intent.putExtra("firebase_entry_source", "dl");
                return intent;
            }
            if (Intrinsics.areEqual(path, AudioSettings.getString(context, 2131951987)) || Intrinsics.areEqual(path, AudioSettings.getString(context, 2131951988))) {
                return new Intent(context, ServiceCodeActivity.class);
            }
            return null;
        }
        return SettingsAccountServicesActivity.createStoreIntent(context);
    }

    /**
     * Prepends "/" unless it is already there, using a case-sensitive check: "abc" becomes "/abc",
     * "/abc" is returned unchanged, "" becomes "/", and null stays null.
     */
    public static String withLeadingSlash(String str) {
        if (str == null) {
            return null;
        }
        return !StringsKt.startsWith(str, "/", false) ? "/".concat(str) : str;
    }
}
