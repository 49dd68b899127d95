/*
 * Rebuilds Android Parcelable values for many unrelated types through one Parcelable.Creator,
 * choosing the type by an int kind fixed when the creator is constructed. createFromParcel and
 * newArray switch on that same kind and pair each kind with the same type, so one instance always
 * reads and allocates one type. Library types are handed to LibraryParcels by fully qualified
 * class name, while the data-binding, activity-result, SSO, device and icon types are built here.
 * Each inline branch reads fields in a fixed order, which must match the order in which the value
 * was written.
 */
package app.parcel;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableChar;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.versionedparcelable.ParcelImpl;

import app.icon.IconDescriptor;
import app.pointlist.SsoData;
import app.sso.SsoEntryParams;
import app.sso.SsoResultParams;
import com.welrira.bluetooth.StoredDevice;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Selects the branch in both methods, and it is final so one instance never changes type
     * between creating a value and allocating an array for it.
     */
    public final int kind;

    /**
     * Any int is accepted here without a range check, so kinds outside 0 to 28 only take effect
     * later as the default branch of both switches.
     */
    public TypedParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Any kind outside 0 to 28 falls through to the default branch, so an unexpected kind
        // silently yields a FlexboxLayout.LayoutParams rather than failing.
        switch (this.kind) {
            case 0:
                return LibraryParcels.create("androidx.recyclerview.widget.LinearLayoutManager$SavedState", parcel);
            case 1:
                return LibraryParcels.create("androidx.recyclerview.widget.StaggeredGridLayoutManager$LazySpanLookup$FullSpanItem", parcel);
            case 2:
                return LibraryParcels.create("androidx.recyclerview.widget.StaggeredGridLayoutManager$SavedState", parcel);
            case 3:
                return LibraryParcels.create("android.support.v4.media.MediaBrowserCompat$MediaItem", parcel);
            case 4:
                return LibraryParcels.create("android.support.v4.media.MediaDescriptionCompat", parcel);
            case 5:
                return LibraryParcels.create("android.support.v4.media.MediaMetadataCompat", parcel);
            case 6:
                return LibraryParcels.create("android.support.v4.media.RatingCompat", parcel);
            case 7:
                // The boolean arrives as an int and only exactly 1 gives true, so 0, 2 or -1 all
                // give false.
                return new ObservableBoolean(parcel.readInt() == 1);
            case 8:
                // The char arrives as an int and the cast keeps its low 16 bits, so 65 gives 'A'
                // and 65601 also gives 'A'.
                return new ObservableChar((char) parcel.readInt());
            case 9:
                return new ObservableDouble(parcel.readDouble());
            case 10:
                return new ObservableFloat(parcel.readFloat());
            case 11:
                return new ObservableInt(parcel.readInt());
            case 12:
                return LibraryParcels.create("androidx.fragment.app.BackStackRecordState", parcel);
            case 13:
                return LibraryParcels.create("androidx.fragment.app.BackStackState", parcel);
            case 14:
                return LibraryParcels.create("androidx.fragment.app.FragmentManager$LaunchedFragmentInfo", parcel);
            case 15:
                return LibraryParcels.create("androidx.fragment.app.FragmentManagerState", parcel);
            case 16:
                return LibraryParcels.create("androidx.fragment.app.FragmentState", parcel);
            case 17:
                return LibraryParcels.create("com.google.android.material.datepicker.CalendarConstraints", parcel);
            case 18:
                return LibraryParcels.create("com.google.android.material.datepicker.DateValidatorPointForward", parcel);
            case 19:
                return LibraryParcels.create("com.google.android.material.datepicker.Month", parcel);
            case 20:
                // StoredDevice reads its own fields from the parcel, so the field order is set by
                // that constructor.
                return new StoredDevice(parcel);
            case 21:
                return LibraryParcels.create("android.support.v4.os.ResultReceiver", parcel);
            case 22: {
                // Throws at once with the name "parcel" if the parcel is null, before any read
                // moves the parcel position.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so the first string read becomes the
                // first constructor argument and the second string read becomes the second; either
                // string may be null.
                return new SsoEntryParams(parcel.readString(), parcel.readString());
            }
            case 23: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The int is read into a local first so that it is taken before the two strings,
                // matching the written layout of int, string, string, then a nested parcelable.
                int readInt = parcel.readInt();
                // The nested value is loaded with SsoResultParams' class loader and cast to
                // SsoData, and a null result passes through the cast unchanged.
                return new SsoResultParams(readInt, parcel.readString(), parcel.readString(), (SsoData) parcel.readParcelable(SsoResultParams.class.getClassLoader()));
            }
            case 24: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int resultCode = parcel.readInt();
                // A leading int marks whether an Intent follows: 0 gives a null data Intent with
                // nothing more read, and any other value, such as 1, makes Intent.CREATOR read the
                // Intent that follows.
                Intent data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
                return new ActivityResult(resultCode, data);
            }
            case 25: {
                // The label "inParcel" only names the parameter in the exception message when the
                // parcel is null.
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                // The IntentSender is required, and a null read throws here; the fill-in Intent on
                // the next line has no such check and may be null.
                Intrinsics.checkNotNull(parcelable);
                IntentSender intentSender = (IntentSender) parcelable;
                Intent fillInIntent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                // flagsMask is read before the fourth argument, so the two trailing ints must be
                // written mask first, then values.
                int flagsMask = parcel.readInt();
                return new IntentSenderRequest(intentSender, fillInIntent, flagsMask, parcel.readInt());
            }
            case 26:
                // IconDescriptor parses the parcel in its own constructor.
                return new IconDescriptor(parcel);
            case 27:
                return LibraryParcels.create("androidx.core.widget.NestedScrollView$SavedState", parcel);
            case 28:
                return LibraryParcels.create("androidx.versionedparcelable.ParcelImpl", parcel);
            default:
                return LibraryParcels.create("com.google.android.flexbox.FlexboxLayout$LayoutParams", parcel);
        }
    }

    /**
     * Allocates an array for the same type that createFromParcel builds for this kind, with every
     * slot null; for the inline branches a negative size throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return LibraryParcels.newArray("androidx.recyclerview.widget.LinearLayoutManager$SavedState", size);
            case 1:
                return LibraryParcels.newArray("androidx.recyclerview.widget.StaggeredGridLayoutManager$LazySpanLookup$FullSpanItem", size);
            case 2:
                return LibraryParcels.newArray("androidx.recyclerview.widget.StaggeredGridLayoutManager$SavedState", size);
            case 3:
                return LibraryParcels.newArray("android.support.v4.media.MediaBrowserCompat$MediaItem", size);
            case 4:
                return LibraryParcels.newArray("android.support.v4.media.MediaDescriptionCompat", size);
            case 5:
                return LibraryParcels.newArray("android.support.v4.media.MediaMetadataCompat", size);
            case 6:
                return LibraryParcels.newArray("android.support.v4.media.RatingCompat", size);
            case 7:
                // Typed arrays, rather than Object[], let callers cast the result to the concrete
                // array type, for example ObservableBoolean[].
                return new ObservableBoolean[size];
            case 8:
                return new ObservableChar[size];
            case 9:
                return new ObservableDouble[size];
            case 10:
                return new ObservableFloat[size];
            case 11:
                return new ObservableInt[size];
            case 12:
                return LibraryParcels.newArray("androidx.fragment.app.BackStackRecordState", size);
            case 13:
                return LibraryParcels.newArray("androidx.fragment.app.BackStackState", size);
            case 14:
                return LibraryParcels.newArray("androidx.fragment.app.FragmentManager$LaunchedFragmentInfo", size);
            case 15:
                return LibraryParcels.newArray("androidx.fragment.app.FragmentManagerState", size);
            case 16:
                return LibraryParcels.newArray("androidx.fragment.app.FragmentState", size);
            case 17:
                return LibraryParcels.newArray("com.google.android.material.datepicker.CalendarConstraints", size);
            case 18:
                return LibraryParcels.newArray("com.google.android.material.datepicker.DateValidatorPointForward", size);
            case 19:
                return LibraryParcels.newArray("com.google.android.material.datepicker.Month", size);
            case 20:
                return new StoredDevice[size];
            case 21:
                return LibraryParcels.newArray("android.support.v4.os.ResultReceiver", size);
            case 22:
                return new SsoEntryParams[size];
            case 23:
                return new SsoResultParams[size];
            case 24:
                return new ActivityResult[size];
            case 25:
                return new IntentSenderRequest[size];
            case 26:
                return new IconDescriptor[size];
            case 27:
                return LibraryParcels.newArray("androidx.core.widget.NestedScrollView$SavedState", size);
            case 28:
                return LibraryParcels.newArray("androidx.versionedparcelable.ParcelImpl", size);
            default:
                // Kinds outside 0 to 28 land here, matching the default of createFromParcel, so
                // both methods agree even on an unexpected kind.
                return LibraryParcels.newArray("com.google.android.flexbox.FlexboxLayout$LayoutParams", size);
        }
    }
}
