/*
 * Parcelable pair of a user agent and a URL, either of which may be null, with value equality over
 * both fields. EMPTY, with both null, is the entry the SSO state holder starts from.
 */
package app.sso;

import app.parcel.TypedParcelCreator;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class SsoEntryParams implements Parcelable {
    public final String userAgent;
    public final String url;
    public static final Parcelable.Creator<SsoEntryParams> CREATOR = new TypedParcelCreator(22);
    public static final SsoEntryParams EMPTY = new SsoEntryParams(null, null);

    public SsoEntryParams(String userAgent, String url) {
        this.userAgent = userAgent;
        this.url = url;
    }

    /**
     * No file descriptors are written, so the contents flags are zero.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SsoEntryParams)) {
            return false;
        } else {
            SsoEntryParams params = (SsoEntryParams) other;
            if (!Intrinsics.areEqual(this.userAgent, params.userAgent)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.url, params.url);
            }
        }
    }

    @Override
    public int hashCode() {
        int userAgentHash;
        String value = this.userAgent;
        int urlHash = 0;
        if (value == null) {
            userAgentHash = 0;
        } else {
            userAgentHash = value.hashCode();
        }

        value = this.url;
        if (value != null) {
            urlHash = value.hashCode();
        }

        // Combines the two hashes as userAgent*31 + url, with null counting as 0; userAgent null
        // and url "a" give 0*31 + 97 = 97.
        return userAgentHash * 31 + urlHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SsoEntryParams(userAgent=");
        builder.append(this.userAgent);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Writes userAgent and then url; the reader behind CREATOR has to read the two strings
        // back in this order.
        dest.writeString(this.userAgent);
        dest.writeString(this.url);
    }
}
