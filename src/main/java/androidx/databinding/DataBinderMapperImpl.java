package androidx.databinding;

/**
 * The app's merged data binding mapper, which DataBindingUtil creates once: it asks the mapper of
 * the app's own layouts, then the one of the map, navigation and driving style screens (and,
 * through their dependencies, the base adapters mapper) for the binding of a layout.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.welrira.DataBinderMapperImpl());
        addMapper(new databinding.DataBinderMapperImpl());
    }
}
