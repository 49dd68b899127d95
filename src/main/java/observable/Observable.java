/*
 * Exposes a data-binding boolean and a data-binding field for views to observe.
 */
package observable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public interface Observable {

    ObservableBoolean getObservableList();

    ObservableField getObservableMap();

}
