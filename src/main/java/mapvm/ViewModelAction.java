package mapvm;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A map view-model action chosen by kind; kind 4 undoes the last deletion of a recently used point. */
public final class ViewModelAction implements Function0 {
    public final MapViewModel viewModel;
    public final int kind;

    public ViewModelAction(MapViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 4) {
            DeletedPointsStore store = viewModel.deletedPoints;
            synchronized (store.lock) {
                if (!store.points.isEmpty()) {
                    store.points.remove(store.points.size() - 1);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
