package dashboardstate;

/**
 * The card picked on the dashboard (ResponseUtil.DashboardContent shows its panel in place of the
 * stats and the bottom sheet while one is picked): its title and its description text.
 */
public final class DashboardSelection {
    public final String title;
    public final String text;

    public DashboardSelection(String title, String text) {
        this.title = title;
        this.text = text;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getText() {
        return this.text;
    }
}
