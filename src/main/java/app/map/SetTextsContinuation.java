/*
 * Coroutine body that publishes three prebuilt texts to the view model's multi-point fields in one
 * step. invoke copies the four captured values into a fresh instance through create and runs it at
 * once, returning Unit. Nothing suspends, so the three set calls run back to back before invoke
 * returns.
 */
package app.map;

import android.text.SpannableString;

import kotlin.Unit;
import widgets.UiComponents;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SetTextsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapViewModel owner;
    /**
     * Shown through multiPointDuration; subtitle goes to multiPointTitle and description goes to
     * multiPointDistance.
     */
    public final SpannableString title;
    public final String subtitle;
    public final SpannableString description;

    /**
     * The second SpannableString becomes description and the plain String becomes subtitle; create
     * passes them back in this same order.
     */
    public SetTextsContinuation(MapViewModel mapViewModel, SpannableString spannableString, String str, SpannableString spannableString2, Continuation continuation2) {
        super(2, continuation2);
        this.owner = mapViewModel;
        this.title = spannableString;
        this.subtitle = str;
        this.description = spannableString2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation2apply = create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        ((SetTextsContinuation) continuation2apply).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // All three texts are copied to the new instance, so each run shows the values captured at
        // construction.
        return new SetTextsContinuation(this.owner, this.title, this.subtitle, this.description, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The trip summary of the multi-point panel: duration, point count and distance. All three
        // are set in every run, so a null value clears whatever was shown before.
        this.owner.multiPointDuration.set(this.title);
        this.owner.multiPointTitle.set(this.subtitle);
        this.owner.multiPointDistance.set(this.description);
        return Unit.INSTANCE;
    }
}
