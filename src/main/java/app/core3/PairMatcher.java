package app.core3;

import androidx.compose.ui.Modifier.Element;

/**
 * Tests a pair of modifier elements (as when two modifier chains are compared element by element;
 * GUESS: "app.model.Element" was a merged name); implementations receive the arguments in the order given.
 */
public interface PairMatcher {
    boolean matches(Element first, Element second);
}
