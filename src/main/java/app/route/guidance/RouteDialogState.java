package app.route.guidance;

import androidx.databinding.ObservableField;
import app.map.MapActivityController;
import app.model.WarningTypes;
import report.ReportType;

/**
 * State behind the route report-category dialog. It covers the category list, the selected and
 * default category, the search text and the expand state.
 */
public interface RouteDialogState {
    void clearSelection();

    void dismiss();

    void setExpanded(boolean z);

    void setPendingCategory(ReportType category);

    void setQuery(String query);

    void setSearchText(String query);

    void setSelectedCategory(ReportType category);

    void setSelectedIndex(int index);

    void setUserActionListener(MapActivityController userActionListener);

    WarningTypes getCategories();

    ObservableField getCategoryId();

    ObservableField getDefaultCategory();

    ObservableField getSelectedCategory();

    /**
     * Whether the dialog takes input.
     */
    boolean isEnabled();

    void resetState();

    /** The title the dialog shows: the name of the route it is about (a String, may be null). */
    ObservableField title();

    /** Sets the route name the dialog shows as its title. */
    default void setName(String name) {
        title().set(name);
    }
}
