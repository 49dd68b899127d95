/*
 * Holds a message under LoginFormType.ERROR, which is passed to the AbstractBadge constructor. A
 * null message throws from checkNotNullParameter after that super call.
 */
package net.quavotia;

import badges.AbstractBadge;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

public final class ErrorWithDataException extends AbstractBadge {
   public final String message;

   public ErrorWithDataException(String message, Bundle data) {
      super(LoginFormType.ERROR);
      Intrinsics.checkNotNullParameter(message, "message");
      this.message = message;
   }
}
