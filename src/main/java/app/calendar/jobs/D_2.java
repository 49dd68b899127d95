package app.calendar.jobs;

import androidx.compose.material3.CardColors;

/** The colours of a card (Material 3's {@link CardColors}) as {@link d2_2#k} makes them. */
public final class D_2 {
    public final CardColors colors;

    public D_2(CardColors colors) {
        this.colors = colors;
    }
}
