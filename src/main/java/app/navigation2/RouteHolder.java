/*
 * Interface pairing a RouteSettings value with an observable data-binding field.
 */
package app.navigation2;

public interface RouteHolder {
    RouteSettings getRoute();

    androidx.databinding.ObservableField getBinding();
}
