package util;

import androidx.car.app.model.CarText;
import androidx.car.app.model.Item;
import androidx.car.app.model.ModelUtils;
import androidx.car.app.model.Row;

import java.util.List;

/**
 * Checks on car app list rows made before a template takes them.
 */
public final class FeatureIterator {
    private FeatureIterator() {
    }

    /** Whether the row's title or one of its texts carries a span of {@code spanType}. */
    public static boolean hasSpan(Row row, Class<?> spanType) {
        if (hasSpan(row.getTitle(), spanType)) {
            return true;
        }
        for (CarText text : row.getTexts()) {
            if (hasSpan(text, spanType)) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasSpan(CarText text, Class<?> spanType) {
        if (text == null) {
            return false;
        }
        for (CarText.SpanWrapper wrapper : text.getSpans()) {
            if (spanType.isInstance(wrapper.getCarSpan())) {
                return true;
            }
        }
        return false;
    }

    /** Throws when a row of {@code items} has an image that is not small. */
    public static void checkItems(List<Item> items) {
        ModelUtils.validateAllRowsHaveOnlySmallImages(items);
    }
}
