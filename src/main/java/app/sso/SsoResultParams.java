/*
 * Parcelable result of the SSO sequence: an int type, an error message, a URL and SsoData, with
 * value equality over all four. EMPTY comes from the masking constructor with every bit set,
 * giving type 0 and nulls throughout.
 */
package app.sso;

import app.parcel.TypedParcelCreator;

import app.pointlist.SsoData;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class SsoResultParams implements Parcelable {
    public final int type;
    public final String errorMsg;
    public final String url;
    public final SsoData ssoData;
    public static final Parcelable.Creator<SsoResultParams> CREATOR = new TypedParcelCreator(23);
    public static final SsoResultParams EMPTY = new SsoResultParams((String) null, 15);

    public SsoResultParams(int type, String errorMsg, String url, SsoData ssoData) {
        this.type = type;
        this.errorMsg = errorMsg;
        this.url = url;
        this.ssoData = ssoData;
    }

    // Bits of defaultMask select the default value of the corresponding argument.
    public SsoResultParams(String errorMsg, int defaultMask) {
        // If bit 1 is set, type is 0, otherwise 1; if bit 2 is set, errorMsg is dropped; url and
        // ssoData are always null. ("x", 0) gives type 1 with "x", ("x", 2) gives type 1 with no
        // message, and 15 gives type 0 with no message.
        this((defaultMask & 1) != 0 ? 0 : 1, (defaultMask & 2) != 0 ? null : errorMsg, null, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SsoResultParams)) {
            return false;
        } else {
            SsoResultParams params = (SsoResultParams) other;
            if (this.type != params.type) {
                return false;
            } else if (!Intrinsics.areEqual(this.errorMsg, params.errorMsg)) {
                return false;
            } else if (!Intrinsics.areEqual(this.url, params.url)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.ssoData, params.ssoData);
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds type, errorMsg, url and ssoData with multiplier 31, counting nulls as 0; type 1
        // with everything else null gives ((1*31)*31)*31 = 29791.
        int result = Integer.hashCode(this.type) * 31;
        String errorMsg = this.errorMsg;
        result = (result + (errorMsg == null ? 0 : errorMsg.hashCode())) * 31;
        String url = this.url;
        result = (result + (url == null ? 0 : url.hashCode())) * 31;
        SsoData ssoData = this.ssoData;
        return result + (ssoData != null ? ssoData.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SsoResultParams(type=");
        builder.append(this.type);
        builder.append(", errorMsg=");
        builder.append(this.errorMsg);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(", ssoData=");
        builder.append(this.ssoData);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Writes type, errorMsg, url and then ssoData with the same flags; CREATOR's reader must
        // follow this order.
        dest.writeInt(this.type);
        dest.writeString(this.errorMsg);
        dest.writeString(this.url);
        dest.writeParcelable(this.ssoData, flags);
    }
}
