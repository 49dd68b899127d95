/*
 * A stateless singleton tab descriptor. It lists the insurance-policy section followed by vehicle
 * data, and it returns a fixed title resource and tag name. FeedbackSource places it second in its
 * tab model.
 */
package vehicle.form.tabs;


import app.vehicle.form.VehicleSection;
import app.vehicle.form.VehicleTab;

import java.util.List;

public final class InsurancePolicyTab implements VehicleTab {
    public static final InsurancePolicyTab INSTANCE = new InsurancePolicyTab();
    /**
     * getTabTypes returns this list as is, so the sections keep this order.
     */
    public static final List tabs = kotlin.collections.CollectionsKt.listOf(new VehicleSection[]{VehicleSection.INSURANCE_POLICY, VehicleSection.VEHICLE_DATA});
    public static final Integer titleRes = 2131952329;
    public static final String tag;

    static {
        tag = "Link4InsurancePolicyTab";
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
