package observable;

import androidx.databinding.m;
import androidx.databinding.p_2;

/**
 * Exposes both the list and the map form.
 */
public interface Observable {

    m getObservableList();

    p_2 getObservableMap();

}
