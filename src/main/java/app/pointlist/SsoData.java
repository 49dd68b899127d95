/*
 * Immutable sign-in data (login, password, token, user id and two flags) that can travel in a
 * Parcel; equals compares all six fields.
 */
package app.pointlist;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SsoData implements Parcelable {
    public static final Parcelable.Creator<SsoData> CREATOR = new SsoDataCreator();
    public final String login;
    public final String password;
    public final boolean stayLoggedIn;
    public final boolean rememberMe;
    public final String token;
    public final String userId;

    /**
     * The constructor takes stayLoggedIn first, unlike the field order, so callers must follow
     * this parameter order.
     */
    public SsoData(boolean stayLoggedIn, String login, String password, String token, String userId, boolean rememberMe) {
        this.login = login;
        this.password = password;
        this.stayLoggedIn = stayLoggedIn;
        this.token = token;
        this.userId = userId;
        this.rememberMe = rememberMe;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof SsoData)) {
            return false;
        }
        SsoData other2 = (SsoData) other;
        // areEqual on two booleans boxes them and compares their values.
        if (!Intrinsics.areEqual(this.stayLoggedIn, other2.stayLoggedIn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.login, other2.login)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, other2.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, other2.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rememberMe, other2.rememberMe)) {
            return false;
        }
        return Intrinsics.areEqual(this.token, other2.token);
    }

    @Override
    public final String toString() {
        return "SsoData: " + this.stayLoggedIn + " " + this.login + " " + this.password + " " + this.token + " " + this.userId + " " + this.rememberMe;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Writes in a fixed order (login, password, stayLoggedIn, token, userId, rememberMe), and
        // the CREATOR must read them back in that order; each boolean goes in as a one-element
        // array, so it must be read back as an array.
        out.writeString(this.login);
        out.writeString(this.password);
        out.writeBooleanArray(new boolean[]{this.stayLoggedIn});
        out.writeString(this.token);
        out.writeString(this.userId);
        out.writeBooleanArray(new boolean[]{this.rememberMe});
    }
}
