package app.feature;

/** String resources for the app's Java composables ({@link features.FeatureIterator#stringResource}). */
public final class FeatureIterator {
    private FeatureIterator() {
    }

    /** The string {@code id} in the composition's resources. */
    public static String string(int id, w0.o_2 composer) {
        return features.FeatureIterator.stringResource(id, composer);
    }
}
