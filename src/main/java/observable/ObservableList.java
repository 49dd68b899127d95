package observable;

import androidx.databinding.ObservableBoolean;

/**
 * Exposes an observable list.
 */
public interface ObservableList extends Observable {
    
    ObservableBoolean observableList();
    
}
