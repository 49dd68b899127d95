package scale;

import androidx.compose.ui.layout.ContentScale;

/** Content scales under the names the app's Java code uses. */
public final class ScaleModes {
    private ScaleModes() {
    }

    /** The standard scale of an image: fit inside its bounds, keeping the aspect ratio. */
    public static final ContentScale standard = ContentScale.Companion.getFit();
}
