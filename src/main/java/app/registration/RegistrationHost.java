/*
 * Merges PlanProvider, Observer and ObservableList into one type without adding methods.
 */
package app.registration;

import observable.Observer;
import observable.ObservableList;
import observable.PlanProvider;

public interface RegistrationHost extends PlanProvider, Observer, ObservableList {

}
