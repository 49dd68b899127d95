package app.core3;

import app.model.Element;

/**
 * Tests a pair of elements; implementations receive the arguments in the order given.
 */
public interface PairMatcher {
    boolean matches(Element first, Element second);
}
