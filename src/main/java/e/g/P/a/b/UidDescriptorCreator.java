package e.g.P.a.b;

import android.os.Parcel;
import android.os.Parcelable;

import com.welrira.roamingprotector.light.data.UidDescriptor;

/**
 * Parcelable.Creator of {@link UidDescriptor}: rebuilds one from the package name and uid that
 * its writeToParcel wrote.
 */
public final class UidDescriptorCreator implements Parcelable.Creator<UidDescriptor> {

    @Override
    public UidDescriptor createFromParcel(Parcel source) {
        return new UidDescriptor(source, this);
    }

    @Override
    public UidDescriptor[] newArray(int size) {
        return new UidDescriptor[size];
    }
}
