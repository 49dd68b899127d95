package observable;

import androidx.databinding.m;

/**
 * Exposes an observable list.
 */
public interface ObservableList extends Observable {
    
    m observableList();
    
}
