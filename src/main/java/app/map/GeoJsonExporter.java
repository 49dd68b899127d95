/*
 * Serialises one list from a DynamicSpritesState into a GeoJSON FeatureCollection string, with the
 * list chosen by kind: 0 route balloons, 1 slowdown balloons, 2 route warnings, any other value
 * speed limits. Each branch first copies its list into a new ArrayList and walks the copy, so the
 * size used for the comma checks matches the elements written. Every feature is a Point whose
 * coordinates are written longitude first, then latitude. Branches 0, 2 and the default emit
 * indented multi-line text, while branch 1 emits compact text with the same structure.
 */
package app.map;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import alternatives.DynamicSpritesState;
import app.map.render.RouteBalloonDataModel;
import app.model.RouteWarning;
import app.model.RoadAlertInfo;
import app.dispatch4.SpeedLimitModelData;
import app.slowdown.SlowdownBalloonModelData;
import geo.Point2;
import geo.FixedCoordinate;
import kotlin.jvm.internal.Intrinsics;
import collections.ListUtils;
import kotlin.collections.ArraysKt;
import strings.HashUtil;
import debug.DebugFormat;
import text.StringUtil;

public final class GeoJsonExporter implements Function0 {

    /**
     * Selects the branch in invoke; values above 2 and negative values all fall to the speed limit
     * branch.
     */
    public final int kind;
    public final DynamicSpritesState data;

