/*
 * Places trip start and end icons on a Mapbox style. It adds a GeoJSON source named "markers" and
 * a symbol layer over it that picks each feature's icon, size and anchor from its "marker"
 * property. MapboxLayerHelper.addSymbolLayer creates the layer, and this block then styles it.
 * invoke copies the block through create and runs invokeSuspend once; invokeSuspend does
 * everything without suspending.
 */
package app.lannetra;

import app.cache.scope.NcsScope;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.expressions.Expression;
import com.mapbox.mapboxsdk.style.expressions.Expression.ExpressionLiteral;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.layers.PropertyValue;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonOptions;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TripMarkerLayerSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Style style;
    public final FeatureCollection collection;
    public final MapboxLayerHelper host;

    public TripMarkerLayerSetup(Style style, FeatureCollection collection, MapboxLayerHelper host, Continuation completion) {
        super(2, completion);
        this.style = style;
        this.collection = collection;
        this.host = host;
    }
    @Override
    public final Object invoke(Object o, Object o1) {
        NcsScope scope = (NcsScope) o;
        TripMarkerLayerSetup copy = (TripMarkerLayerSetup) this.create(scope, (Continuation) o1);
        Unit result = Unit.INSTANCE;
        copy.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        FeatureCollection column = this.collection;
        MapboxLayerHelper layer2 = this.host;
        TripMarkerLayerSetup markerSetup = new TripMarkerLayerSetup(style, column, layer2, completion);
        return markerSetup;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failed Result. Otherwise the incoming value is not used.
        ResultKt.throwOnFailure(result);
        GeoJsonOptions options = new GeoJsonOptions();
        // With clustering off, start and end points stay as separate symbols even when they lie
        // close together.
        options.withCluster(false);
        FeatureCollection column = this.collection;
        GeoJsonSource source = new GeoJsonSource("markers", column, options);
        Style style = this.style;
        style.addSource(source);
        SymbolLayer layer = MapboxLayerHelper.addSymbolLayer(host, "markers", "markers", style);
        // Features without a "marker" property are not drawn by this layer at all.
        layer.setFilter(Expression.has("marker"));
        Expression expression1 = Expression.get("marker");
        ExpressionLiteral expressionLiteral2 = new ExpressionLiteral("BEGIN");
        Expression testEq = Expression.eq(expression1, expressionLiteral2);
        Expression expression2 = Expression.get("marker");
        ExpressionLiteral expressionLiteral3 = new ExpressionLiteral("BEGIN");
        Expression eq2 = Expression.eq(expression2, expressionLiteral3);
        Float beginSize = new Float(1.3f);
        ExpressionLiteral expressionLiteral4 = new ExpressionLiteral(beginSize);
        Float defaultSize = new Float(1.0f);
        ExpressionLiteral expressionLiteral5 = new ExpressionLiteral(defaultSize);
        // Every case compares the marker against the exact string "BEGIN". For example, a feature
        // marked "END", or "begin", gets the end icon, size 1.0 and a bottom anchor. Only an exact
        // "BEGIN" gets the start icon at size 1.3, centred.
        Expression switchCase = Expression.switchCase(eq2, expressionLiteral4, expressionLiteral5);
        Expression expression3 = Expression.get("marker");
        ExpressionLiteral expressionLiteral6 = new ExpressionLiteral("BEGIN");
        Expression eq3 = Expression.eq(expression3, expressionLiteral6);
        ExpressionLiteral expressionLiteral7 = new ExpressionLiteral("center");
        ExpressionLiteral expressionLiteral8 = new ExpressionLiteral("bottom");
        // A bottom anchor puts the icon's lower edge on the point, so it sits above it. The start
        // icon is centred on its point instead.
        Expression switchCase2 = Expression.switchCase(eq3, expressionLiteral7, expressionLiteral8);
        PropertyValue[] values = new PropertyValue[3];
        PropertyValue iconImage = PropertyFactory.iconImage(Expression.switchCase(testEq, new ExpressionLiteral("event_trip_start"), new ExpressionLiteral("event_trip_end")));
        values[0] = iconImage;
        PropertyValue iconSize = PropertyFactory.iconSize(switchCase);
        values[1] = iconSize;
        PropertyValue iconAnchor = PropertyFactory.iconAnchor(switchCase2);
        values[2] = iconAnchor;
        // Each setProperties call adds to the properties already set rather than replacing them,
        // so the two calls below keep icon, size and anchor.
        layer.setProperties(values);
        // Allowing overlap means these icons are drawn even when they collide with other symbols.
        layer.setProperties(PropertyFactory.iconAllowOverlap(Expression.literal(true)));
        // Keeping placement means other symbols still avoid the space these icons take.
        layer.setProperties(PropertyFactory.iconIgnorePlacement(Expression.literal(false)));
        return Unit.INSTANCE;
    }
}
