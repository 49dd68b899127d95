/*
 * Marker that combines the plan provider, disposal, observable map and registration info contracts
 * and adds no members.
 */
package observable;

import app.util.match.RegistrationInfo;

public interface Bindable extends PlanProvider, Closeable2, ObservableMap, RegistrationInfo {

}
