package app.annotations;

/**
 * Something that map annotations (markers, lines drawn over the map) belong to; it is told when
 * they are added and when they go.
 */
public interface AnnotationsOwner {
}
