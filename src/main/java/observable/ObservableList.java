package observable;

import androidx.databinding.ObservableBoolean;

/**
 * Exposes an observable list.
 */
public interface ObservableList extends Observable {
    
    ObservableBoolean observableList();
    

    /**
     * Whether the regulatory consent is required (RegulatoryViewModel copies it into its
     * regulatory text flag). By default the same flag as {@link #observableList()}.
     */
    default ObservableBoolean regulatoryState() {
        return observableList();
    }

    /**
     * Whether the consent checkbox is required (RegulatoryViewModel copies it into its checkbox
     * text flag). By default the same flag as {@link #observableList()}.
     */
    default ObservableBoolean checkboxState() {
        return observableList();
    }

}
