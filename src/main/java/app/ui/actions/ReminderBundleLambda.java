/*
 * Receives an amount and a Pair from a remind-before picker and stores a new Pair made of that
 * amount and the picked pair's second value. Mode 0 stores it as the inspection reminder lead time
 * and other modes as the policy one. It then logs a context event whose bundle carries the amount
 * and the period name.
 */
package app.ui.actions;

import android.os.Bundle;

import app.analytics2.EventFactory;
import app.model.StatsPeriod;
import app.navigation2.RouteSettings;
import app.vehicle.form.VehicleSettingsStore;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ReminderBundleLambda implements Function2 {

    public final int mode;
    public final VehicleSettingsStore settings;
    public final RouteSettings profile;

    public ReminderBundleLambda(VehicleSettingsStore vehicleSettingsStore, RouteSettings routeSettings, int i) {
        this.mode = i;
        this.settings = vehicleSettingsStore;
        this.profile = routeSettings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj).intValue();
        switch (mode) {
            case 0:
                Pair pair = (Pair) obj2;
                Intrinsics.checkNotNullParameter(pair, "unit");
                // Only the pair's second component is used; its first is replaced by the amount
                // passed as the first argument.
                Object period = pair.getSecond();
                settings.setInspectionRemindBefore(new Pair(Integer.valueOf(intValue), period));
                // The period must be a StatsPeriod or the cast throws, and by then the new value
                // is already stored. Amount 3 gives "3 " followed by the enum constant's name.
                final String strB = intValue + " " + ((StatsPeriod) period).name();
                Intrinsics.checkNotNullParameter(strB, "remindBefore");
                final Bundle bundle = new Bundle();
                bundle.putString("mv_remind_before", strB);
                // Both branches use the bundle key mv_remind_before; only the event name differs,
                // mv_insp_rem_b4 here and mv_pol_rem_b4 in the policy branch.
                settings.trackEvent(EventFactory.createContextEvent(this.profile, "mv_insp_rem_b4", bundle));
                return Unit.INSTANCE;
            default:
                Pair pair2 = (Pair) obj2;
                Intrinsics.checkNotNullParameter(pair2, "unit");
                Object period2 = pair2.getSecond();
                settings.setPolicyRemindBefore(new Pair(Integer.valueOf(intValue), period2));
                final String strB2 = intValue + " " + ((StatsPeriod) period2).name();
                Intrinsics.checkNotNullParameter(strB2, "remindBefore");
                final Bundle bundle2 = new Bundle();
                bundle2.putString("mv_remind_before", strB2);
                settings.trackEvent(EventFactory.createContextEvent(this.profile, "mv_pol_rem_b4", bundle2));
                return Unit.INSTANCE;
        }
    }
}
