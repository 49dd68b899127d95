package presenter;

import models.SelectionModel;

/** The selection on the map, as its model. */
public class SelectionState {
    public final SelectionModel model = new SelectionModel();
}
