package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens the details of what a card shows (for the contest card: the contest's full ranking); the
 * screen holding the card sets it.
 */
public interface DetailsAction extends Function0<Unit> {
}
