/*
 * Coroutine body that shows a long toast about a search. If the query has text, the message names
 * the query in quotes and adds the region label when there is one; otherwise a fixed resource
 * string is shown. From API 30 on a plain text toast is used, and older versions show a custom
 * styled view.
 */
package app.map;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import app.cache.scope.NcsScope;
import app.search2.SearchResults;
import app.search4.Shortcut;
import app.support.StringUtils;
import app.ui.UiUtils;
import com.welrira.utils.freesearch.QueryParams;
import views.ViewUtils;

public final class ShowErrorToastLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MapActivityController controller;
    public final SearchResults results;

    public ShowErrorToastLambda(MapActivityController mapActivityController, SearchResults searchResults, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.controller = mapActivityController;
        this.results = searchResults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        ShowErrorToastLambda showErrorToastLambda = (ShowErrorToastLambda) create(ncsScope, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        showErrorToastLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShowErrorToastLambda(this.controller, this.results, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        MapActivityController mapActivityController = this.controller;
        Resources resources = mapActivityController.context.getResources();
        QueryParams searchQuery = this.results.query;
        String text;
        String str;
        // A null query or blank text falls through to the fallback message; hasText decides what
        // counts as blank.
        if (searchQuery != null && StringUtils.hasText(text = searchQuery.text)) {
            StringBuilder sb = new StringBuilder(resources.getString(2131952069));
            sb.append(" '");
            sb.append(text);
            sb.append('\'');
            // With text cafe and region label Berlin the result is: first string, then 'cafe', the
            // second string, Berlin and a final period; without a usable label it ends 'cafe'.
            Shortcut shortcut = searchQuery.region;
            if (shortcut != null) {
                String label = shortcut.label;
                if (StringUtils.hasText(label)) {
                    sb.append(' ');
                    sb.append(resources.getString(2131953364));
                    sb.append(' ');
                    sb.append(label);
                }
            }
            str = sb.append('.').toString();
        } else {
            // The fallback is a single resource string with no period added.
            str = resources.getString(2131953679);
        }
        Context context = mapActivityController.context;
        // The custom view is inflated, styled and given the message before the version check
        // decides which toast to show.
        View customView = LayoutInflater.from(context).inflate(2131558769, null);
        TextView textView = (TextView) customView.findViewById(2131363524);
        ViewUtils.applyToastStyle(textView);
        textView.setText(str);
        (Build.VERSION.SDK_INT >= 30 ? Toast.makeText(context, str, 1) : UiUtils.makeToast(context, 1, customView)).show();
        return kotlin.Unit.INSTANCE;
    }
}
