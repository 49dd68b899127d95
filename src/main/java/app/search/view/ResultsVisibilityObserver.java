package app.search.view;

import android.view.View;

import androidx.databinding.ObservableField;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer of the search results list: shows the view while the list is missing or empty and
 * hides it (GONE) once results arrive.
 */
public final class ResultsVisibilityObserver implements Function1 {
    public final View view;

    public ResultsVisibilityObserver(View view) {
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        ObservableField field = (ObservableField) obj;
        Intrinsics.checkNotNullParameter(field, "it");
        Collection results = (Collection) field.get();
        boolean empty = results == null || results.isEmpty();
        this.view.setVisibility(empty ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
