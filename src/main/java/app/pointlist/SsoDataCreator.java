package app.pointlist;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel creator of {@link SsoData}: reads the fields in the order {@link SsoData#writeToParcel}
 * writes them (login, password, stayLoggedIn, token, userId, rememberMe), each boolean as a
 * one-element array.
 */
public final class SsoDataCreator implements Parcelable.Creator<SsoData> {

    @Override
    public SsoData createFromParcel(Parcel in) {
        String login = in.readString();
        String password = in.readString();
        boolean[] stayLoggedIn = new boolean[1];
        in.readBooleanArray(stayLoggedIn);
        String token = in.readString();
        String userId = in.readString();
        boolean[] rememberMe = new boolean[1];
        in.readBooleanArray(rememberMe);
        return new SsoData(stayLoggedIn[0], login, password, token, userId, rememberMe[0]);
    }

    @Override
    public SsoData[] newArray(int size) {
        return new SsoData[size];
    }
}
