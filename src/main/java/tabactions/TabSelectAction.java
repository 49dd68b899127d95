package tabactions;

import app.map.navigation.MapTab;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import maptabs.MapTabsModel;

/** Click action of a map tab button: selects the tab on the tab model. */
public class TabSelectAction implements Function0 {
    public final int kind;
    public final MapTabsModel mapTabsModel;
    public final MapTab mapTab;

    public TabSelectAction(int kind, MapTabsModel mapTabsModel, MapTab mapTab) {
        this.kind = kind;
        this.mapTabsModel = mapTabsModel;
        this.mapTab = mapTab;
    }

    @Override
    public Object invoke() {
        mapTabsModel.select(mapTab);
        return Unit.INSTANCE;
    }
}
