package app.poi.onroute;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Copies the points of interest along the route, as the cue view model publishes them, into the
 * controller's POI list state (kind 0). A cleared field gives an empty list.
 */
public final class PoiListCollector implements Function1<Observable, Unit> {
    public final PoiAlongRouteController controller;
    public final int kind;

    public PoiListCollector(PoiAlongRouteController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Observable observable) {
        List pois = (List) ((ObservableField) observable).get();
        controller.poiListState.setValue(pois != null ? CollectionsKt.toList(pois) : CollectionsKt.emptyList());
        return Unit.INSTANCE;
    }
}
