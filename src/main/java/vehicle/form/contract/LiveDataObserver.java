/*
 * An empty marker interface: it declares no methods and only tags a type.
 */
package vehicle.form.contract;

public interface LiveDataObserver {}
