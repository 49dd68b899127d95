package density;

import kotlin.random.Random;

/**
 * Source of ids for sample list items (previews and the empty favourites presenter): every call
 * gives a fresh random id.
 */
public final class Density {
    public final Integer getId() {
        return Integer.valueOf(Random.Default.nextInt());
    }
}
