package vehicle.form.contract;

/**
 * Declares no members, so it serves only as a marker type; WidgetUpdater joins it with
 * LiveDataObserver.
 */
public interface CacheConfig {}
