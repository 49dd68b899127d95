/*
 * A stateless singleton tab descriptor. It lists the technical-inspection section followed by fuel
 * consumption, and it returns a fixed title resource and tag name. FeedbackSource places it first
 * in its tab model.
 */
package vehicle.form.tabs;


import app.vehicle.form.VehicleSection;
import app.vehicle.form.VehicleTab;

import java.util.List;

public final class MyVehicleTab implements VehicleTab {
    public static final MyVehicleTab INSTANCE = new MyVehicleTab();
    /**
     * getTabTypes returns this list as is, so the sections keep this order.
     */
    public static final List tabs = kotlin.collections.CollectionsKt.listOf(new VehicleSection[]{VehicleSection.TECHNICAL_INSPECTION, VehicleSection.FUEL_CONSUMPTION});
    public static final Integer titleRes = 2131952330;
    public static final String tag;

    static {
        tag = "Link4MyVehicleTab";
    }

    @Override
    public final List getTabTypes() {
        return tabs;
    }

    @Override
    public final Integer getTitleRes() {
        return titleRes;
    }

    @Override
    public final String getTabName() {
        return tag;
    }
}
