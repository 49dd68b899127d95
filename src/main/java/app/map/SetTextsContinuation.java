package app.map;

import android.text.SpannableString;

import base.Unit;
import widgets.UiComponents;
import coroutines.Continuation2;
import coroutinestate.CoroutineSingletons;
import functions.Function2;
import suspending.SuspendBlock;

/**
 * Pushes three prepared texts into the view model together; the block holds its own references for
 * each run.
 */
public final class SetTextsContinuation extends SuspendBlock implements Function2 {
    public final MapViewModel owner;
    public final SpannableString title;
    public final String subtitle;
    public final SpannableString description;

    public SetTextsContinuation(MapViewModel mapViewModel, SpannableString spannableString, String str, SpannableString spannableString2, Continuation2 continuation2) {
        super(2, continuation2);
        this.owner = mapViewModel;
        this.title = spannableString;
        this.subtitle = str;
        this.description = spannableString2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation2 continuation2apply = create((Continuation2) obj2, obj);
        Unit unit = Unit.INSTANCE;
        ((SetTextsContinuation) continuation2apply).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj) {
        return new SetTextsContinuation(this.owner, this.title, this.subtitle, this.description, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure(obj);
        // All three fields are set in every run, so a null subtitle clears whatever was shown
        // before.
        this.owner.titleText.set(this.title);
        this.owner.subtitleText.set(this.subtitle);
        this.owner.descriptionText.set(this.description);
        return Unit.INSTANCE;
    }
}
