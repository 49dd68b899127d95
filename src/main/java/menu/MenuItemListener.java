package menu;

import report.ReportType;

/**
 * Told which report entry of a menu was picked.
 */
public interface MenuItemListener {
    void onMenuItem(ReportType item);
}
