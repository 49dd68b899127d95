package app.search2;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import app.presenter.SearchViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

import pl.welrira.market.R;

/**
 * Base of the search screen fragments. It takes the search view model, the drawable resolver
 * ({@link #profile}) and the POI provider ({@link #settings}) from the fragment's Koin scope,
 * keeps the root view and the shortcuts adapter, and passes shortcut and point picks to the view
 * model through {@link #selectionListener}.
 */
public abstract class SearchFragmentBase extends Fragment {
    public final Lazy viewModel = LazyKt.lazy(new KoinLazyProvider(this, 0));
    public final Lazy profile = LazyKt.lazy(new KoinLazyProvider(this, 1));
    public final Lazy settings = LazyKt.lazy(new KoinLazyProvider(this, 2));
    public final SearchListenerAdapter selectionListener = new SearchListenerAdapter(this);

    public View root;
    /** The search editor, set once the view is created (listeners throw when it is still unset). */
    public android.widget.EditText editor;
    public app.settings.servicetime.MultiTypeAdapter shortcutsAdapter;

    public SearchViewModel getViewModel() {
        return (SearchViewModel) viewModel.getValue();
    }

    /**
     * Called with the root view once it exists and again when the shortcuts change: puts the
     * shortcuts adapter on the shortcut grid.
     */
    public void onViewReady(View view) {
        this.root = view;
        GridView grid = view.findViewById(R.id.shortcuts);
        if (grid != null && shortcutsAdapter != null && grid.getAdapter() != shortcutsAdapter) {
            grid.setAdapter(shortcutsAdapter);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewReady(view);
    }
}
