package ranking;

/**
 * What the dashboard's ranking box shows (app.dashboard.DashboardContent): the ranking view model
 * (an app.map.panel.RankingViewModel) that its full screen and its compact list are drawn from.
 */
public class RankingModel {
    /** The ranking data and state the box draws (an app.map.panel.RankingViewModel). */
    public final Object viewModel;

    public RankingModel(Object viewModel) {
        this.viewModel = viewModel;
    }
}
