/*
 * Builds a multi-line text dump of an Intent for logging: its component, action, data string, one
 * line per extra, then its rich arguments. Extras are converted by extraToString, which picks a
 * reader by key. It first checks the typed key lists, then a set of special keys whose values need
 * decoding, and otherwise falls back to a generic Bundle lookup. Nested intents found in extras
 * are expanded recursively through intentToString.
 */
package app.support;

import app.chunk.DataChunk;
import app.model.FavoriteLocation;
import app.model.RouteRequest;
import app.model.RouteType;
import app.model.RouteTypeList;
import app.model.WarningType;
import app.model.WarningTypes;
import app.menu.PurchaseMessage;
import app.settings.handlers.ServiceCodeEntryData;

import android.content.Intent;
import android.net.NetworkInfo;
import android.os.Bundle;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.UUID;

// Renders intents and their extras as readable text for logging.
public abstract class IntentStrings {
    /**
     * Extras read with Bundle.getBoolean, so a missing or differently typed value prints as false.
     */
    public static final List<String> boolExtraKeys = kotlin.collections.CollectionsKt.listOf(new String[]{
            "extra.exported",
            "extra.proceeded_to_next_activity",
            "extra.from_shortcut",
            "extra.navigate",
            "extra.autoshow.message",
            "bring.to.front.only",
            "com.google.android.projection.gearhead.system.projectiontrampoline.EXTRA_FOR_STARTUP",
            "present",
            "battery_low",
            "param_initialize_service_on_start",
            "android_auto_param_initialize_service_on_start",
            "extra.launched_notification_permission_flow",
            "com.welrira.bluetooth.BluetoothAutostartReceiver.EXTRA_STARTED_BY_BLUETOOTH"
    });
    /**
     * Extras read with Bundle.getInt, so a missing or differently typed value prints as 0.
     */
    public static final List<String> intExtraKeys = kotlin.collections.CollectionsKt.listOf(new String[]{
            "visual_element_tag_id",
            "action_type",
            "shortcut.routeKind",
            "com.google.android.gms.car.EXTRA_CAR_ACTIVITY_FLAGS",
            "extra.waypoint.index",
            "android.os.extra.CYCLE_COUNT",
            "android.os.extra.CAPACITY_LEVEL",
            "icon-small",
            "max_charging_voltage",
            "health",
            "max_charging_current",
            "status",
            "plugged",
            "android.os.extra.CHARGING_STATUS",
            "seq",
            "charge_counter",
            "level",
            "scale",
            "temperature",
            "voltage",
            "invalid_charger",
            "wifi_state",
            "previous_wifi_state",
            "networkType",
            "inetCondition",
            "extra.perform_service_close_for_start_id"
    });
    /**
     * Extras read as int arrays and printed in Arrays.toString form.
     */
    public static final List<String> intArrayExtraKeys = java.util.Collections.singletonList("appWidgetIds");
    /**
     * Extras read with Bundle.getLong.
     */
    public static final List<String> longExtraKeys = kotlin.collections.CollectionsKt.listOf(new String[]{
            "extra.id",
            "extra.message.to.show"
    });
    /**
     * Extras read with Bundle.getString, so a missing value prints as "null".
     */
    public static final List<String> stringExtraKeys = kotlin.collections.CollectionsKt.listOf(new String[]{
            "extra.map.view.id",
            "extra.mapLayout",
            "extra.action.string",
            "log",
            "extra.fragment.class",
            "extra.tag",
            "extra.show.trip.id",
            "extra.mds.trip_id",
            "key.navi.message",
            "GH.TargetComponent",
            "AppKey",
            "technology",
            "extraInfo",
            "param.poi_on_trip_category_name"
    });

