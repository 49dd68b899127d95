package app.header;

import android.content.res.Resources;

import app.cache.scope.NcsScope;
import app.navigation3.Maneuver2;
import app.support.StringUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import pl.welrira.market.R;

/**
 * Coroutine that shows the next maneuvers in the header (launched when the cue view model's
 * subtitle changes): the title is the distance to the next maneuver, and when a second one
 * follows, the badge is shown and the description gives the distance between the two.
 * Maneuver distances are in kilometres from the current position.
 */
public final class LiveDataObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HeaderViewModel owner;
    public final Maneuver2 first;
    public final Maneuver2 second;

    public LiveDataObserver(HeaderViewModel owner, Maneuver2 first, Maneuver2 second, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LiveDataObserver(this.owner, this.first, this.second, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LiveDataObserver) create((NcsScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        HeaderViewModel header = this.owner;
        Resources resources = header.resources;
        header.loading.set(false);
        if (header.iconDrawable.get() == null) {
            header.iconDrawable.set(resources.getDrawable(R.drawable.ic_generic_navigation, null));
        }
        header.titleText.set(first != null ? StringUtils.formatDistance(first.distance, resources) : null);
        boolean hasSecond = first != null && second != null;
        header.badgeVisible.set(hasSecond);
        header.descriptionText.set(hasSecond
                ? StringUtils.formatDistance(Math.max(0.0d, second.distance - first.distance), resources)
                : null);
        return Unit.INSTANCE;
    }
}
