package app.route.multipoint;

import app.ui.ObservableCallback;
import app.util2.InteropUtils;
import kotlin.Unit;

/**
 * Binds a multi-point list to its {@link MultiPointViewModel}: while attached, observers on the
 * model's entries and interaction mode are kept in the fields (so detach can remove them) and their
 * changes are passed to {@link #onChange}.
 */
public class ListBinder {
    /** Told the new value of an observed model field. */
    public interface ChangeListener {
        void onChanged(String what, Object value);
    }

    private final Object viewModel;
    private final ChangeListener onChange;
    public Object model;
    public ObservableCallback itemsObserver;
    public ObservableCallback selectionObserver;
    public ObservableCallback summaryObserver;
    public ObservableCallback editModeObserver;
    public ObservableCallback errorObserver;

    public ListBinder(Object viewModel, ChangeListener onChange) {
        this.viewModel = viewModel;
        this.onChange = onChange;
    }

    /**
     * The binder of the map screen's multi-point list, made for a view of the given context: its
     * view model is the one in the map screen's scope; changes are not passed on.
     */
    public ListBinder(android.content.Context context) {
        this(app.map.GeometryList.resolve(app.map.GeometryList.scope(),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MultiPointViewModelImpl.class)), null);
    }

    public Object getViewModel() {
        return viewModel;
    }

    public static Object obtainViewModel(ListBinder binder) {
        return binder.getViewModel();
    }

    /** Registers the entries and interaction-mode observers; each reports the current value at once. */
    public static void observeViewModel(ListBinder binder) {
        if (!(binder.viewModel instanceof MultiPointViewModel)) return;
        MultiPointViewModel vm = (MultiPointViewModel) binder.viewModel;
        binder.itemsObserver = InteropUtils.observeBindingNow(vm.getEntries(), o -> {
            if (binder.onChange != null) binder.onChange.onChanged("items", vm.getEntries().get());
            return Unit.INSTANCE;
        });
        binder.editModeObserver = InteropUtils.observeBindingNow(vm.getInteractionMode(), o -> {
            if (binder.onChange != null) binder.onChange.onChanged("editMode", vm.getInteractionMode().get());
            return Unit.INSTANCE;
        });
    }
}
