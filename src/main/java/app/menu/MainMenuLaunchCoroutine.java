/*
 * Kotlin suspend lambda that opens the map search screen from the main menu. invoke uses create to
 * make a fresh copy bound to the given continuation and runs its body at once. invokeSuspend
 * rethrows a failed resume result, then starts the intent the activity's map launcher builds from
 * the query parameters and the context menu item list. The body never suspends, so it finishes in
 * one step and returns Unit.
 */
package app.menu;

import app.cache.scope.NcsScope;
import app.map3.ContextMenuItemList;
import com.welrira.utils.freesearch.QueryParams;

import com.welrira.ui.activity.menus.MainMenuActivity;

public final class MainMenuLaunchCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final QueryParams point;
    public final ContextMenuItemList request;
    public final MainMenuActivity activity;

    public MainMenuLaunchCoroutine(MainMenuActivity mainMenuActivity, QueryParams point, ContextMenuItemList request, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = mainMenuActivity;
        this.point = point;
        this.request = request;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NcsScope ncsScope = (NcsScope) scope;
        // create copies the three captured fields into a new instance, so this object is not
        // changed by the call.
        MainMenuLaunchCoroutine coroutine = (MainMenuLaunchCoroutine) this.create(ncsScope, (kotlin.coroutines.Continuation) continuation);
        coroutine.invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new MainMenuLaunchCoroutine(this.activity, this.point, this.request, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resumed value is a Result failure it is thrown here, before any activity starts.
        kotlin.ResultKt.throwOnFailure(obj);
        MainMenuActivity mainMenuActivity = this.activity;
        mainMenuActivity.startActivity(mainMenuActivity.getMapLauncher().createSearchIntent(this.point, this.request));
        return kotlin.Unit.INSTANCE;
    }
}
