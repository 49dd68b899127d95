/*
 * Builds the clustered GeoJSON source of driving events for a Mapbox style, as a coroutine body.
 * invoke makes a fresh copy through create, bound to the given continuation, and runs
 * invokeSuspend on it. invokeSuspend adds a source with the id "accelerations" that holds the
 * given features. Mapbox computes aggregate properties for each cluster from its points: the
 * strongest strength, a summed marker size, and counts of accelerations, decelerations and typed
 * events.
 */
package app.lannetra;

import app.cache.scope.NcsScope;
import widgets.UiComponents;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.expressions.Expression;
import com.mapbox.mapboxsdk.style.sources.GeoJsonOptions;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AccelerationClusterSource extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Style mapStyle;
    public final FeatureCollection features;

    public AccelerationClusterSource(Style style, FeatureCollection featureCollection, Continuation continuation) {
        super(2, continuation);
        this.mapStyle = style;
        this.features = featureCollection;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        GeoJsonOptions options = new GeoJsonOptions();
        // The map step takes each point's "strength" as is, and the reduce step keeps the
        // strongest value seen. An accumulated STRONG always stays, an accumulated MEDIUM gives
        // way only to STRONG, and any other accumulated value gives way to the incoming one.
        // Example: MODERATE then MEDIUM gives MEDIUM, and a later MODERATE still leaves MEDIUM.
        options.withClusterProperty("strength", Expression.switchCase(Expression.eq(Expression.accumulated(), Expression.literal("STRONG")), Expression.literal("STRONG"), Expression.eq(Expression.accumulated(), Expression.literal("MEDIUM")), Expression.switchCase(Expression.eq(Expression.get("strength"), Expression.literal("STRONG")), Expression.literal("STRONG"), Expression.accumulated()), Expression.get("strength")), Expression.get("strength"));
        // Points weigh 1.3, 1.0 or 0.8 for STRONG, MEDIUM or MODERATE, and 0 otherwise; the
        // weights are summed per cluster. Two STRONG points and one MODERATE give 3.4, which the
        // symbol layer uses as the cluster's size.
        options.withClusterProperty("size", Expression.sum(Expression.accumulated(), Expression.get("size")), Expression.switchCase(Expression.eq(Expression.get("strength"), Expression.literal("STRONG")), Expression.literal(1.3f), Expression.eq(Expression.get("strength"), Expression.literal("MEDIUM")), Expression.literal(1.0f), Expression.eq(Expression.get("strength"), Expression.literal("MODERATE")), Expression.literal(0.8f), Expression.literal(0.0f)));
        // Counts points whose fromSpeed is below toSpeed; the next property counts the reverse, so
        // a point with equal speeds, or without fromSpeed, adds to neither.
        options.withClusterProperty("point_count_acc", Expression.sum(Expression.accumulated(), Expression.get("point_count_acc")), Expression.switchCase(Expression.all(Expression.has("fromSpeed"), Expression.lt(Expression.get("fromSpeed"), Expression.get("toSpeed"))), Expression.literal(Integer.valueOf(1)), Expression.literal(Integer.valueOf(0))));
        options.withClusterProperty("point_count_dec", Expression.sum(Expression.accumulated(), Expression.get("point_count_dec")), Expression.switchCase(Expression.all(Expression.has("fromSpeed"), Expression.lt(Expression.get("toSpeed"), Expression.get("fromSpeed"))), Expression.literal(Integer.valueOf(1)), Expression.literal(Integer.valueOf(0))));
        // Counts points that have a "type" property, whatever its value.
        options.withClusterProperty("point_count_dist", Expression.sum(Expression.accumulated(), Expression.get("point_count_dist")), Expression.switchCase(Expression.has("type"), Expression.literal(Integer.valueOf(1)), Expression.literal(Integer.valueOf(0))));
        options.withCluster(true);
        options.withClusterRadius(20);
        this.mapStyle.addSource(new GeoJsonSource("accelerations", this.features, options));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The scope argument is only cast, since create ignores it; the new instance has no
        // suspension point, so it runs to the end before invoke returns.
        AccelerationClusterSource source = (AccelerationClusterSource) create((NcsScope) p1, (Continuation) p2);
        source.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object result, Continuation continuation) {
        return new AccelerationClusterSource(this.mapStyle, this.features, continuation);
    }
}
