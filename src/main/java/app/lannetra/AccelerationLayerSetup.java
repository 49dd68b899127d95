/*
 * Adds and styles the symbol layer that draws the clustered driving events, as a coroutine body
 * run through invoke in the same way as the cluster source. Data-driven expressions pick each
 * feature's icon, size, anchor and label. Clusters (features with point_count) get a group marker
 * scaled by their summed size and labelled with their count. Points with a "type" get the
 * distraction marker, and other points are styled by their strength. The layer is shown only from
 * a minimum zoom derived from the given distance.
 */
package app.lannetra;

import app.cache.scope.NcsScope;
import widgets.UiComponents;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.expressions.Expression;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;

public final class AccelerationLayerSetup extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MapboxLayerHelper owner;
    public final String sourceName;
    public final Style mapStyle;
    public final double distance;

    public AccelerationLayerSetup(MapboxLayerHelper helper, String sourceName, Style style, double distance, Continuation continuation) {
        super(2, continuation);
        this.owner = helper;
        this.sourceName = sourceName;
        this.mapStyle = style;
        this.distance = distance;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Cases are tried in order, so a cluster never reaches the type or strength checks, and a
        // typed point never reaches the strength checks. MEDIUM and STRONG share a marker and
        // differ only in size.
        Expression iconExpr = Expression.switchCase(Expression.has("point_count"), Expression.literal("event_group_marker"), Expression.has("type"), Expression.literal("event_distraction_marker"), Expression.eq(Expression.get("strength"), Expression.literal("MODERATE")), Expression.literal("event_marker"), Expression.eq(Expression.get("strength"), Expression.literal("MEDIUM")), Expression.literal("exclamation_marker"), Expression.eq(Expression.get("strength"), Expression.literal("STRONG")), Expression.literal("exclamation_marker"), Expression.literal("event_marker"));
        // Unclustered sizes repeat the weights the cluster source sums, with typed points fixed at
        // 0.8; a point of unknown strength gets 0.
        Expression sizeExpr = Expression.switchCase(Expression.has("point_count"), Expression.get("size"), Expression.switchCase(Expression.has("type"), Expression.literal(0.8f), Expression.eq(Expression.get("strength"), Expression.literal("MODERATE")), Expression.literal(0.8f), Expression.eq(Expression.get("strength"), Expression.literal("MEDIUM")), Expression.literal(1.0f), Expression.eq(Expression.get("strength"), Expression.literal("STRONG")), Expression.literal(1.3f), Expression.literal(0.0f)));
        // Clusters, and MODERATE points without a type, are centred on their position; typed and
        // other points sit with their bottom edge on it.
        Expression anchorExpr = Expression.switchCase(Expression.has("point_count"), Expression.literal("center"), Expression.has("type"), Expression.literal("bottom"), Expression.eq(Expression.get("strength"), Expression.literal("MODERATE")), Expression.literal("center"), Expression.literal("bottom"));
        Expression textExpr = Expression.switchCase(Expression.has("point_count"), Expression.toString(Expression.get("point_count")), Expression.literal(""));

        SymbolLayer layer = MapboxLayerHelper.addSymbolLayer(this.owner, this.sourceName, "accelerations", this.mapStyle);
        layer.setFilter(Expression.has("strength"));
        Expression zoomExpr = Expression.zoom();
        // minimum zoom shrinks by one level each time the distance doubles, kept within 3..12
        int zoomLevel = Math.max(Math.min(12 - MathKt.roundToInt(MathKt.log2(this.distance)), 12), 3);
        // Features are drawn only at zoom levels at or above the computed level.
        layer.setFilter(Expression.gte(zoomExpr, Expression.literal(zoomLevel)));
        // Icon scale is log10(50 × size) / log10(50), which is 1 at size 1 and grows slowly. Size
        // 1.3 gives about 1.07, a cluster of size 3.4 about 1.31, and size 0.8 about 0.94.
        layer.setProperties(PropertyFactory.iconImage(iconExpr), PropertyFactory.iconSize(Expression.division(Expression.log10(Expression.product(Expression.literal(50), sizeExpr)), Expression.log10(Expression.literal(50)))), PropertyFactory.iconAnchor(anchorExpr));
        // Icons and labels of this layer may overlap, but placement is not ignored, so they still
        // hide colliding symbols of other layers.
        layer.setProperties(PropertyFactory.iconAllowOverlap(Expression.literal(true)));
        layer.setProperties(PropertyFactory.iconIgnorePlacement(Expression.literal(false)));
        layer.setProperties(PropertyFactory.textField(textExpr));
        layer.setProperties(PropertyFactory.textAllowOverlap(Expression.literal(true)));
        layer.setProperties(PropertyFactory.textIgnorePlacement(Expression.literal(false)));
        layer.setProperties(PropertyFactory.textSize(Expression.literal(11f)));
        layer.setProperties(PropertyFactory.textFont(Expression.literal(new String[]{"NotoSansRegular"})));
        // Color -1 is the ARGB int with every bit set, which is white, the same as the text color
        // set below.
        layer.setProperties(PropertyFactory.textHaloColor(Expression.color(-1)));
        layer.setProperties(PropertyFactory.textHaloWidth(Expression.literal(0.4f)));
        layer.setProperties(PropertyFactory.textColor(Expression.color(-1)));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A new copy bound to the given continuation runs at once; the scope argument is only
        // cast.
        AccelerationLayerSetup setup = (AccelerationLayerSetup) create((NcsScope) p1, (Continuation) p2);
        setup.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object result, Continuation continuation) {
        return new AccelerationLayerSetup(this.owner, this.sourceName, this.mapStyle, this.distance, continuation);
    }
}
