package app.presenter;

import app.map.list.ItemView;
import kotlin.jvm.functions.Function0;

/** The popup list of the map screen: it shows one item view and reports when it opens and closes. */
public interface ListViewModel {
    void setView(ItemView view);

    void setCallbacks(Function0 onShown, Function0 onDismissed);

    void show();
}
