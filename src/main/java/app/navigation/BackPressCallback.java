/*
 * A back-press handler that picks its behaviour by kind: 0 resets a navigation screen through a
 * coroutine, 1 steps a search screen back one state, and any other value passes itself to a
 * function target.
 */
package app.navigation;

import app.cache.scope.NcsScope;
import kotlin.jvm.functions.Function1;
import androidx.activity.OnBackPressedCallback;
import kotlin.collections.EmptyList;
import com.welrira.R;

public final class BackPressCallback extends OnBackPressedCallback {

    public final Object target;
    public final int kind;

    /**
     * Created enabled. The target must match kind, or handleOnBackPressed fails with a
     * ClassCastException.
     */
    public BackPressCallback(Object target, int kind) {
        super(true);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (kind) {
            case 0: {
                NavigationScreen navigationScreen = (NavigationScreen) this.target;
                // The reset runs asynchronously in the screen's mapTemplateRefresher scope, so
                // this callback returns before the state is reset.
                NcsScope.launchInScope(navigationScreen.mapTemplateRefresher, null, new ResetStateCoroutine(navigationScreen, null), 3);
                break;
            }
            case 1: {
                SearchScreen searchScreen = (SearchScreen) this.target;
                boolean prefillAllowed = searchScreen.isPrefillAllowed;
                EmptyList emptyList = EmptyList.INSTANCE;
                // A search screen goes back in stages. The first press after prefill clears the
                // results, resets the text to the focus prompt and turns prefill off. With no
                // place rows left, the screen finishes and the callback is removed so later
                // presses go elsewhere. Otherwise the results and user point tags are cleared.
                if (prefillAllowed) {
                    searchScreen.publishResults(emptyList, false);
                    searchScreen.onSearchTextChanged(searchScreen.getCarContext().getResources().getText(R.string.android_auto_request_focus_edittext_message).toString());
                    searchScreen.isPrefillAllowed = false;
                } else if (searchScreen.placeRows.isEmpty()) {
                    searchScreen.finishScreen();
                    remove();
                } else {
                    searchScreen.hasUserPointTags = false;
                    searchScreen.publishResults(emptyList, false);
                }
                break;
            }
            default: {
                ((Function1) this.target).invoke(this);
                break;
            }
        }
    }
}
