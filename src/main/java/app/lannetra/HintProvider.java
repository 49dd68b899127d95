package app.lannetra;

/**
 * Marker resolver for trip hints; it adds no members of its own.
 */
public interface HintProvider extends MarkerResolver {
    /** Same as {@link #resolveIcon}: the hint's icon resource and selected flag, or null. */
    default kotlin.Pair iconFor(Object hint, boolean selected) {
        return resolveIcon(hint, selected);
    }

    /** Same as {@link #resolveColor}: the tint of the hint's icon. */
    default Object tintFor(Object hint) {
        return resolveColor(hint);
    }

    /** Same as {@link #resolveIcon}, under the name the driving-hint mapper implements it by. */
    default kotlin.Pair createHintIcon(Object hint, boolean highlighted) {
        return resolveIcon(hint, highlighted);
    }

    /** Same as {@link #resolveColor}, under the name the driving-hint mapper implements it by. */
    default Object createHintTint(Object hint) {
        return resolveColor(hint);
    }

    /** Same as {@link #resolveIcon}, under the name the second driving-hint mapper implements it by. */
    default kotlin.Pair createIcon(Object hint, boolean selected) {
        return resolveIcon(hint, selected);
    }
}
