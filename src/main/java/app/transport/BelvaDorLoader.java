/*
 * Turns the public-transport legs of a set of routes into stop entries and hands them to the
 * handler's store. invokeSuspend first flattens the segments of every route into
 * PublicTransportDataModel rows, leaving out vehicle type 6. From those rows it derives a second
 * list that keeps action types 0 and 1. In that second list, an action-1 row is dropped when a
 * different row shares its location. Both lists go into one BelvaDorCallback passed to
 * store.requestUpdate. invoke copies the block through create and runs invokeSuspend once, which
 * never suspends.
 */
package app.transport;

import app.cache.scope.NcsScope;
import geo.FixedCoordinate;
import conversions.FeatureIterator;
import app.model.PublicTransportOrder;
import app.model.TransportStop;
import app.route.RouteModel;
import app.route5.PublicTransportItem;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.welrira.ubi.belvador.BelvaDorCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class BelvaDorLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Each element is read as a RouteModel whose segments hold PublicTransportItem values.
     */
    public final List trips;
    public final PublicTransportHandler handler;

    public BelvaDorLoader(List trips, PublicTransportHandler handler, Continuation completion) {
        super(2, completion);
        this.trips = trips;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        NcsScope scope = (NcsScope) o;
        BelvaDorLoader storeCallback = (BelvaDorLoader) this.create(scope, (Continuation) o1);
        Unit result = Unit.INSTANCE;
        storeCallback.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        List column = this.trips;
        PublicTransportHandler loader = this.handler;
        BelvaDorLoader styleLoader = new BelvaDorLoader(column, loader, completion);
        return styleLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Collects the rows of all routes, in route order and then in segment order within each
        // route.
        ArrayList items = new ArrayList();
        Iterator iterator = this.trips.iterator();
        while (iterator.hasNext()) {
            PublicTransportItem[] allPublicTransport =
                    (PublicTransportItem[]) ((RouteModel) iterator.next()).segments.toArray(new PublicTransportItem[0]);
            int length = allPublicTransport.length;
            ArrayList allOrders = new ArrayList(length);
            PublicTransportItem[] itemArray = allPublicTransport;
            for (int index = 0; index < length; ++index) {
                PublicTransportItem item = itemArray[index];
                PublicTransportOrder order = item.publicTransportOrder;
                allOrders.add(order);
            }
            Iterable orders = (Iterable) allOrders;
            Collection collection = new ArrayList();
            for (Object element : orders) {
                PublicTransportOrder order = (PublicTransportOrder) element;
                // Orders with vehicle type 6 never become rows, so neither list sent to the store
                // contains them.
                if (order.vehicleType != 6) {
                    collection.add(element);
                }
            }
            Iterable filteredOrders = (Iterable) ((List) collection);
            // The filtered orders form a Collection, so this returns their size, and rows is sized
            // to hold every order without growing.
            int rowCount = CollectionsKt.collectionSizeOrDefault(filteredOrders, 10);
            ArrayList rows = new ArrayList(rowCount);
            for (Object element : filteredOrders) {
                PublicTransportOrder order = (PublicTransportOrder) element;
                FixedCoordinate location = order.location;
                // A null location here, or a null stop name below, throws and ends the run before
                // anything reaches the store.
                Intrinsics.checkNotNullExpressionValue(location, "getLocation(...)");
                LatLng latLng = FeatureIterator.toLatLng(location);
                TransportStop stop = order.stop;
                String name = stop.name;
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                // The arguments are, in order: position, vehicle type, stop name, stop time, line
                // name and order type.
                PublicTransportDataModel model = new PublicTransportDataModel(
                        latLng,
                        order.vehicleType,
                        name,
                        stop.time,
                        order.lineName,
                        order.type
                );
                rows.add(model);
            }
            items.addAll((Collection) rows);
        }
        PublicTransportHandler loader = this.handler;
        loader.getClass();
        Collection collection0 = new ArrayList();
        Iterator iterator1 = ((Iterable) items).iterator();
        while (iterator1.hasNext()) {
            Object element = iterator1.next();
            PublicTransportDataModel model = (PublicTransportDataModel) element;
            // Rows with any other action type stay in items but are left out of the second list.
            if (model.getActionType() == 0 || model.getActionType() == 1) {
                collection0.add(element);
            }
        }
        Collection collection1 = new ArrayList();
        outer:
        for (Object element : collection0) {
            PublicTransportDataModel model = (PublicTransportDataModel) element;
            if (model.getVehicleType() == 6) continue;
            // Skip an entry of type 1 when another entry shares its position
            for (Object other : collection0) {
                PublicTransportDataModel otherModel = (PublicTransportDataModel) other;
                // A row is skipped only when another row has the same location, is not equal to it
                // by equals, and the row itself has action type 1. For example, rows A (action 0)
                // and B (action 1) at one point keep A and drop B. Two different action-1 rows at
                // one point, with nothing else there, drop each other, so neither stays. Two equal
                // rows do not count as each other's match.
                if (otherModel.getVehicleType() != 6 && model.getLocation().equals(otherModel.getLocation())
                        && !model.equals(otherModel) && model.getActionType() == 1) {
                    continue outer;
                }
            }
            collection1.add(element);
        }
        Iterable collection3 = collection1;
        // The second argument carries every row and the third only the filtered rows. The value 7
        // is passed through unchanged.
        BelvaDorCallback callback = new BelvaDorCallback(
                7, items, (List) collection3
        );
        // The update is requested once per run, after both lists are complete.
        loader.store.requestUpdate(callback);
        return Unit.INSTANCE;
    }
}
