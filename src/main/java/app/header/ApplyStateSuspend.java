/*
 * Coroutine body that pushes a HeaderViewModel's current icon, title and badge into its
 * HudViewModel. invoke builds a fresh copy through create and runs invokeSuspend directly. That
 * body reads the observable fields, tints private drawable copies with the HUD's color filter, and
 * launches three separate coroutines through NcsScope.launchInScope: icon, then title text, then
 * badge. It has no suspension point, so it finishes within the single call and returns Unit.
 */
package app.header;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.cache.scope.NcsScope;
import app.map.HudViewModel;
import app.map.IconSetCoroutine;
import app.map.IconUpdateLambda;
import app.map.TextSetCoroutine;
import app.navigation3.Maneuver2;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

public final class ApplyStateSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Maneuver2 data;
    public final HeaderViewModel owner;

    public ApplyStateSuspend(HeaderViewModel headerViewModel, Maneuver2 maneuver, Continuation continuation) {
        super(2, continuation);
        this.owner = headerViewModel;
        this.data = maneuver;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplyStateSuspend(this.owner, this.data, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope)obj;
        // A new instance per call keeps each run's continuation separate; the scope argument is
        // used only as create's first argument.
        ApplyStateSuspend applyStateSuspend = (ApplyStateSuspend)create(coroutineScope, (Continuation)obj2);
        Unit unit = Unit.INSTANCE;
        applyStateSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when this resumption carries a failure result, instead of running the body.
        kotlin.ResultKt.throwOnFailure(obj);
        HeaderViewModel headerViewModel = this.owner;
        HudViewModel hudViewModel = headerViewModel.imageLoader;
        Drawable mutate = null;
        Drawable drawableNewDrawable = null;
        Drawable drawable = (Drawable)headerViewModel.iconDrawable.get();
        if (drawable != null) {
            // newDrawable followed by mutate gives an independent copy, so the color filter below
            // tints only this copy and not the drawable held in iconDrawable or others sharing its
            // constant state. A drawable without constant state yields no copy, and the icon stays
            // null.
            Drawable.ConstantState constantState = drawable.getConstantState();
            Drawable drawableNewDrawable2 = constantState != null ? constantState.newDrawable() : null;
            if (drawableNewDrawable2 != null) {
                drawableNewDrawable = drawableNewDrawable2.mutate();
            }
        }
        if (drawableNewDrawable != null) {
            drawableNewDrawable.setColorFilter(hudViewModel.colorFilter);
        }
        // The icon coroutine is launched even when the copy is null, for example when iconDrawable
        // is empty.
        NcsScope.launchInScope(hudViewModel, null, new IconSetCoroutine(hudViewModel, drawableNewDrawable, null), 3);
        HudViewModel hudViewModel2 = headerViewModel.imageLoader;
        SpannableString spannableString = (SpannableString)headerViewModel.titleText.get();
        // A missing title becomes a null string, not an empty one.
        String string = spannableString != null ? spannableString.toString() : null;
        NcsScope.launchInScope(hudViewModel2, null, new TextSetCoroutine(hudViewModel2, string, null), 3);
        // The badge is copied only when a maneuver was passed in and badgeVisible is true. In
        // every other case mutate stays null and null is sent; for example, a null maneuver with a
        // visible badge still sends null.
        if (this.data != null && headerViewModel.badgeVisible.get()) {
            Drawable drawable2 = (Drawable)headerViewModel.badgeDrawable.get();
            if (drawable2 != null) {
                Drawable.ConstantState constantState2 = drawable2.getConstantState();
                Drawable drawableNewDrawable3 = constantState2 != null ? constantState2.newDrawable() : null;
                if (drawableNewDrawable3 != null) {
                    mutate = drawableNewDrawable3.mutate();
                }
            }
        }
        if (mutate != null) {
            mutate.setColorFilter(hudViewModel2.colorFilter);
        }
        NcsScope.launchInScope(hudViewModel2, null, new IconUpdateLambda(hudViewModel2, mutate, null), 3);
        return Unit.INSTANCE;
    }
}
