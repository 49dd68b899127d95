package app.compose;

/**
 * Java entry points of the car screen previews (DefinitionLambda cases 0-2): each hands the real
 * composer to the Kotlin composable in CarPreviewContent.kt.
 */
public final class CarPreviews {
    private CarPreviews() {
    }

    public static void mapPreview(int changed, w0.o_2 composer) {
        CarPreviewContentKt.CarMapPreview(composer.real, changed);
    }

    public static void screenPreview(int changed, w0.o_2 composer) {
        CarPreviewContentKt.CarScreenPreview(composer.real, changed);
    }

    public static void overlayPreview(int changed, w0.o_2 composer) {
        CarPreviewContentKt.CarOverlayPreview(composer.real, changed);
    }
}
