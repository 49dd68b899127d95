package belvador.screens;

import belvador.ui.BaseBelvaDorViewModel;

/** The parts of a BelvaDor screen ({@link BelvaDorScreen}), for Java callers passing the app's composer. */
public final class BelvaDorComposables {
    private BelvaDorComposables() {
    }

    /** The screen's icon and title. */
    public static void BelvaDorHeader(BaseBelvaDorViewModel viewModel, runtime.Composer composer, int changed) {
        BelvaDorScreen.BelvaDorHeader(viewModel, composer.real, 0);
    }

    /** The screen's message, or a progress indicator while it loads. */
    public static void BelvaDorContent(BaseBelvaDorViewModel viewModel, runtime.Composer composer, int changed) {
        BelvaDorScreen.BelvaDorContent(viewModel, composer.real, 0);
    }

    /** The button of the screen's state. */
    public static void BelvaDorFooter(BaseBelvaDorViewModel viewModel, runtime.Composer composer, int changed) {
        BelvaDorScreen.BelvaDorFooter(viewModel, composer.real, 0);
    }
}
