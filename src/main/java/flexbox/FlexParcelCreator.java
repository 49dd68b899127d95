/*
 * Rebuilds objects that were written to an Android Parcel. createFromParcel and newArray switch on
 * the same selector values, so one creator instance serves exactly one class, and a selector added
 * to one switch must also be added to the other. Some selectors have no case at all (for example 7
 * to 11, 20 and 21), and both methods throw IllegalArgumentException for them. For classes rebuilt
 * field by field, each read must match the writer's order, because a Parcel has no field names and
 * a mismatch shifts every later value.
 */
package flexbox;

import android.os.Parcel;
import android.os.Parcelable;

import com.welrira.net.protocol.objects.PoiFilters;

import java.util.Date;

import app.dialogs.ReminderArgs;
import app.dialogs.RouteEndpoints;
import app.dialogs.RoutePlan;
import app.feature.NewFeatureData;
import app.menu.PurchaseMessage;
import app.model.FavoriteLocation;
import app.model.RoutePreferences;
import app.model.RoutePreferences2;
import app.model.TimeWindowLimit;
import app.permission.ContextExtra;
import app.permission.RegulatoryDescription;
import app.pointlist.AgreementData;
import app.pointlist.PointListItem;
import app.pointlist.RoutePoint;
import app.route5.SavedRoute;
import app.settings.handlers.ServiceCodeEntryData;
import app.speedlimit.PlaceListResult;
import app.support.ParcelableChunk;
import search2.Query;
import trip.TripAlternativesMode;
import trip.TripOptions;

/**
 * The Parcelable.Creator shared by the app's parcelable classes; the selector given to the
 * constructor says which class it rebuilds. Classes with a Parcel constructor are built through
 * it; for the others the fields are read here in the order their writeToParcel writes them.
 */
@SuppressWarnings("rawtypes")
public final class FlexParcelCreator implements Parcelable.Creator {
    /**
     * Fixed at construction; it picks the branch in both createFromParcel and newArray.
     */
    public final int selector;

    public FlexParcelCreator(int selector) {
        this.selector = selector;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // Each branch reads from the current parcel position, so the caller must pass a parcel
        // positioned at the start of the object.
        switch (this.selector) {
            case 0:
                return readFlexItem(in);
            case 1: {
                SavedState state = new SavedState();
                // The anchor position is read before the offset; swapping these two reads would
                // silently exchange the two values.
                state.anchorPosition = in.readInt();
                state.anchorOffset = in.readInt();
                return state;
            }
            case 2:
                return new PlaceListResult(in);
            case 3:
                return new PurchaseMessage(in);
            case 4:
                return new AgreementData(in);
            // The name string is read first, then two nested chunks in a fixed order: gps, then
            // map.
            case 5: {
                RoutePoint point = new RoutePoint();
                point.name = in.readString();
                ParcelableChunk gps = ParcelableChunk.fromParcel(in);
                // When the chunk is null, the field is set to null instead of wrapping it, so a
                // missing location stays missing.
                point.gps = gps != null ? new FavoriteLocation(gps.getChunk()) : null;
                ParcelableChunk map = ParcelableChunk.fromParcel(in);
                point.map = map != null ? new TimeWindowLimit(map.getChunk()) : null;
                return point;
            }
            case 6:
                return new PointListItem(in);
            case 12:
                return new ServiceCodeEntryData(in);
            case 13:
                return readTripOptions(in);
            case 14:
                return new RegulatoryDescription(in);
            case 15:
                return new ContextExtra(in);
            case 16:
                return new RoutePlan(in);
            case 17:
                return new RouteEndpoints(in);
            case 18:
                return new ReminderArgs(in);
            case 19:
                // Java evaluates the three arguments left to right, so the constructor parameters
                // receive the ints in the order they were written.
                return new NewFeatureData(in.readInt(), in.readInt(), in.readInt());
            case 22:
                return new ParcelableChunk(in);
            case 23:
                return new Query(in);
            case 24:
                return new SavedRoute(in);
            default:
                throw new IllegalArgumentException("No parcelable for selector " + this.selector);
        }
    }

