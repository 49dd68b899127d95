/*
 * Property change callback that rebuilds a search fragment's view when an observed property
 * changes. Both modes call onViewReady with the fragment's root. Mode 0 also fills the shortcuts
 * adapter when it has no items, using the DrawableResolver held lazily in profile and the
 * PoiProvider held lazily in settings. root and shortcutsAdapter must be set before a change
 * fires, otherwise an exception is thrown.
 */
package app.search2;

import android.view.View;
import android.widget.ArrayAdapter;

import androidx.databinding.Observable;
import app.poi.PoiProvider;
import app.settings.servicetime.MultiTypeAdapter;
import app.ui2.DrawableResolver;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class ShortcutsObserverCallback extends Observable.OnPropertyChangedCallback {
    public final int mode;
    public final SearchFragmentBase host;

    public ShortcutsObserverCallback(SearchFragmentBase searchFragmentBase, int i) {
        this.mode = i;
        this.host = searchFragmentBase;
    }

    @Override
    public final void onPropertyChanged(Observable sender, int i) {
        switch (this.mode) {
            case 0:
                SearchFragmentBase searchFragmentBase = this.host;
                View view = searchFragmentBase.root;
                if (view != null) {
                    searchFragmentBase.onViewReady(view);
                    ArrayAdapter arrayAdapter = searchFragmentBase.shortcutsAdapter;
                    if (arrayAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("shortcutsAdapter");
                        throw null;
                    } else if (arrayAdapter.getCount() == 0) {
                        MultiTypeAdapter multiTypeAdapter = searchFragmentBase.shortcutsAdapter;
                        if (multiTypeAdapter != null) {
                            // The two Lazy values are read only here, so this callback resolves
                            // them only when the adapter is found empty.
                            multiTypeAdapter.loadItems((DrawableResolver) ((Lazy) searchFragmentBase.profile).getValue(), (PoiProvider) ((Lazy) searchFragmentBase.settings).getValue());
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("shortcutsAdapter");
                            throw null;
                        }
                    } else {
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("root");
                    throw null;
                }
            // Any nonzero mode only rebuilds the view.
            default:
                SearchFragmentBase fragment = this.host;
                View rootView = fragment.root;
                if (rootView != null) {
                    fragment.onViewReady(rootView);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("root");
                    throw null;
                }
        }
    }
}
