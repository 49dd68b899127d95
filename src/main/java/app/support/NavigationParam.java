package app.support;

/** One keyed parameter of a flow step, kept in the step's metadata items. */
public final class NavigationParam {
    public final NavigationParamKey key;
    public final Object value;

    public NavigationParam(NavigationParamKey key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String toString() {
        return "NavigationParam(key=" + key + ", value=" + value + ")";
    }
}
