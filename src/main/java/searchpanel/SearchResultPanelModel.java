package searchpanel;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import java.util.List;

import observable2.ObservableContract;

/**
 * The state behind the search result panel of the map screen: the bottom panel's state, the
 * result items it lists and the panel's height in pixels, which the panel sets from the number of
 * items it shows.
 */
public interface SearchResultPanelModel extends ObservableContract {
    /** The results the panel lists; null or empty while there are none. */
    ObservableField<List<?>> getItems();

    /** The panel's height in pixels. */
    ObservableInt getPanelHeight();
}
