/*
 * Passes any object straight to the AbstractBadge constructor and adds nothing.
 */
package net.quavotia;

import badges.AbstractBadge;

public final class WrappedException extends AbstractBadge {
   public WrappedException(Object message) {
      super(message);
   }
}