    public static final String intentToString(Intent intent) {
        // The null check runs outside the try, so a null intent still throws instead of yielding
        // the error text.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "<this>");
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("component: ").append(intent.getComponent());
            sb.append("\n action: ").append(intent.getAction());
            sb.append("\ndataString: ").append(intent.getDataString());
            sb.append("\narguments: [\n");
            Bundle extras = intent.getExtras();
            if (extras != null) {
                Set<String> keySet = extras.keySet();
                if (keySet != null) {
                    for (String str : keySet) {
                        kotlin.jvm.internal.Intrinsics.checkNotNull(str);
                        sb.append("  " + extraToString(intent, str) + "\n");
                    }
                }
            }
            // Each rich argument is printed as its type name and the part of its value after the
            // last '.'. For example, "a.b.C" prints as C, and a value with no dot prints whole.
            sb.append("]\nrichArguments: [");
            Set richArguments = DateFormatter.getRichArguments(intent);
            if (richArguments != null) {
                for (NavigationData argument : (Set<NavigationData>) richArguments) {
                    String name = argument.type.name();
                    String value = argument.value.toString();
                    char c = '.';
                    sb.append("  " + name + " : " + kotlin.text.StringsKt.substringAfterLast(value, c, value) + "\n");
                }
            }
            String result = sb.append("]").toString();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
            return result;
        } catch (Exception e) {
            // Any failure while building the text, including the not-null checks in extraToString,
            // is turned into this message, so logging never throws from here.
            return "exception thrown while converting intent to string. " + e;
        }
    }

    /**
     * Returns "key: value" for one extra. The typed key lists are tried first, then exact special
     * keys, then a generic Bundle.get. The not-null checks on extras assume the key came from the
     * intent's own extras, as intentToString guarantees.
     */
    public static final String extraToString(Intent intent, String str) {
        String text;
        Object routeDeclaration;
        WarningTypes warningTypes;
        if (boolExtraKeys.contains(str)) {
            Bundle extras = intent.getExtras();
            kotlin.jvm.internal.Intrinsics.checkNotNull(extras);
            text = String.valueOf(extras.getBoolean(str));
        } else if (intExtraKeys.contains(str)) {
            Bundle extras = intent.getExtras();
            kotlin.jvm.internal.Intrinsics.checkNotNull(extras);
            text = String.valueOf(extras.getInt(str));
        } else if (longExtraKeys.contains(str)) {
            Bundle extras = intent.getExtras();
            kotlin.jvm.internal.Intrinsics.checkNotNull(extras);
            text = String.valueOf(extras.getLong(str));
        } else if (stringExtraKeys.contains(str)) {
            Bundle extras = intent.getExtras();
            kotlin.jvm.internal.Intrinsics.checkNotNull(extras);
            text = String.valueOf(extras.getString(str));
        } else if (intArrayExtraKeys.contains(str)) {
            Bundle extras = intent.getExtras();
            kotlin.jvm.internal.Intrinsics.checkNotNull(extras);
            int[] intArray = extras.getIntArray(str);
            // A missing array prints as "null" rather than throwing.
            text = String.valueOf(intArray != null ? Arrays.toString(intArray) : null);
        } else if (str.equals("androidx.car.app.extra.SESSION_INFO_BUNDLE")) {
            text = String.valueOf(car.AudioSettings.sessionInfoOf(intent));
        } else if (str.equals("PROJECTION_CONFIGURATION")) {
            Bundle extras = intent.getExtras();
            kotlin.jvm.internal.Intrinsics.checkNotNull(extras);
            // The nested bundle is printed as {k1=v1, k2=v2}. A null value prints as null and a
            // value whose toString throws prints as error_converting, so one bad entry does not
            // lose the rest.
            Bundle bundle = extras.getBundle(str);
            kotlin.jvm.internal.Intrinsics.checkNotNull(bundle);
            StringBuilder sb = new StringBuilder("{");
            for (String key : bundle.keySet()) {
                sb.append(key);
                sb.append('=');
                try {
                    Object obj = bundle.get(key);
                    if (obj == null || (text = obj.toString()) == null) {
                        text = "null";
                    }
                } catch (Exception e) {
                    text = "error_converting";
                }
                sb.append(text).append(", ");
            }
            // drop the trailing ", "
            if (sb.length() > 1) {
                sb.setLength(sb.length() - 2);
            }
            text = sb.append("}").toString();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        } else if (str.equals("extra.action.intent")) {
            // Nested intents are dumped in full through intentToString, which can recurse again
            // for their own nested intents.
            Intent nestedIntent = debug.DebugLog.getIntentExtra(intent, str);
            text = String.valueOf(nestedIntent != null ? intentToString(nestedIntent) : null);
        } else if (str.equals("param.activity_intent")) {
            Intent nestedIntent = debug.DebugLog.getIntentExtra(intent, str);
            text = String.valueOf(nestedIntent != null ? intentToString(nestedIntent) : null);
        } else if (str.equals("extra.search.query")) {
            text = String.valueOf(intents.ExtrasReader.getExtra(intent, str, com.welrira.utils.freesearch.QueryParams.class));
        } else if (str.equals("networkInfo")) {
            text = String.valueOf(intents.ExtrasReader.getExtra(intent, str, NetworkInfo.class));
        } else if (str.equals("extra.location")) {
            // The location is unwrapped from a parcelable chunk and printed through
            // FavoriteLocation, or as "null" when absent.
            ParcelableChunk holder = ParcelableChunk.fromIntent(intent, str);
            text = String.valueOf(FavoriteLocation.ofNullable(holder));
        } else if (str.equals("extra.service.code.data")) {
            text = String.valueOf(intents.ExtrasReader.getExtra(intent, str, ServiceCodeEntryData.class));
        } else if (str.equals("post.reg")) {
            text = String.valueOf(intents.ExtrasReader.getExtra(intent, str, PurchaseMessage.class));
        } else if (str.equals("shortcut.favoriteLocation")) {
            // This extra is a string that is decoded into a chunk before being turned into a
            // FavoriteLocation.
            text = String.valueOf(FavoriteLocation.ofNullable(CompressedChunk.decode(intent.getStringExtra(str))));
        } else if (str.equals("extra.widget.route.declaration")) {
            // A present holder is wrapped as a RouteRequest over its data chunk. A missing one
            // prints as "null".
            ParcelableChunk holder = ParcelableChunk.fromIntent(intent, str);
            if (holder != null) {
                DataChunk dataChunk = holder.dataChunk;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dataChunk, "getDataChunk(...)");
                routeDeclaration = new RouteRequest(dataChunk);
            } else {
                routeDeclaration = null;
            }
            text = String.valueOf(routeDeclaration);
        } else if (str.equals("param.route_types")) {
            ParcelableChunk holder = ParcelableChunk.fromIntent(intent, str);
            // Route types are unwrapped from the chunk and printed in Arrays.toString form, such
            // as [A, B].
            AbstractCollection routeTypes = RouteTypeList.fromResult(holder);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(routeTypes, "unwrap(...)");
            text = Arrays.toString(routeTypes.toArray(new RouteType[0]));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        } else if (str.equals("warning.types.param")) {
            ParcelableChunk holder = ParcelableChunk.fromIntent(intent, str);
            if (holder != null) {
                warningTypes = new WarningTypes(holder.dataChunk);
            } else {
                // With no holder, the default warning set is printed instead of "null".
                warningTypes = WarningTypes.DEFAULT;
            }
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(warningTypes, "unwrap(...)");
            text = Arrays.toString(warningTypes.toArray(new WarningType[0]));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        } else if (str.equals("richArgumentSetId")) {
            text = String.valueOf(intents.ExtrasReader.getExtra(intent, str, UUID.class));
        } else {
            // For unknown keys, whatever Bundle.get returns is printed. If reading the value
            // fails, a placeholder note is printed instead of failing the whole dump.
            Bundle extras = intent.getExtras();
            kotlin.jvm.internal.Intrinsics.checkNotNull(extras);
            try {
                Object obj = extras.get(str);
                text = String.valueOf(obj);
            } catch (Exception e) {
                text = "[No explicit conversion to string supplied for this value. Failed to do dirty to string conversion.]";
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(": ");
        sb.append(text);
        return sb.toString();
    }
}
