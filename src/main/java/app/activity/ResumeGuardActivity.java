/*
 * Gives its activity subclasses a flag for whether they are stopped or have saved state, and hooks
 * that run on becoming visible. On start and on resume it clears the flag, runs the optional
 * invoker and then calls onReady. Stop and either save-state callback set the flag before calling
 * the superclass.
 */
package app.activity;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.PersistableBundle;

import java.util.concurrent.atomic.AtomicBoolean;

import app.permission.ServiceBoundActivity;

public abstract class ResumeGuardActivity extends ServiceBoundActivity {
   // True while the activity is stopped or its instance state has been saved
   public final AtomicBoolean resumed2 = new AtomicBoolean(true);

   /**
    * May return null, in which case nothing is invoked.
    */
   public abstract kotlin.jvm.functions.Function0 provideInvoker();
   public abstract void onReady();

   /**
    * A normal launch passes through onStart and then onResume, so the invoker and onReady run
    * twice.
    */
   public void onResume() {
      super.onResume();
      this.resumed2.set(false);
      kotlin.jvm.functions.Function0 invoker = this.provideInvoker();
      if (invoker != null) {
         invoker.invoke();
      }

      this.onReady();
   }

   public void onSaveInstanceState(Bundle outState) {
      Intrinsics.checkNotNullParameter(outState, "outState");
      // The flag is set before super saves state, so it is already true while the state is being
      // written.
      this.resumed2.set(true);
      super.onSaveInstanceState(outState);
   }

   public final void onStart() {
      super.onStart();
      this.resumed2.set(false);
      kotlin.jvm.functions.Function0 invoker = this.provideInvoker();
      if (invoker != null) {
         invoker.invoke();
      }

      this.onReady();
   }

   public final void onStop() {
      this.resumed2.set(true);
      super.onStop();
   }

   public final void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
      Intrinsics.checkNotNullParameter(outState, "outState");
      Intrinsics.checkNotNullParameter(outPersistentState, "outPersistentState");
      this.resumed2.set(true);
      super.onSaveInstanceState(outState, outPersistentState);
   }
}
