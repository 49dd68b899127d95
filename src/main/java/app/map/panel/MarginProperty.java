/*
 * Dp property delegate that passes each newly assigned value to the host panel's views. Kind 0
 * writes the value to dragOffset and any other kind writes it to minHeight. The value goes first
 * to the host's mainView and then to every view in sections.views, so all views show one shared
 * value.
 */
package app.map.panel;

import java.util.Map;
import java.util.Set;

public final class MarginProperty extends kotlin.properties.ObservableProperty {
    public final int kind;
    public final HistoryPanelModel host;

    public MarginProperty(androidx.compose.ui.unit.Dp initialValue, HistoryPanelModel historyPanelModel, int i) {
        super(initialValue);
        this.host = historyPanelModel;
        this.kind = i;
    }

    @Override // Xf.a_2
    public final void afterChange(kotlin.reflect.KProperty property, Object obj, Object obj2) {
        // Runs after each assignment, with the new Dp in obj2; obj, the old value, is not read.
        switch (this.kind) {
            case 0: {
                float value = ((androidx.compose.ui.unit.Dp) obj2).getValue();
                HistoryPanelModel historyPanelModel = this.host;
                RankingViewModel rankingViewModel = historyPanelModel.mainView;
                rankingViewModel.dragOffset.setValue(units.UnitBoxes.dp(value));
                // Each section view gets the same value as the main view, so a section added later
                // only picks it up on the next assignment.
                for (Map.Entry entry : (Set<Map.Entry>) historyPanelModel.sections.views.entrySet()) {
                    RankingViewModel sectionView = (RankingViewModel) entry.getValue();
                    sectionView.dragOffset.setValue(units.UnitBoxes.dp(value));
                }
                break;
            }
            default: {
                float value = ((androidx.compose.ui.unit.Dp) obj2).getValue();
                HistoryPanelModel historyPanelModel = this.host;
                RankingViewModel rankingViewModel = historyPanelModel.mainView;
                // Same fan-out as kind 0, but for minHeight.
                rankingViewModel.minHeight.setValue(units.UnitBoxes.dp(value));
                for (Map.Entry entry : (Set<Map.Entry>) historyPanelModel.sections.views.entrySet()) {
                    RankingViewModel sectionView = (RankingViewModel) entry.getValue();
                    sectionView.minHeight.setValue(units.UnitBoxes.dp(value));
                }
                break;
            }
        }
    }
}
