package mapcb;

import androidx.databinding.ObservableField;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import report.ReportType;

/**
 * State of the map's CB (report) menu, shared by the menu panel and the confirmation panel
 * (MapCBMenuFragment, MapCBConfirmationFragment): the report categories the menu offers, in button
 * order, and the item the user picked, which the confirmation panel shows.
 */
public class MapCBViewModel {

    /** The categories offered, one per menu button. */
    private final List<ReportType> menuItems;

    /** The picked menu item; null until the user picks one. */
    public final ObservableField<Object> selectedItem = new ObservableField<>();

    public MapCBViewModel() {
        this(Arrays.asList(ReportType.values()));
    }

    public MapCBViewModel(List<ReportType> menuItems) {
        this.menuItems = Collections.unmodifiableList(menuItems);
    }

    /** The categories the menu offers, in button order. */
    public List<ReportType> getMenuItems() {
        return menuItems;
    }

    /** Records the picked item (null clears the choice); observers of selectedItem are told. */
    public void selectItem(Object item) {
        selectedItem.set(item);
    }

    public ObservableField<Object> getSelectedItem() {
        return selectedItem;
    }
}
