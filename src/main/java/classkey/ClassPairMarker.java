package classkey;

/**
 * Empty marker annotation with no members of its own; ClassPair uses it as the owner of keys
 * that have no owner.
 */
public @interface ClassPairMarker {
}
