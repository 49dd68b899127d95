package app.di;

import app.favourites.RouteListItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Placeholder row action of the sample route list ({@link SampleRoutePresenter}): it takes the
 * row's model and does nothing. The kind only tells the sample rows apart.
 */
public final class PoiList implements Function1 {
    public final int kind;

    public PoiList(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        Intrinsics.checkNotNullParameter((RouteListItemModel) item, "it");
        return Unit.INSTANCE;
    }
}
