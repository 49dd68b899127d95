package elements;

/**
 * An item of a list that is ordered by its text: the sorting comparator turns each element into
 * text with a function it is given and compares the texts.
 */
public interface Element {
}
