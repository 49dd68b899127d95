package app.settings.handlers;

import app.compose.DispatchingLambda;

import kotlin.jvm.functions.Function0;

/**
 * Passes the inverted toggle state to the callback and always returns
 * {@code true}.
 */
public final class ConsentsToggleAction implements Function0 {
   public final DispatchingLambda callback;
   public final boolean enabled;

   public ConsentsToggleAction(DispatchingLambda callback, boolean enabled) {
      this.callback = callback;
      this.enabled = enabled;
   }

   @Override
   public final Object invoke() {
      // The callback receives the opposite of the stored state, never the state itself.
      Boolean inverted = !this.enabled;
      this.callback.invoke(inverted);
      return Boolean.TRUE;
   }
}