    @Override
    public Object[] newArray(int size) {
        // newArray lets Android build typed arrays, such as a RoutePoint[] for selector 5; its
        // type must match what createFromParcel returns for the same selector.
        switch (this.selector) {
            case 0:
                return new FlexItem[size];
            case 1:
                return new SavedState[size];
            case 2:
                return new PlaceListResult[size];
            case 3:
                return new PurchaseMessage[size];
            case 4:
                return new AgreementData[size];
            case 5:
                return new RoutePoint[size];
            case 6:
                return new PointListItem[size];
            case 12:
                return new ServiceCodeEntryData[size];
            case 13:
                return new TripOptions[size];
            case 14:
                return new RegulatoryDescription[size];
            case 15:
                return new ContextExtra[size];
            case 16:
                return new RoutePlan[size];
            case 17:
                return new RouteEndpoints[size];
            case 18:
                return new ReminderArgs[size];
            case 19:
                return new NewFeatureData[size];
            case 22:
                return new ParcelableChunk[size];
            case 23:
                return new Query[size];
            case 24:
                return new SavedRoute[size];
            default:
                throw new IllegalArgumentException("No parcelable for selector " + this.selector);
        }
    }

    /** Same order as FlexItem.writeToParcel: the flex fields, the margins, then height and width. */
    private static FlexItem readFlexItem(Parcel in) {
        // The (0, 0) passed here is a placeholder; height and width are overwritten by the last
        // two reads.
        FlexItem item = new FlexItem(0, 0);
        item.flexGrow = in.readFloat();
        item.flexShrink = in.readFloat();
        item.flexBasis = in.readInt();
        item.flexBasisPercent = in.readFloat();
        item.minWidth = in.readInt();
        item.alignSelf = in.readInt();
        item.maxHeight = in.readInt();
        item.minHeight = in.readInt();
        // The flag travels as one byte: 0 reads as false and any other value as true.
        item.wrapBreak = in.readByte() != 0;
        item.bottomMargin = in.readInt();
        item.leftMargin = in.readInt();
        item.rightMargin = in.readInt();
        item.topMargin = in.readInt();
        item.height = in.readInt();
        item.width = in.readInt();
        return item;
    }

    /** Same order as TripOptions.writeToParcel; an unknown alternatives code reads as ALWAYS. */
    private static TripOptions readTripOptions(Parcel in) {
        // readValue needs a class loader to rebuild boxed values; the loader of this class is
        // used.
        ClassLoader loader = FlexParcelCreator.class.getClassLoader();
        TripOptions options = new TripOptions();
        options.tripType = (Integer) in.readValue(loader);
        // The date travels as epoch milliseconds in a boxed Long. A null value leaves date null
        // instead of turning it into time zero.
        Long time = (Long) in.readValue(loader);
        options.date = time != null ? new Date(time) : null;
        // Car settings and public-transport settings are two nested chunks read in that order,
        // each kept null when absent.
        ParcelableChunk car = ParcelableChunk.fromParcel(in);
        options.carSettings = car != null ? new RoutePreferences2(car.getChunk()) : null;
        ParcelableChunk publicTransport = ParcelableChunk.fromParcel(in);
        options.publicSettings = publicTransport != null ? new RoutePreferences(publicTransport.getChunk()) : null;
        Integer code = (Integer) in.readValue(loader);
        // Only an exact match gives NEVER. For example, a null code reads as ALWAYS, NEVER.code
        // reads as NEVER, and any other number also reads as ALWAYS.
        options.alternativesMode = code != null && code == TripAlternativesMode.NEVER.code ? TripAlternativesMode.NEVER : TripAlternativesMode.ALWAYS;
        options.poiOnTrip = in.readBoolean();
        ParcelableChunk filters = ParcelableChunk.fromParcel(in);
        // The POI filters chunk is the last field read, so it must also be the last one written.
        options.poiFilters = filters != null ? new PoiFilters(filters.getChunk()) : null;
        return options;
    }
}
