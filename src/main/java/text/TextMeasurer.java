package text;

import nodes.NodeInvalidation;

/** A text node that caches its laid-out text until invalidated. */
public class TextMeasurer implements NodeInvalidation.Invalidatable {
    public Object cachedLayout;
}
