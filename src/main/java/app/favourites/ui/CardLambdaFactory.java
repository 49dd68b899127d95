/*
 * Bundles many small one-argument callbacks in one class, chosen by kind. Most kinds take a
 * FavouriteListItemModel and do nothing beyond a null check. The others read a model's id, switch
 * a context-menu flag, list the JSON element kinds for a kotlinx.serialization descriptor, or
 * format a JSON object entry. invoke casts its argument to the type the kind expects, so passing
 * the wrong type throws ClassCastException. Every branch returns Unit except 8, 10 and 11, which
 * return a value.
 */
package app.favourites.ui;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonElement;

import app.favourites.FavouriteListItemModel;
import app.favourites.ParkingSpotListItemModel;
import app.favourites.RouteListItemModel;
import app.navigation.DependencyProvider;

public final class CardLambdaFactory implements Function1 {
    /**
     * Selects the branch: 0 to 28 have their own cases, and any other value is treated like the
     * no-op cases.
     */
    public final int kind;

    public CardLambdaFactory(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 7, 16 to 28 and the default only reject a null model and return Unit,
                // so they act as item callbacks that have no effect.
                Intrinsics.checkNotNullParameter((FavouriteListItemModel) obj, "it");
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((FavouriteListItemModel) obj, "it");
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((FavouriteListItemModel) obj, "it");
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter((FavouriteListItemModel) obj, "it");
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter((FavouriteListItemModel) obj, "it");
                return Unit.INSTANCE;
            case 5:
                Intrinsics.checkNotNullParameter((FavouriteListItemModel) obj, "it");
                return Unit.INSTANCE;
            case 6:
                Intrinsics.checkNotNullParameter((FavouriteListItemModel) obj, "it");
                return Unit.INSTANCE;
            case 7:
                Intrinsics.checkNotNullParameter((FavouriteListItemModel) obj, "it");
                return Unit.INSTANCE;
            case 8:
                FavouriteListItemModel favouriteListItemModel = (FavouriteListItemModel) obj;
                Intrinsics.checkNotNullParameter(favouriteListItemModel, "it");
                // Returns the model's id field after the null check, giving callers one value per
                // item.
                return favouriteListItemModel.id;
            case 9:
                kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder builder = (kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) obj;
                // The builder arrives as the receiver of a buildSerialDescriptor block, which is
                // why the null check uses that parameter name.
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                // Passes the five JsonElement subtype names, each with its index from 0 to 4 in
                // this fixed order, to JsonElementDescriptors.add.
                JsonElementDescriptors.add(builder, "JsonPrimitive", 0);
                JsonElementDescriptors.add(builder, "JsonNull", 1);
                JsonElementDescriptors.add(builder, "JsonLiteral", 2);
                JsonElementDescriptors.add(builder, "JsonObject", 3);
                JsonElementDescriptors.add(builder, "JsonArray", 4);
                return Unit.INSTANCE;
            case 10:
                Map.Entry entry = (Map.Entry) obj;
                // The entry must hold a String key and a JsonElement value, or the casts below
                // throw.
                Intrinsics.checkNotNullParameter(entry, "<destruct>");
                String str = (String) entry.getKey();
                JsonElement jsonElement = (JsonElement) entry.getValue();
                StringBuilder sb = new StringBuilder();
                // Writes the key in double quotes, then a colon, then the element's toString. For
                // key size and a JsonPrimitive holding 3, the result is "size":3.
                kotlinx.serialization.json.internal.StringOpsKt.printQuoted(sb, str);
                return sb.append(':').append(jsonElement).toString();
            case 11:
                Object value = obj;
                // Ignores its argument, which may even be null, and always returns
                // OffsetValues.zero().
                return OffsetValues.zero();
            case 12:
                ParkingSpotListItemModel parkingSpotListItemModel = (ParkingSpotListItemModel) obj;
                Intrinsics.checkNotNullParameter(parkingSpotListItemModel, "model");
                // Kinds 12 and 13 set a parking-spot model's contextMenuVisible to false and to
                // true respectively; kinds 14 and 15 do the same for a route model.
                parkingSpotListItemModel.contextMenuVisible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                ParkingSpotListItemModel parkingSpotListItemModel2 = (ParkingSpotListItemModel) obj;
                Intrinsics.checkNotNullParameter(parkingSpotListItemModel2, "model");
                parkingSpotListItemModel2.contextMenuVisible.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 14:
                RouteListItemModel routeListItemModel = (RouteListItemModel) obj;
                Intrinsics.checkNotNullParameter(routeListItemModel, "model");
                routeListItemModel.contextMenuVisible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
                RouteListItemModel routeListItemModel2 = (RouteListItemModel) obj;
                Intrinsics.checkNotNullParameter(routeListItemModel2, "model");
                routeListItemModel2.contextMenuVisible.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 16:
                Intrinsics.checkNotNullParameter((FavouriteListItemModel) obj, "it");
                return Unit.INSTANCE;
            case 17:
                Intrinsics.checkNotNullParameter((FavouriteListItemModel) obj, "it");
                return Unit.INSTANCE;
            case 18:
                Intrinsics.checkNotNullParameter((FavouriteListItemModel) obj, "it");
                return Unit.INSTANCE;
            case 19:
                Intrinsics.checkNotNullParameter((FavouriteListItemModel) obj, "it");
                return Unit.INSTANCE;
            case 20:
                Intrinsics.checkNotNullParameter((FavouriteListItemModel) obj, "it");
                return Unit.INSTANCE;
            case 21:
                Intrinsics.checkNotNullParameter((FavouriteListItemModel) obj, "it");
                return Unit.INSTANCE;
            case 22:
                Intrinsics.checkNotNullParameter((FavouriteListItemModel) obj, "it");
                return Unit.INSTANCE;
            case 23:
                Intrinsics.checkNotNullParameter((FavouriteListItemModel) obj, "it");
                return Unit.INSTANCE;
            case 24:
                Intrinsics.checkNotNullParameter((FavouriteListItemModel) obj, "it");
                return Unit.INSTANCE;
            case 25:
                Intrinsics.checkNotNullParameter((FavouriteListItemModel) obj, "it");
                return Unit.INSTANCE;
            case 26:
                Intrinsics.checkNotNullParameter((FavouriteListItemModel) obj, "it");
                return Unit.INSTANCE;
            case 27:
                Intrinsics.checkNotNullParameter((FavouriteListItemModel) obj, "it");
                return Unit.INSTANCE;
            case 28:
                Intrinsics.checkNotNullParameter((FavouriteListItemModel) obj, "it");
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((FavouriteListItemModel) obj, "it");
                return Unit.INSTANCE;
        }
    }
}
