package app.trips.compose;

/**
 * The trips screen as called from Java restart lambdas (with the app's composer wrapper); draws
 * {@code TripsComposables.TripsContent}.
 */
public final class TripsScreen {
    private TripsScreen() {
    }

    public static void Content(Object viewModel, w0.o_2 composer, int changed) {
        TripsComposables.TripsContent(viewModel, composer.real, changed);
    }
}
