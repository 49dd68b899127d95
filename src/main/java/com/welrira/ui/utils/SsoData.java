package com.welrira.ui.utils;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelCreatorFactory;

import app.net.transport.Packet;

public class SsoData implements Parcelable {
    public final String url;
    public final String userAgent;
    public final boolean ssoStatus;
    public final String serverMessage;
    public final String redirectUrl;
    public final boolean correctMnc;

    public SsoData(boolean ssoStatus, String uiUrl, String userAgent, String serverMessage) {
        this(ssoStatus, uiUrl, userAgent, serverMessage, null, false);
    }

    public SsoData(boolean ssoStatus, String uiUrl, String userAgent, String serverMessage, String redirectUrl, boolean correctMnc) {
        this.url = uiUrl;
        this.userAgent = userAgent;
        this.ssoStatus = ssoStatus;
        this.serverMessage = serverMessage;
        this.redirectUrl = redirectUrl;
        this.correctMnc = correctMnc;
        // Without a successful sign-on, a login page to open asks for the web login; with neither
        // a sign-on nor a page, the server's message is the error.
        this.webLoginRequired = !ssoStatus && uiUrl != null;
        this.errorMessage = !ssoStatus && uiUrl == null ? serverMessage : null;
        this.simValid = correctMnc;
    }

    /** The error to show: the server's message when the sign-on failed without a login page. */
    public final String errorMessage;
    /** The sign-on has to be finished on the login page at {@link #url}. */
    public final boolean webLoginRequired;
    /** The SIM card belongs to the operator (its mobile network code is the right one). */
    public final boolean simValid;

    public SsoData(Packet configStore) {
        // Both boolean entries are unboxed, so a missing "sso.status" or "correct.mnc" throws
        // NullPointerException; the string entries may be absent and become null.
        this(((Boolean)configStore.getData().get("sso.status")).booleanValue(), (String)configStore.getData().get("url"), (String)configStore.getData().get("user.agent"), (String)configStore.getData().get("server.message"), (String)configStore.getData().get("apk.url"), ((Boolean)configStore.getData().get("correct.mnc")).booleanValue());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (!(obj instanceof SsoData)) {
            return false;
        } else {
            SsoData o = (SsoData)obj;
            // Booleans are compared after boxing, which gives the same result as ==.
            if (!Intrinsics.areEqual(this.ssoStatus, o.ssoStatus)) {
                return false;
            } else if (!Intrinsics.areEqual(this.url, o.url)) {
                return false;
            } else if (!Intrinsics.areEqual(this.userAgent, o.userAgent)) {
                return false;
            } else if (!Intrinsics.areEqual(this.redirectUrl, o.redirectUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.correctMnc, o.correctMnc)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.serverMessage, o.serverMessage);
            }
        }
    }

    @Override
    public final String toString() {
        String head = this.ssoStatus + " " + this.url + " " + this.userAgent + " " + this.serverMessage;
        String redirect = this.redirectUrl;
        return "SsoData: " + head + " " + redirect + " " + this.correctMnc;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.userAgent);
        // Each boolean goes out as a one-element array, so the reader must read arrays of length
        // one at these two positions, in the order url, userAgent, status, message, redirect,
        // correctMnc.
        dest.writeBooleanArray(new boolean[]{this.ssoStatus});
        dest.writeString(this.serverMessage);
        dest.writeString(this.redirectUrl);
        dest.writeBooleanArray(new boolean[]{this.correctMnc});
    }

    public static final Creator<SsoData> CREATOR = new ParcelCreatorFactory(19);
}
