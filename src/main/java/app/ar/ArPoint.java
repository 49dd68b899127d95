package app.ar;

import android.os.Parcel;
import android.os.Parcelable;

import app.icon.IconDescriptor;
import geo.Coordinate;
import geo.FixedCoordinate;

/**
 * One place shown in the camera (AR) view: where it is, its label and second line, and its icon.
 * The list of points travels to the AR activity in the intent's "params" extra, so it is
 * Parcelable; the coordinate is written as latitude and longitude.
 */
public final class ArPoint implements Parcelable {
    public final Coordinate coordinate;
    public final String label;
    public final String secondaryText;
    public final IconDescriptor icon;

    public ArPoint(Coordinate coordinate, String label, String secondaryText, IconDescriptor icon) {
        this.coordinate = coordinate;
        this.label = label;
        this.secondaryText = secondaryText;
        this.icon = icon;
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public ArPoint(Parcel in) {
        this.coordinate = new FixedCoordinate(in.readDouble(), in.readDouble());
        this.label = in.readString();
        this.secondaryText = in.readString();
        this.icon = in.readParcelable(IconDescriptor.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(coordinate.getLatitude());
        dest.writeDouble(coordinate.getLongitude());
        dest.writeString(label);
        dest.writeString(secondaryText);
        dest.writeParcelable(icon, flags);
    }

    public static final Parcelable.Creator<ArPoint> CREATOR = new Parcelable.Creator<ArPoint>() {
        @Override
        public ArPoint createFromParcel(Parcel source) {
            return new ArPoint(source);
        }

        @Override
        public ArPoint[] newArray(int size) {
            return new ArPoint[size];
        }
    };
}