    public GeoJsonExporter(DynamicSpritesState dynamicSpritesState, int kind) {
        this.kind = kind;
        this.data = dynamicSpritesState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ArrayList<RouteBalloonDataModel> routeBalloons = new ArrayList<>(this.data.routeBalloons);
                StringBuilder builder = new StringBuilder(
                        "\n                    {\n                        \"type\": \"FeatureCollection\",\n                        \"features\": [\n                "
                );
                int size = routeBalloons.size();
                // The comma after a feature is added only when index is not the last one, so two
                // features give {..},{..} and an empty list gives an empty features array.
                for (int index = 0; index < size; index++) {
                    RouteBalloonDataModel data = routeBalloons.get(index);
                    // is_live is written as 1 or 0, variant as its enum constant name, and the
                    // label lines are joined by the helper with the separators given.
                    builder.append(
                            "\n                        {\n                            \"type\": \"Feature\",\n                            \"properties\": {\n                                \"is_live\": "
                                    + (data.isLive ? 1 : 0) + ",\n                                \"variant\": \"" +
                                    data.variant.name() + "\",\n                                \"label\": \"" +
                                    StringUtil.joinWithSeparator(data.label, " | ", "\\n") +
                                    "\",\n                                \"label_size\": " + data.labelSize +
                                    "\n                    "
                    );
                    String style = data.style;
                    // style is optional: when null the key is left out rather than written as
                    // null, and when present it follows label_size inside properties.
                    if (style != null) {
                        builder.append(", \"style\": \"" + style + "\"");
                    }
                    Point2 point = data.coordinates;
                    builder.append(
                            "\n                            },\n                            \"geometry\": {\n                                \"type\": \"Point\",\n                                \"coordinates\": [\n                                    "
                                    + point.getLongitude() + ",\n                                    " +
                                    point.getLatitude() +
                                    "\n                                ]\n                            }\n                        }" +
                                    (index != routeBalloons.size() - 1 ? "," : "") +
                                    "\n                    "
                    );
                }
                builder.append("\n                        ]\n                    }\n                ");
                String result = builder.toString();
                Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
                return result;
            }
            case 1: {
                ArrayList<SlowdownBalloonModelData> slowdowns = new ArrayList<>(this.data.slowdownBalloons);
                StringBuilder builder = HashUtil.newBuilder("{\"type\": \"FeatureCollection\",\"features\": [");
                // Every feature here ends with a comma, which is removed once after the loop; only
                // label is quoted, the other property values are appended bare.
                for (SlowdownBalloonModelData slowdown : slowdowns) {
                    builder.append("{\"type\": \"Feature\",\"properties\": {\"is_live\":");
                    builder.append(slowdown.isLive);
                    builder.append(",\"fragment_variant\":");
                    builder.append(slowdown.fragmentVariant);
                    builder.append(",\"label\":\"");
                    builder.append(slowdown.label);
                    builder.append("\",\"aggregation_level\":");
                    builder.append(slowdown.aggLevel);
                    builder.append("},\"geometry\": {\"type\": \"Point\",\"coordinates\": [");
                    FixedCoordinate position = slowdown.location;
                    builder.append(position.getLongitude());
                    builder.append(",");
                    builder.append(position.getLatitude());
                    builder.append("]}},");
                }
                // drop the trailing comma after the last feature
                if (!slowdowns.isEmpty()) {
                    builder.setLength(builder.length() - 1);
                }
                // An empty list leaves the builder at its header, giving {"type":
                // "FeatureCollection","features": []}.
                String result = builder.append("]}").toString();
                Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
                return result;
            }
            case 2: {
                ArrayList<RouteWarning> warnings = new ArrayList<>(this.data.warnings);
                StringBuilder builder = new StringBuilder(
                        "\n                    {\n                        \"type\": \"FeatureCollection\",\n                        \"features\": [\n                "
                );
                int size = warnings.size();
                for (int index = 0; index < size; index++) {
                    RouteWarning warning = warnings.get(index);
                    int typeId = warning.typeId;
                    // the 0x10000 bit marks a dynamic warning
                    int warningType = 0x10000 ^ typeId;
                    int isDynamic;
                    // Example: typeId 0x10005 gives warningType 5, which is smaller, so isDynamic
                    // is 1 and 5 is reported. typeId 5 gives 0x10005, which is larger, so
                    // isDynamic is 0 and the step below restores warningType to 5. The reported
                    // warning_type is thus typeId with that bit cleared.
                    if (typeId > warningType) {
                        isDynamic = 1;
                    } else {
                        isDynamic = 0;
                    }
                    if (isDynamic != 1) {
                        warningType = typeId;
                    }
                    // Casting to short keeps the low 16 bits, so 32 and 33 match with or without
                    // the dynamic bit (0x10020 becomes 32).
                    boolean usesPrimaryLimit = ListUtils.setOf(new Short[]{(short) 32, (short) 33}).contains((short) warning.typeId);
                    RoadAlertInfo info = warning.attributes;
                    Byte speedLimitId;
                    // Types 32 and 33 report the look-at limit alone; all other types report the
                    // smaller of the look-at and mirror ids.
                    if (usesPrimaryLimit) {
                        speedLimitId = info.lookAtSpeedLimitId;
                    } else {
                        // smallest of both limits, compared as unsigned bytes
                        Iterator iterator = ArraysKt.asList(new Byte[]{info.lookAtSpeedLimitId, info.mirrorSpeedLimitId}).iterator();
                        Object smallest;
                        if (!iterator.hasNext()) {
                            smallest = null;
                        } else {
                            smallest = iterator.next();
                            if (iterator.hasNext()) {
                                // Masking with 0xFF compares the bytes as unsigned: a stored -56
                                // counts as 200, so 100 wins over it. On a tie the look-at id is
                                // kept, because only a strictly smaller value replaces it.
                                int smallestValue = ((Number) smallest).byteValue() & 0xFF;
                                do {
                                    Object next = iterator.next();
                                    int nextValue = ((Number) next).byteValue() & 0xFF;
                                    if (smallestValue > nextValue) {
                                        smallestValue = nextValue;
                                        smallest = next;
                                    }
                                } while (iterator.hasNext());
                            }
                        }
                        speedLimitId = (Byte) smallest;
                    }
                    String lastConfirmed = info.lastConfirmedText;
                    // The section length is read as a float and widened to double for output.
                    double scLength = warning.scAttributes.sectionLength.floatValue();
                    short shortType = (short) typeId;
                    int matchesPrimaryType = shortType != 32 && shortType != 33 ? 0 : 1;
                    int isType38 = shortType == 38 ? 1 : 0;
                    String separator = "";
                    // last_confirmed_text is written only when the text is non-empty and the
                    // short-cast type is not 32, 33 or 38; otherwise the key is left out. The
                    // fragment carries its own trailing comma because sc_length always follows it.
                    String lastConfirmedJson = lastConfirmed != null && lastConfirmed.length() != 0 && matchesPrimaryType == 0 && isType38 == 0
                            ? HashUtil.concat("\"last_confirmed_text\": \"", lastConfirmed, "\",") : "";
                    FixedCoordinate position = warning.location;
                    double longitude = position.getLongitude();
                    double latitude = position.getLatitude();
                    if (index != warnings.size() - 1) {
                        separator = ",";
                    }
                    // Properties are written in the order warning_type, is_dynamic,
                    // speed_limit_id, the optional last_confirmed_text, then sc_length.
                    // speed_limit_id is appended as a Byte, so a stored -56 prints as -56 even
                    // though the comparison above treated it as 200.
                    builder.append(DebugFormat.startBuilder("\n                        {\n                            \"type\": \"Feature\",\n                            \"properties\": {\n                                \"warning_type\": ",
                            warningType, ",\n                                \"is_dynamic\": ", isDynamic,
                            ",\n                                \"speed_limit_id\": ").append(speedLimitId)
                            .append(",\n                                ").append(lastConfirmedJson)
                            .append("\n                                \"sc_length\": ").append(scLength)
                            .append("\n                            },\n                            \"geometry\": {\n                                \"type\": \"Point\",\n                                \"coordinates\": [\n                                    ")
                            .append(longitude).append(",\n                                    ").append(latitude)
                            .append("\n                                ]\n                            }\n                        }")
                            .append(separator).append("\n                    ").toString());
                }
                String result = builder.append("\n                        ]\n                    }\n                ")
                        .toString();
                Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
                return result;
            }
            default: {
                // Default branch: each speed limit contributes only its id and its landmark
                // position.
                ArrayList<SpeedLimitModelData> speedLimits = new ArrayList<>(this.data.speedLimits);
                StringBuilder builder = new StringBuilder(
                        "\n                    {\n                        \"type\": \"FeatureCollection\",\n                        \"features\": [\n                "
                );
                int size = speedLimits.size();
                for (int index = 0; index < size; index++) {
                    SpeedLimitModelData speedLimit = speedLimits.get(index);
                    FixedCoordinate position = speedLimit.landmark;
                    double longitude = position.getLongitude();
                    double latitude = position.getLatitude();
                    String separator = index != speedLimits.size() - 1 ? "," : "";
                    builder.append("\n                        {\n                            \"type\": \"Feature\",\n                            \"properties\": {\n                                \"speed_limit_id\": "
                            + speedLimit.id
                            + "\n                            },\n                            \"geometry\": {\n                                \"type\": \"Point\",\n                                \"coordinates\": [\n                                    "
                            + longitude + ",\n                                    " + latitude
                            + "\n                                ]\n                            }\n                        }"
                            + separator + "\n                    ");
                }
                String result = builder.append("\n                        ]\n                    }\n                ")
                        .toString();
                Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
                return result;
            }
        }
    }
}
