/*
 * Holds a message under LoginFormType.SSO_CALL_EXCEPTION; the message is stored without a null
 * check.
 */
package net.quavotia;

import badges.AbstractBadge;

public final class SsoCallException extends AbstractBadge {
   public final String message;

   public SsoCallException(String message) {
      super(LoginFormType.SSO_CALL_EXCEPTION);
      this.message = message;
   }
}
