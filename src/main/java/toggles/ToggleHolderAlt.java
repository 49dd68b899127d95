package toggles;

import nodes.NodeInvalidation;

/** A toggle node that is redrawn when its toggle changes. */
public class ToggleHolderAlt implements NodeInvalidation.Invalidatable {
}
