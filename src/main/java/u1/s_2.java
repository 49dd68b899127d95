package u1;

import androidx.compose.ui.text.font.FontWeight;

/**
 * A font weight under the short name the minified text code uses (Compose's FontWeight);
 * {@link #weight} is the Compose value.
 */
public final class s_2 {
    /** Bold (700), FontWeight.Bold. */
    public static final s_2 B = new s_2(FontWeight.Companion.getBold());

    public final FontWeight weight;

    public s_2(FontWeight weight) {
        this.weight = weight;
    }
}
