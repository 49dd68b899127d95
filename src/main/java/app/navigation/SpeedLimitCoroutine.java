/*
 * Copies one SpeedLimitInfo snapshot into the observable fields of a CarLocationModel when run as
 * a coroutine body. It sets a rounded limit value, a speeding-over-threshold flag, a speed-limit
 * icon drawable and a section-control flag. A missing limit holder clears the value fields to
 * null. The body never suspends, so all fields are set in one step.
 */
package app.navigation;

import app.cache.scope.NcsScope;
import app.geo.tiles.SectionLimit;
import app.icon.IconDescriptor;
import app.icon.cache.IconType;
import app.speed.SpeedLimitInfo;
import app.speedlimit.SpeedLimitHolder;
import androidx.databinding.ObservableField;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.map3.SettingsHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import util.RuntimeHelpers;

public final class SpeedLimitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CarLocationModel panel;
    public final SpeedLimitInfo speedLimit;

    public SpeedLimitCoroutine(CarLocationModel carLocationModel, SpeedLimitInfo speedLimitInfo, Continuation continuation2) {
        super(2, continuation2);
        this.panel = carLocationModel;
        this.speedLimit = speedLimitInfo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SpeedLimitCoroutine) create((NcsScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SpeedLimitCoroutine(this.panel, this.speedLimit, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CarLocationModel carLocationModel = this.panel;
        ObservableField visibleField = carLocationModel.visible;
        SpeedLimitInfo speedLimitInfo = this.speedLimit;
        SpeedLimitHolder speedLimitHolder = speedLimitInfo.speedLimit;
        Float f = null;
        // Without a holder the limit stays null, which clears the shown value below.
        if (speedLimitHolder != null) {
            SectionLimit sectionLimit = speedLimitHolder.source;
            f = new Float(sectionLimit.limit);
        }
        // Rounds the limit to the nearest multiple of 5.
        visibleField.set(f == null ? null : Integer.valueOf(RuntimeHelpers.roundToInt(f.floatValue() / 5) * 5));
        // True only when the limit is reached and the excess is a number above 5. An excess of
        // exactly 5.0 gives false, and 5.5 gives true.
        carLocationModel.locationFlag.set(speedLimitInfo.limitReached && !Float.isNaN(speedLimitInfo.excess) && speedLimitInfo.excess > 5.0f);
        ObservableField speedLimitField = carLocationModel.speedLimit;
        SectionLimit sectionLimit2 = null;
        SettingsHolder mapState = carLocationModel.mapState;
        // A missing holder counts as icon id -1, so both that case and any negative id clear the
        // drawable.
        if ((speedLimitHolder != null ? speedLimitHolder.source.iconId : -1) < 0) {
            speedLimitField.set(null);
        } else {
            // The holder is always non-null here, since a non-negative id implies one was present.
            if (speedLimitHolder != null) {
                sectionLimit2 = speedLimitHolder.source;
            }
            speedLimitField.set(mapState.settings.getDrawable(IconDescriptor.ofLayeredImage(sectionLimit2.iconId, IconType.SPEED_LIMIT)));
        }
        // Null without a holder; otherwise true only when the section-control value exists and is
        // true.
        carLocationModel.speeding.set(speedLimitHolder == null ? null : Boolean.valueOf(speedLimitHolder.source.sectionControl != null && speedLimitHolder.source.sectionControl.booleanValue()));
        return Unit.INSTANCE;
    }
}
