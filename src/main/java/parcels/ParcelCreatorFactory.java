/*
 * Rebuilds the app's parcelable objects from a Parcel for the kind fixed at construction:
 * createFromParcel builds one object and newArray makes a typed array of the same class. A Parcel
 * carries no field names, so every read below must follow the writer's order exactly; a single
 * read out of place shifts every later value. Both switches must map each kind to the same class.
 * A kind with no case can still be constructed, but it throws IllegalStateException on first use.
 */
package parcels;

import android.os.Parcel;
import android.os.Parcelable;

import com.welrira.utils.DataChunkParcelable;

/**
 * The Parcelable.Creator shared by the app's parcelable classes (the kinds 0 to 23 below); the
 * kind given to the constructor says which class it rebuilds. Classes with a Parcel constructor
 * are built through it; for the others the fields are read in the order their writeToParcel
 * writes them.
 */
@SuppressWarnings("rawtypes")
public final class ParcelCreatorFactory implements Parcelable.Creator {
    /**
     * Fixed for the creator's life: a creator built with kind 6, for example, yields only
     * RouteSummary objects and RouteSummary arrays.
     */
    public final int kind;

    public ParcelCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // Most cases hand the parcel to the class's own Parcel constructor, which does the
        // reading. Kinds 1, 17 and 19 read their fields here and then call a field constructor.
        switch (this.kind) {
            case 0:
                return new com.welrira.ar.ARPoint(in);
            case 1: {
                // Read in the order writeToParcel writes: name, address, enabled.
                String name = in.readString();
                String address = in.readString();
                // The flag travels as one byte; any nonzero byte reads as true and zero reads as
                // false.
                boolean enabled = in.readByte() != 0;
                return new com.welrira.bluetooth.BluetoothAutostartDeviceWithName(name, address, enabled);
            }
            case 2:
                return new com.welrira.constents.UserConsentParcelable(in);
            case 3:
                return new com.welrira.services.NearbyCarParks(in);
            case 4:
                return new com.welrira.services.map.RouteRepresentation(in);
            case 5:
                return new com.welrira.services.navigation.RouteAlternativesInfo(in);
            case 6:
                return new com.welrira.services.navigation.RouteSummary(in);
            case 7:
                return new com.welrira.socialized.NicknameEditorParams(in);
            case 8:
                return new com.welrira.ui.activity.dialogs.ParkingPaymentData(in);
            case 9:
                return new com.welrira.ui.activity.dialogs.ParkingPaymentOption(in);
            case 10:
                return new com.welrira.ui.activity.dialogs.RoamingDialogParams(in);
            case 11:
                return new com.welrira.ui.activity.map.MapSearchResults(in);
            case 12:
                return new com.welrira.ui.activity.menus.PostEmailStoredData(in);
            case 15:
                return new com.welrira.ui.graphics.DrawableKey(in);
            case 16:
                return new com.welrira.ui.utils.AgreementViewData(in);
            case 17: {
                // Read in the order writeToParcel writes: query, location, GPS position.
                String query = in.readString();
                // A null from readFrom stays a null location or GPS position. Otherwise the chunk
                // is wrapped in its own type, LocationRef for the location and GpsCoordinate for
                // the position.
                DataChunkParcelable location = DataChunkParcelable.readFrom(in);
                DataChunkParcelable gps = DataChunkParcelable.readFrom(in);
                return new com.welrira.ui.utils.PlannerWaypoint(query,
                        location != null ? new r2.LocationRef(location.getChunk()) : null,
                        gps != null ? new r2.GpsCoordinate(gps.getChunk()) : null);
            }
            case 18:
                return new com.welrira.ui.utils.PointListItem(in);
            case 19: {
                // Read in the order writeToParcel writes: url, user agent, status, message,
                // redirect URL, correct MNC; the booleans are one-element arrays.
                String url = in.readString();
                String userAgent = in.readString();
                // readBooleanArray fills an array the caller creates and fails when the written
                // length differs, so each array must be exactly one element long to match the
                // writer.
                boolean[] status = new boolean[1];
                in.readBooleanArray(status);
                String serverMessage = in.readString();
                String redirectUrl = in.readString();
                boolean[] correctMnc = new boolean[1];
                in.readBooleanArray(correctMnc);
                // The constructor takes status first, while the parcel holds it third; the local
                // names keep the two orders apart.
                return new com.welrira.ui.utils.SsoData(status[0], url, userAgent, serverMessage, redirectUrl, correctMnc[0]);
            }
            case 20:
                return new com.welrira.ui.workflow.util.MultiRouteSettings(in);
            case 21:
                return new com.welrira.util.FavoriteLocationResult(in);
            case 22:
                return new com.welrira.utils.DataChunkParcelable(in);
            case 23:
                return new com.welrira.utils.freesearch.QueryParams(in);
            default:
                // Reached for any kind without a case; the failure shows up at read time, not when
                // the creator is built.
                throw new IllegalStateException("Unknown parcelable kind " + this.kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        // Parcel calls newArray when it reads arrays of these objects. The array must be of the
        // exact class for the kind, since callers cast it to that class's array type.
        switch (this.kind) {
            case 0:
                return new com.welrira.ar.ARPoint[size];
            case 1:
                return new com.welrira.bluetooth.BluetoothAutostartDeviceWithName[size];
            case 2:
                return new com.welrira.constents.UserConsentParcelable[size];
            case 3:
                return new com.welrira.services.NearbyCarParks[size];
            case 4:
                return new com.welrira.services.map.RouteRepresentation[size];
            case 5:
                return new com.welrira.services.navigation.RouteAlternativesInfo[size];
            case 6:
                return new com.welrira.services.navigation.RouteSummary[size];
            case 7:
                return new com.welrira.socialized.NicknameEditorParams[size];
            case 8:
                return new com.welrira.ui.activity.dialogs.ParkingPaymentData[size];
            case 9:
                return new com.welrira.ui.activity.dialogs.ParkingPaymentOption[size];
            case 10:
                return new com.welrira.ui.activity.dialogs.RoamingDialogParams[size];
            case 11:
                return new com.welrira.ui.activity.map.MapSearchResults[size];
            case 12:
                return new com.welrira.ui.activity.menus.PostEmailStoredData[size];
            case 15:
                return new com.welrira.ui.graphics.DrawableKey[size];
            case 16:
                return new com.welrira.ui.utils.AgreementViewData[size];
            case 17:
                return new com.welrira.ui.utils.PlannerWaypoint[size];
            case 18:
                return new com.welrira.ui.utils.PointListItem[size];
            case 19:
                return new com.welrira.ui.utils.SsoData[size];
            case 20:
                return new com.welrira.ui.workflow.util.MultiRouteSettings[size];
            case 21:
                return new com.welrira.util.FavoriteLocationResult[size];
            case 22:
                return new com.welrira.utils.DataChunkParcelable[size];
            case 23:
                return new com.welrira.utils.freesearch.QueryParams[size];
            default:
                throw new IllegalStateException("Unknown parcelable kind " + this.kind);
        }
    }
}
