package app.core3;

/**
 * Target of a link span whose click needs no action of its own (the text view handles it): the
 * span only checks that the target is there.
 */
public interface ClickTarget {
}
