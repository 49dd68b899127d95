package app.ui.compose;

/**
 * Loading placeholders reached from Java restart lambdas, which pass the app's composer wrapper;
 * each draws the Kotlin composable of the same name in {@code SkeletonComposables}.
 */
public final class Skeletons {
    private Skeletons() {
    }

    /** A whole page of grey placeholder cards, shown while a list is being loaded. */
    public static void SkeletonPage(int changed, w0.o_2 composer) {
        SkeletonComposables.SkeletonPage(composer.real, changed);
    }
}
