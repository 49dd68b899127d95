package pending;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A service the user chose to buy or activate that waits for the single sign-on to finish (passed
 * to the SSO screen in "extra.pending.service" and handed back with its result): the service's id
 * and the message to show once the sign-on succeeded.
 */
public final class PendingService implements Parcelable {
    public final String serviceId;
    public final String ssoMessage;

    public PendingService(String serviceId, String ssoMessage) {
        this.serviceId = serviceId;
        this.ssoMessage = ssoMessage;
    }

    PendingService(Parcel in) {
        this.serviceId = in.readString();
        this.ssoMessage = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serviceId);
        dest.writeString(ssoMessage);
    }

    public static final Creator<PendingService> CREATOR = new Creator<PendingService>() {
        @Override
        public PendingService createFromParcel(Parcel in) {
            return new PendingService(in);
        }

        @Override
        public PendingService[] newArray(int size) {
            return new PendingService[size];
        }
    };
}
