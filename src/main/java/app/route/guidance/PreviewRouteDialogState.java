/*
 * Supplies a fixed RouteDialogState: a built-in list of six warning categories, a category id, a
 * default label and a selected report type. Every setter and action method here is empty, so these
 * values stay as built. Only the title changes, through the setName default method, which writes
 * to routeTitle.
 */
package app.route.guidance;

import androidx.databinding.ObservableField;
import app.map.MapActivityController;
import app.model.WarningType;
import app.model.WarningTypes;
import report.ReportType;

public final class PreviewRouteDialogState implements RouteDialogState {
    /**
     * Six entries, kept in this order; each WarningType repeats its first number as its last,
     * Short, argument.
     */
    public final WarningTypes categories = new WarningTypes(new WarningType[]{new WarningType(34, "Nieoznakowany patrol", null, null, 34, 1048610, "Tajniacy", Short.valueOf((short) 34)), new WarningType(26, "Remont / poprawka mapy", Integer.valueOf(2314), null, 26, 1048602, "Remont", Short.valueOf((short) 26)), new WarningType(25, "Niebezpieczne miejsce", Integer.valueOf(2313), null, 26, 1048601, "Uwaga", Short.valueOf((short) 25)), new WarningType(20, "Fotoradar", Integer.valueOf(2311), null, 26, 1048596, "Fotoradar", Short.valueOf((short) 20)), new WarningType(27, "Wypadek", null, null, 27, 1048603, "Wypadek", Short.valueOf((short) 27)), new WarningType(24, "Kontrola drogowa", Integer.valueOf(2312), "possible_control", 24, 1048600, "Kontrola", Short.valueOf((short) 24))});
    /**
     * getCategoryId returns this field, which holds the string "4".
     */
    public final ObservableField defaultCategoryId = new ObservableField("4");
    public final ObservableField selectedCategory = new ObservableField(ReportType.ACCIDENT);
    /**
     * Returned by getDefaultCategory, not defaultCategoryId.
     */
    public final ObservableField noneLabel = new ObservableField("None");
    public final boolean enabled = true;

    @Override
    public final void clearSelection() {
    }

    @Override
    public final void dismiss() {
    }

    @Override
    public final WarningTypes getCategories() {
        return this.categories;
    }

    @Override
    public final ObservableField getCategoryId() {
        return this.defaultCategoryId;
    }

    @Override
    public final ObservableField getDefaultCategory() {
        return this.noneLabel;
    }

    @Override
    public final ObservableField getSelectedCategory() {
        return this.selectedCategory;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void resetState() {
    }

    @Override
    public final void setExpanded(boolean z) {
    }

    @Override
    public final void setPendingCategory(ReportType category) {
    }

    @Override
    public final void setQuery(String str) {
    }

    @Override
    public final void setSearchText(String str) {
    }

    /**
     * Empty, so getSelectedCategory keeps returning ACCIDENT unless the field is set directly.
     */
    @Override
    public final void setSelectedCategory(ReportType category) {
    }

    @Override
    public final void setSelectedIndex(int i) {
    }

    @Override
    public final void setUserActionListener(MapActivityController userActionListener) {
    }

    /** The dialog title: the route name set through setName (null until one is set). */
    public final ObservableField routeTitle = new ObservableField();

    /**
     * The only state here that a RouteDialogState call changes, because setName sets the field
     * this returns.
     */
    @Override
    public ObservableField title() {
        return routeTitle;
    }
}
