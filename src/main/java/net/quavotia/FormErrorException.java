/*
 * Holds a message under LoginFormType.FORM_ERROR, which goes to AbstractBadge. A null message
 * throws from checkNotNullParameter.
 */
package net.quavotia;

import badges.AbstractBadge;

import kotlin.jvm.internal.Intrinsics;

public final class FormErrorException extends AbstractBadge {
   public final String message;

   public FormErrorException(String message) {
      super(LoginFormType.FORM_ERROR);
      Intrinsics.checkNotNullParameter(message, "message");
      this.message = message;
   }
}
