/*
 * A plain LinkedList under its own name, adding no behavior.
 */
package app.support;

import java.util.Collection;
import java.util.LinkedList;
import java.util.Queue;

public final class LinkedQueue<E> extends LinkedList<E> implements Queue<E>, Collection<E> {
}
