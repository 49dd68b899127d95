/*
 * Supplies two composable slot bodies that run on a ColumnScope receiver, chosen by variant.
 * Variant 0 draws the favourites list of a full-screen scaffold from the view model's list state,
 * centred horizontally and constrained by widthIn with 480. Any other variant draws a top bar with
 * the view model's title and a back action bound to its onBackClicked.
 */
package app.favourites.ui;

import androidx.compose.ui.Modifier;

import app.navigation.DispatchTask;
import app.presenter.FavouritesCallbacks;
import app.ui4.UiHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import listing.FavouritesList;
import kotlin.jvm.functions.Function0;

public final class ScaffoldContent implements kotlin.jvm.functions.Function3 {
    // Selects which scaffold slot invoke() renders.
    public final int variant;
    public final FavouritesCallbacks viewModel;

    public ScaffoldContent(FavouritesCallbacks favouritesCallbacks, int i) {
        this.variant = i;
        this.viewModel = favouritesCallbacks;
    }

    /**
     * obj is the ColumnScope receiver, obj2 the Composer and obj3 the Int change flags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.ColumnScope dialogScope = (androidx.compose.foundation.layout.ColumnScope) obj;
        runtime.Composer composer = (runtime.Composer) obj2;
        switch (this.variant) {
            case 0:
                int flags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(dialogScope, "$this$FullscreenScaffold");
                // If the caller left the receiver's bits (flags & 6) at zero, composer.changed
                // decides them: 4 when the scope changed and 2 when it did not. The body is
                // skipped only when the masked value is 18. For example, flags 16 with an
                // unchanged scope give 16 | 2 = 18, and 18 & 19 = 18, so it skips if the composer
                // allows.
                if ((((flags & 6) == 0 ? flags | (composer.changed(dialogScope) ? 4 : 2) : flags) & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    FavouritesList.render(dialogScope.align(layout.LayoutModifiers.widthIn(0.0f, 480, 1, Modifier.Companion), androidx.compose.ui.Alignment.Companion.getCenterHorizontally()), this.viewModel.getListState(), composer, 0);
                }
                return Unit.INSTANCE;
            default:
                int flags2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(dialogScope, "$this$ListWithHeader");
                // This check never consults the receiver. Flags 16 give 16 & 17 = 16, so the body
                // is skipped when the composer allows.
                if ((flags2 & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    FavouritesCallbacks favouritesCallbacks = this.viewModel;
                    String title = favouritesCallbacks.getTitle();
                    composer.startReplaceGroup(5004770);
                    boolean changed = composer.changedInstance(favouritesCallbacks);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == runtime.ComposerEmpty.EMPTY) {
                        // The back action is a reference to onBackClicked on the view model, kept
                        // until the instance changes.
                        DispatchTask backAction = new DispatchTask(0, favouritesCallbacks, FavouritesCallbacks.class, "onBackClicked", "onBackClicked()V", 0, 17);
                        composer.updateRememberedValue(backAction);
                        remembered = backAction;
                    }
                    Function0 onBack = (Function0) remembered;
                    composer.end(false);
                    UiHelper.renderTopBar(title, null, false, (kotlin.jvm.functions.Function0) onBack, composer, 0, 6);
                }
                return Unit.INSTANCE;
        }
    }
}
