package app.map;

import alternatives.NavigationController;
import androidx.compose.ui.text.AnnotatedString;

/**
 * Navigation banner of the preview map screen: shows a fixed text and counts banner clicks and
 * closings instead of starting or stopping navigation.
 */
public final class PreviewNavigationController implements NavigationController {
    private final AnnotatedString state = new AnnotatedString("Nawigacja", java.util.Collections.emptyList(), java.util.Collections.emptyList());
    public int clicks;
    public int closings;

    @Override
    public void onBannerClicked() {
        clicks++;
    }

    @Override
    public void onBannerClosed() {
        closings++;
    }

    @Override
    public AnnotatedString getState() {
        return state;
    }
}
