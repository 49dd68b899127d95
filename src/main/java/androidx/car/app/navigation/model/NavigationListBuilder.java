/*
 * Mutable set of template settings with no validation or build step. Callers read and write the
 * public fields directly, and every field starts null or false.
 */
package androidx.car.app.navigation.model;

import androidx.car.app.model.Action;
import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarText;
import androidx.car.app.model.Header;
import androidx.car.app.model.ItemList;

public final class NavigationListBuilder {
    public CarText title;
    public boolean loading;
    public Action action;
    public ItemList items;
    public Header header;
    public ActionStrip actionStrip;
    public Action backAction;

    public NavigationListBuilder() {}
}
