package summary;

import androidx.databinding.ObservableInt;

/**
 * View model of the new-feature info screen (layout new_feature_info_fragment): the string
 * resources of its title and text and the drawable resource of its image, each observable so
 * the binding (TextImageBinding, TextImageAltBinding) rebinds when one changes. 0 means unset.
 */
public class SummaryViewModel {
    /** String resource of the title. */
    public final ObservableInt titleRes = new ObservableInt();
    /** String resource of the description text. */
    public final ObservableInt valueRes = new ObservableInt();
    /** Drawable resource of the image. */
    public final ObservableInt iconRes = new ObservableInt();

    /** The description text resource, as the host activity names it. */
    public final ObservableInt getDescriptionView() {
        return valueRes;
    }

    /** The image resource, as the host activity names it. */
    public final ObservableInt getImageView() {
        return iconRes;
    }
}
