/*
 * Draws a trip's route on a Mapbox style as a line layer coloured by each feature's "speeding"
 * value. It does this by adding a GeoJSON source named "trip-source" and a layer named "triplayer"
 * above it. invoke makes a copy of the block for a new continuation through create, then runs
 * invokeSuspend once. invokeSuspend does all of the setup in one pass without suspending. The
 * style must already contain a layer with id "pois", because the new line is inserted below it.
 */
package app.lannetra;

import app.cache.scope.NcsScope;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.expressions.Expression;
import com.mapbox.mapboxsdk.style.expressions.Expression.ExpressionLiteral;
import com.mapbox.mapboxsdk.style.layers.LineLayer;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.layers.PropertyValue;
import com.mapbox.mapboxsdk.style.sources.GeoJsonOptions;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TripLineLayerSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Supplies the logger that records the layer being added.
     */
    public final MapboxLayerHelper host;
    public final Style style;
    public final FeatureCollection collection;
    /**
     * These three colour ints fill the three speeding bands of the line colour expression.
     */
    public final int colorLow;
    public final int colorMedium;
    public final int colorHigh;

    public TripLineLayerSetup(Style style, FeatureCollection collection, MapboxLayerHelper host,
              int colorLow, int colorMedium, int colorHigh, Continuation completion) {
        super(2, completion);
        this.style = style;
        this.collection = collection;
        this.host = host;
        this.colorLow = colorLow;
        this.colorMedium = colorMedium;
        this.colorHigh = colorHigh;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        NcsScope scope = (NcsScope) o;
        TripLineLayerSetup layerSetup = (TripLineLayerSetup) this.create(scope, (Continuation) o1);
        Unit result = Unit.INSTANCE;
        layerSetup.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        int medium = this.colorMedium;
        int high = this.colorHigh;
        TripLineLayerSetup layerSetup = new TripLineLayerSetup(style, collection, host, colorLow, medium, high, completion);
        return layerSetup;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the block is resumed with a failed Result. A successful value is not used.
        ResultKt.throwOnFailure(result);
        GeoJsonOptions options = new GeoJsonOptions();
        // Tiles are built only up to zoom 14. Closer zoom levels scale those tiles up instead of
        // building new ones.
        options.withMaxZoom(14);
        GeoJsonSource source = new GeoJsonSource("trip-source", collection, options);
        style.addSource(source);
        host.logger.info("Adding triplayer from trip-source");
        LineLayer lineLayer = new LineLayer("triplayer", "trip-source");
        Expression expression1 = Expression.get("speeding");
        Double lowThreshold = new Double(10.0D);
        ExpressionLiteral expressionLiteral1 = new ExpressionLiteral(lowThreshold);
        Expression lte1 = Expression.lte(expression1, expressionLiteral1);
        Expression expectedColor = Expression.color(this.colorLow);
        Expression expression2 = Expression.get("speeding");
        Double mediumThreshold = new Double(30.0D);
        ExpressionLiteral expressionLiteral2 = new ExpressionLiteral(mediumThreshold);
        Expression lte2 = Expression.lte(expression2, expressionLiteral2);
        Expression color2 = Expression.color(this.colorMedium);
        Expression color3 = Expression.color(this.colorHigh);
        // The cases are tested in order. Speeding at or below 10 gives colorLow, at or below 30
        // gives colorMedium, and anything above 30 gives colorHigh. Because lte is inclusive, a
        // value of 10 yields low. A value of 25 fails the first test and passes the second, so it
        // yields medium. A value of 31 falls through to high.
        Expression switchCase = Expression.switchCase(lte1, expectedColor, lte2, color2, color3);
        PropertyValue[] values = new PropertyValue[5];
        Float opacity = new Float(1.0f);
        PropertyValue lineOpacity = PropertyFactory.lineOpacity(opacity);
        // Round caps soften the line ends, and miter joins keep the corners sharp.
        values[0] = PropertyFactory.lineCap("round");
        values[1] = PropertyFactory.lineJoin("miter");
        values[2] = lineOpacity;
        values[3] = PropertyFactory.lineWidth(new Float(7.0f));
        values[4] = PropertyFactory.lineColor(switchCase);

        lineLayer.setProperties(values);
        // Inserting the line below "pois" keeps that layer drawn on top of the route.
        style.addLayerBelow(lineLayer, "pois");
        return Unit.INSTANCE;
    }
}
