/*
 * Joins CacheConfig and the LiveDataObserver marker into one type and adds no members.
 */
package vehicle.form.contract;

public interface WidgetUpdater extends CacheConfig, LiveDataObserver {}
