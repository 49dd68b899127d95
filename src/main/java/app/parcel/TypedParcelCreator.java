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
import android.support.v4.media.MediaBrowserCompat$MediaItem;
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
import androidx.fragment.app.FragmentManagerState;
import androidx.fragment.app.o0_2;
import androidx.versionedparcelable.ParcelImpl;

import app.icon.IconDescriptor;
import app.pointlist.SsoData;
import app.receiver.ReceiverCallback;
import app.receiver.ReceiverHolder;
import app.receiver.ReceiverProxy;
import app.receiver.ReceiverStub;
import app.sso.SsoEntryParams;
import app.sso.SsoResultParams;
import app.widget.WidgetSavedState;
import com.welrira.bluetooth.StoredDevice;
import flexbox.ConstraintLayoutParams;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * One Parcelable.Creator shared by many types; the int passed at construction picks which type
 * both createFromParcel and newArray build. Each case must read fields in exactly the order and
 * width the matching writeToParcel wrote them, or every later field shifts.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
    public final int kind;

    public TypedParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Any kind outside 0 to 28 falls through to the default branch, so an unexpected kind
        // silently yields a ConstraintLayoutParams rather than failing.
        switch (this.kind) {
            case 0: {
                AnchorState state = new AnchorState();
                state.anchorPosition = parcel.readInt();
                state.anchorOffset = parcel.readInt();
                // Booleans travel as ints; only the value 1 means true, so any other value,
                // including 2 or -1, reads as false.
                state.anchorFromEnd = parcel.readInt() == 1;
                return state;
            }
            case 1: {
                SpanItem spanItem = new SpanItem();
                spanItem.position = parcel.readInt();
                spanItem.gapDirection = parcel.readInt();
                spanItem.hasGapAfter = parcel.readInt() == 1;
                // A length prefix of zero or less means no array follows; the field is then left
                // at its default and nothing more is read for it.
                int readInt = parcel.readInt();
                if (readInt > 0) {
                    int[] iArr = new int[readInt];
                    parcel.readIntArray(iArr);
                    spanItem.gapPerSpan = iArr;
                }
                return spanItem;
            }
            case 2: {
                SpanLayoutState layoutState = new SpanLayoutState();
                layoutState.anchorPosition = parcel.readInt();
                layoutState.visibleAnchorPosition = parcel.readInt();
                int readInt2 = parcel.readInt();
                // The size is stored even when it is zero or negative, while the array is only
                // read and assigned when the size is positive.
                layoutState.spanOffsetsSize = readInt2;
                if (readInt2 > 0) {
                    int[] iArr2 = new int[readInt2];
                    parcel.readIntArray(iArr2);
                    layoutState.spanOffsets = iArr2;
                }
                int readInt3 = parcel.readInt();
                layoutState.spanLookupSize = readInt3;
                if (readInt3 > 0) {
                    int[] iArr3 = new int[readInt3];
                    parcel.readIntArray(iArr3);
                    layoutState.spanLookup = iArr3;
                }
                layoutState.reverseLayout = parcel.readInt() == 1;
                layoutState.anchorFromEnd = parcel.readInt() == 1;
                layoutState.lastLayoutRtl = parcel.readInt() == 1;
                // The span item list is read last, so the three boolean ints before it must stay
                // in this order.
                layoutState.spanItems = parcel.readArrayList(SpanItem.class.getClassLoader());
                return layoutState;
            }
            case 3:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 4: {
                MediaDescription mediaDescription = (MediaDescription) MediaDescription.CREATOR.createFromParcel(parcel);
                if (mediaDescription == null) {
                    return null;
                }
                String mediaId = android.support.v4.media.a_2.g(mediaDescription);
                CharSequence title = android.support.v4.media.a_2.i(mediaDescription);
                CharSequence subtitle = android.support.v4.media.a_2.h(mediaDescription);
                CharSequence description = android.support.v4.media.a_2.c(mediaDescription);
                Bitmap iconBitmap = android.support.v4.media.a_2.e(mediaDescription);
                Uri iconUri = android.support.v4.media.a_2.f(mediaDescription);
                Bundle extras = android.support.v4.media.a_2.d(mediaDescription);
                // From here on extras may be a different Bundle than the one held by the framework
                // description.
                if (extras != null) {
                    extras = android.support.v4.media.session.b_2.i0(extras);
                }
                Uri mediaUri;
                if (extras != null) {
                    mediaUri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                } else {
                    mediaUri = null;
                }
                // The media URI may travel inside the extras; strip it out again
                if (mediaUri != null) {
                    // When extras held only the media URI and the null-bundle flag (size 2), they
                    // existed only to carry the URI, so the bundle collapses back to null.
                    // Otherwise both carrier keys are removed and the caller's own extras remain.
                    if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                            && extras.size() == 2) {
                        extras = null;
                    } else {
                        extras.remove("android.support.v4.media.description.MEDIA_URI");
                        extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                    }
                }
                // A URI found in the extras takes precedence; the description's own media URI is
                // used only when the extras carried none.
                Uri resolvedMediaUri = mediaUri == null ? android.support.v4.media.b_2.a(mediaDescription) : mediaUri;
                MediaDescriptionCompat compat = new MediaDescriptionCompat(mediaId, title, subtitle, description,
                        iconBitmap, iconUri, extras, resolvedMediaUri);
                // Keeps the framework object so it can be reused later instead of being rebuilt.
                compat.D = mediaDescription;
                return compat;
            }
            case 5:
                return new MediaMetadataCompat(parcel);
            case 6: {
                // The style int is written before the float value, even though the constructor
                // takes value first.
                int style = parcel.readInt();
                float value = parcel.readFloat();
                return new RatingCompat(value, style);
            }
            case 7:
                return new ObservableBoolean(parcel.readInt() == 1);
            case 8:
                // The char was widened to an int on write; the cast keeps only the low 16 bits.
                return new ObservableChar((char) parcel.readInt());
            case 9:
                return new ObservableDouble(parcel.readDouble());
            case 10:
                return new ObservableFloat(parcel.readFloat());
            case 11:
                return new ObservableInt(parcel.readInt());
            case 12:
                return new androidx.fragment.app.b_2(parcel);
            case 13:
                return new androidx.fragment.app.c_2(parcel);
            case 14: {
                androidx.fragment.app.e0_2 e0_2 = new androidx.fragment.app.e0_2();
                e0_2.v = parcel.readString();
                e0_2.w = parcel.readInt();
                return e0_2;
            }
            case 15: {
                FragmentManagerState fragmentManagerState = new FragmentManagerState();
                // These defaults are overwritten by the reads below; they only matter if reading
                // throws part way.
                fragmentManagerState.z = null;
                fragmentManagerState.A = new ArrayList();
                fragmentManagerState.B = new ArrayList();
                fragmentManagerState.v = parcel.createStringArrayList();
                fragmentManagerState.w = parcel.createStringArrayList();
                fragmentManagerState.x = (androidx.fragment.app.b_2[]) parcel.createTypedArray(androidx.fragment.app.b_2.CREATOR);
                fragmentManagerState.y = parcel.readInt();
                fragmentManagerState.z = parcel.readString();
                fragmentManagerState.A = parcel.createStringArrayList();
                fragmentManagerState.B = parcel.createTypedArrayList(androidx.fragment.app.c_2.CREATOR);
                fragmentManagerState.C = parcel.createTypedArrayList(androidx.fragment.app.e0_2.CREATOR);
                return fragmentManagerState;
            }
            case 16:
                return new o0_2(parcel);
            case 17: {
                com.google.android.material.datepicker.p_2 start = (com.google.android.material.datepicker.p_2) parcel.readParcelable(com.google.android.material.datepicker.p_2.class.getClassLoader());
                com.google.android.material.datepicker.p_2 end = (com.google.android.material.datepicker.p_2) parcel.readParcelable(com.google.android.material.datepicker.p_2.class.getClassLoader());
                com.google.android.material.datepicker.p_2 openAt = (com.google.android.material.datepicker.p_2) parcel.readParcelable(com.google.android.material.datepicker.p_2.class.getClassLoader());
                com.google.android.material.datepicker.d_2 validator = (com.google.android.material.datepicker.d_2) parcel.readParcelable(com.google.android.material.datepicker.d_2.class.getClassLoader());
                // This int is read after the three dates and the validator, and is passed to the
                // constructor last, after the validator and before openAt is irrelevant to order:
                // argument order differs from read order.
                int readInt = parcel.readInt();
                return new com.google.android.material.datepicker.b_2(start, end, validator, openAt, readInt);
            }
            case 18:
                return new com.google.android.material.datepicker.d_2(parcel.readLong());
            case 19:
                // The two ints are read left to right, so the first argument receives the first
                // int written.
                return com.google.android.material.datepicker.p_2.a(parcel.readInt(), parcel.readInt());
            case 20:
                return new StoredDevice(parcel);
            case 21: {
                ReceiverCallback callback;
                ReceiverHolder receiver = new ReceiverHolder();
                IBinder binder = parcel.readStrongBinder();
                int transactionCode = ReceiverStub.TRANSACTION_CODE;
                // A null binder gives a holder with a null callback rather than an error.
                if (binder == null) {
                    callback = null;
                } else {
                    // In the same process the binder returns the local object, which is used
                    // directly; otherwise, or if the local object has the wrong type, calls go
                    // through a proxy wrapping the remote binder.
                    IInterface queryLocalInterface = binder.queryLocalInterface(ReceiverCallback.DESCRIPTOR);
                    if (queryLocalInterface == null || !(queryLocalInterface instanceof ReceiverCallback)) {
                        ReceiverProxy proxy = new ReceiverProxy();
                        callback = proxy;
                        proxy.remote = binder;
                    } else {
                        callback = (ReceiverCallback) queryLocalInterface;
                    }
                }
                receiver.callback = callback;
                return receiver;
            }
            case 22: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new SsoEntryParams(parcel.readString(), parcel.readString());
            }
            case 23: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int readInt = parcel.readInt();
                return new SsoResultParams(readInt, parcel.readString(), parcel.readString(), (SsoData) parcel.readParcelable(SsoResultParams.class.getClassLoader()));
            }
            case 24: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int resultCode = parcel.readInt();
                // A leading zero int marks a null Intent; any other value means an Intent follows.
                Intent data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
                return new ActivityResult(resultCode, data);
            }
            case 25: {
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                // The IntentSender is required; a null here throws rather than building a request
                // without a target.
                Intrinsics.checkNotNull(parcelable);
                IntentSender intentSender = (IntentSender) parcelable;
                // The fill-in Intent may be null. The two ints after it are the flags mask and
                // then the flag values, in that order.
                Intent fillInIntent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                int flagsMask = parcel.readInt();
                return new IntentSenderRequest(intentSender, fillInIntent, flagsMask, parcel.readInt());
            }
            case 26:
                return new IconDescriptor(parcel);
            case 27: {
                // The superclass state is read first by the constructor; the widget's own int
                // follows it in the parcel.
                WidgetSavedState savedState = new WidgetSavedState(parcel);
                savedState.value = parcel.readInt();
                return savedState;
            }
            case 28:
                return new ParcelImpl(parcel);
            default: {
                // These defaults are all replaced by the reads that follow; the parcel must supply
                // every field. 16777215 is 0xFFFFFF, the largest 24-bit value, used as the
                // unbounded max size.
                ConstraintLayoutParams params = new ConstraintLayoutParams(0, 0);
                params.order = 1;
                params.flexGrow = 0.0F;
                params.flexShrink = 1.0F;
                params.alignSelf = -1;
                params.flexBasisPercent = -1.0F;
                params.minWidth = -1;
                params.minHeight = -1;
                params.maxWidth = 16777215;
                params.maxHeight = 16777215;
                params.order = parcel.readInt();
                params.flexGrow = parcel.readFloat();
                params.flexShrink = parcel.readFloat();
                params.alignSelf = parcel.readInt();
                params.flexBasisPercent = parcel.readFloat();
                params.minWidth = parcel.readInt();
                params.minHeight = parcel.readInt();
                params.maxWidth = parcel.readInt();
                params.maxHeight = parcel.readInt();
                // This flag is a single byte, not an int as the booleans in other cases are; any
                // non-zero byte is true.
                params.wrapBefore = parcel.readByte() != 0;
                // Margins are read bottom, left, right, top, then height before width; this order
                // must match the writer, not the usual left-top-right-bottom.
                params.bottomMargin = parcel.readInt();
                params.leftMargin = parcel.readInt();
                params.rightMargin = parcel.readInt();
                params.topMargin = parcel.readInt();
                params.height = parcel.readInt();
                params.width = parcel.readInt();
                return params;
            }
        }
    }

    /**
     * Must cover the same kinds as createFromParcel so arrays built for a kind hold the type that
     * kind produces.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new AnchorState[size];
            case 1:
                return new SpanItem[size];
            case 2:
                return new SpanLayoutState[size];
            case 3:
                return new MediaBrowserCompat$MediaItem[size];
            case 4:
                return new MediaDescriptionCompat[size];
            case 5:
                return new MediaMetadataCompat[size];
            case 6:
                return new RatingCompat[size];
            case 7:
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
                return new androidx.fragment.app.b_2[size];
            case 13:
                return new androidx.fragment.app.c_2[size];
            case 14:
                return new androidx.fragment.app.e0_2[size];
            case 15:
                return new FragmentManagerState[size];
            case 16:
                return new o0_2[size];
            case 17:
                return new com.google.android.material.datepicker.b_2[size];
            case 18:
                return new com.google.android.material.datepicker.d_2[size];
            case 19:
                return new com.google.android.material.datepicker.p_2[size];
            case 20:
                return new StoredDevice[size];
            case 21:
                return new ReceiverHolder[size];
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
                return new WidgetSavedState[size];
            case 28:
                return new ParcelImpl[size];
            default:
                return new ConstraintLayoutParams[size];
        }
    }
}
