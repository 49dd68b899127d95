/*
 * Routes many unrelated callback interfaces through one final class, with the integer mode picking
 * the branch. apply, resolveSpanRange, notifyTarget, getComponent, onCompleted and onFailure
 * switch on mode, and each sends an unmatched value to its default branch. The other methods
 * ignore mode and forward to one fixed target each. apply either copies transformed container
 * items or reads transport contexts from SQLite. resolveSpanRange moves one selection handle, then
 * snaps a collapsed or edge-spanning result to a text break. Instances hold no state besides the
 * final mode, so the calls need no fixed order.
 */
package app.util3;

import androidx.compose.foundation.text.selection.SelectionLayout;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.IInterface;
import android.util.Base64;

import androidx.car.app.navigation.INavigationHost;

import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.welrira.ui.activity.menus.MainMenuActivity;
import com.welrira.ui.activity.menus.fragments.TripPlannerActivity;

import app.sync.VersionProvider;
import app.hints.IndexListener;
import app.dashboard.ui.AppUtils;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import debug.DebugLog;
import builders.ContextRecordBuilder;
import classkey.KeyedFactory;
import collect.ListCopies;
import collect.Transforms;
import com.google.firebase.components.ComponentFactory;
import extractor.ConstructorSupplier;
import androidx.media3.extractor.Extractor;
import geometry.Region;
import model.Container;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import push.ObservableValue;
import result.ResultCallback;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.foundation.text.selection.Selection.AnchorInfo;
import selection.Adjustments;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import store.Function;
import targets.Target;
import targets.TargetHost;
import targets.TargetNotifier;
import text.LayoutCallback;
import androidx.compose.ui.text.TextLayoutResult;
import textutil.TextBreaks;
import transport.ContextRecord;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.ScheduledExecutorService;

// One class serving several callback interfaces; mode selects the behaviour.
public final class MultiModeCallback implements Easing, androidx.car.app.u, Function, FeatureManager.Callback, ResultCallback, VersionProvider, KeyedFactory, ConstructorSupplier, ComponentFactory, TargetNotifier, OnFailureListener, SelectionAdjustment, OnCompleteListener, LayoutCallback, IndexListener {
   /**
    * Set once in the constructor; a value no switch names falls through to that method's default
    * branch.
    */
   public final int mode;

   public MultiModeCallback(int mode) {
      this.mode = mode;
   }

   @Override
   public Constructor getFlacExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
      Class flacLibrary = Class.forName("androidx.media3.decoder.flac.FlacLibrary");
      Method isAvailable = flacLibrary.getMethod("isAvailable");
      return Boolean.TRUE.equals(isAvailable.invoke(null)) ? Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(int.class) : null;
   }

   @Override
   public Object apply(Object arg) {
      switch(this.mode) {
         case 2:
            // Mode 2 treats arg as a Container, maps its items through the transform and returns a
            // copy of the result.
            return ListCopies.copyOf(Transforms.transform(((Container)arg).getContent().items, new androidx.car.app.z_2(2)));
         default:
            // The join keeps only contexts that at least one event points to, and DISTINCT stops a
            // context with several events from appearing once per event. The empty argument array
            // matches the query having no placeholders.
            Cursor cursor = ((SQLiteDatabase)arg).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);

            ArrayList list;
            try {
               list = new ArrayList();
               while(cursor.moveToNext()) {
                  ContextRecordBuilder builder = ContextRecord.builder();
                  builder.setBackendName(cursor.getString(1));
                  // Column 2 holds the stored integer priority, which PriorityMapping.fromValue
                  // turns back into the enum used by the builder.
                  builder.priority = PriorityMapping.fromValue(cursor.getInt(2));
                  String extras = cursor.getString(3);
                  // Extras are stored as Base64 text, decoded with flag 0 (Base64.DEFAULT); a NULL
                  // column keeps extras null rather than an empty array.
                  builder.extras = extras == null ? null : Base64.decode(extras, 0);
                  list.add(builder.build());
               }
            } finally {
               // Closing in finally releases the cursor even if decoding a row throws, for example
               // on malformed Base64.
               cursor.close();
            }

            return list;
      }
   }

   @Override
   public float identity(float value) {
      return value;
   }

   @Override
   public void dispatchLoginResult(Object parameters) {
      LoginButton.d((CallbackManager.ActivityResultParameters)parameters);
   }

   @Override
   public String describe(Context context) {
      ApplicationInfo applicationInfo = context.getApplicationInfo();
      String minSdk;
      if(applicationInfo != null) {
         minSdk = String.valueOf(applicationInfo.minSdkVersion);
      } else {
         minSdk = "";
      }

      return minSdk;
   }

   @Override
   public Selection resolveSpanRange(SelectionLayout segment) {
      switch(this.mode) {
         case 23: {
            // Mode 23 builds the selection straight from the raw handle offsets, flagged crossed
            // only when the cross status is CROSSED.
            SelectableInfo info = segment.getCurrentInfo();
            return new Selection(info.anchorForOffset(info.getRawStartHandleOffset()), info.anchorForOffset(info.getRawEndHandleOffset()), segment.getCrossStatus() == androidx.compose.foundation.text.selection.CrossStatus.CROSSED);
         }
         default: {
            Selection selection = segment.getPreviousSelection();
            if(selection == null) {
               // With no previous selection there is nothing to adjust, so a fresh range is built
               // with the standard adjustments.
               selection = AppUtils.buildTextRange(segment, Adjustments.standard);
            } else {
               SelectableInfo info = segment.getCurrentInfo();
               boolean isStartHandle = segment.isStartHandle();
               AnchorInfo original = selection.getEnd();
               AnchorInfo start = selection.getStart();
               AnchorInfo adjusted;
               AnchorInfo end;
               // Only the dragged handle is re-resolved. For the start handle, original is rebound
               // to the old start, so the check below compares the moved anchor with its own
               // previous value.
               if(isStartHandle) {
                  adjusted = AppUtils.resolveCursorOffset(segment, info, start);
                  end = original;
                  original = start;
                  start = adjusted;
               } else {
                  adjusted = AppUtils.resolveCursorOffset(segment, info, original);
                  end = adjusted;
               }

               // An unchanged moved anchor leaves the previous selection in place, and that
               // selection is returned at the end.
               if(!Intrinsics.areEqual(adjusted, original)) {
                  // COLLAPSED counts as crossed only when start lies after end; for example, start
                  // offset 8 with end offset 3 gives true.
                  boolean crossed = segment.getCrossStatus() == androidx.compose.foundation.text.selection.CrossStatus.CROSSED || segment.getCrossStatus() == androidx.compose.foundation.text.selection.CrossStatus.COLLAPSED && start.getOffset() > end.getOffset();
                  selection = new Selection(start, end, crossed);
                  SelectableInfo currentInfo = segment.getCurrentInfo();
                  AnchorInfo selectionStart = selection.getStart();
                  long startId = selectionStart.getSelectableId();
                  AnchorInfo selectionEnd = selection.getEnd();
                  // On one selectable, a non-empty range returns at once; equal offsets fall
                  // through to break snapping.
                  if(startId == selectionEnd.getSelectableId()) {
                     if(selectionStart.getOffset() != selectionEnd.getOffset()) {
                        return selection;
                     }
                  } else {
                     boolean handlesCrossed = selection.getHandlesCrossed();
                     // Across selectables, the method returns unless the leading anchor sits at
                     // offset 0 and the other at the current text's full length; only that case is
                     // snapped.
                     if((handlesCrossed ? selectionStart : selectionEnd).getOffset() != 0) {
                        return selection;
                     }

                     AnchorInfo other = handlesCrossed ? selectionEnd : selectionStart;
                     if(currentInfo.getTextLayoutResult().getLayoutInput().getText().getText().length() != other.getOffset()) {
                        return selection;
                     }
                  }

                  String text = currentInfo.getTextLayoutResult().getLayoutInput().getText().getText();
                  Selection previousSelection = segment.getPreviousSelection();
                  // Snapping needs a previous selection and non-empty text, since the break
                  // searches run over that string.
                  if(previousSelection != null && text.length() != 0) {
                     String value = currentInfo.getTextLayoutResult().getLayoutInput().getText().getText();
                     int length = value.length();
                     boolean wasCrossed = false;
                     boolean startHandle = segment.isStartHandle();
                     int offset = currentInfo.getRawStartHandleOffset();
                     // A raw start offset of 0 moves the dragged anchor to the next break; the
                     // crossed flag becomes true for the start handle and false for the end
                     // handle.
                     if(offset == 0) {
                        int next = TextBreaks.nextBreak(0, value);
                        if(startHandle) {
                           selection = selection.copy(AppUtils.withOffset(selection.getStart(), currentInfo, next), selection.getEnd(), true);
                        } else {
                           selection = selection.copy(selection.getStart(), AppUtils.withOffset(selection.getEnd(), currentInfo, next), false);
                        }
                     } else if(offset == length) {
                        // At the text end the search goes backwards to the previous break, and the
                        // crossed flags are the reverse of the offset-0 case.
                        int previous = TextBreaks.previousBreak(length, value);
                        if(startHandle) {
                           selection = selection.copy(AppUtils.withOffset(selection.getStart(), currentInfo, previous), selection.getEnd(), false);
                        } else {
                           selection = selection.copy(selection.getStart(), AppUtils.withOffset(selection.getEnd(), currentInfo, previous), true);
                        }
                     } else {
                        if(previousSelection.getHandlesCrossed()) {
                           wasCrossed = true;
                        }

                        int boundary;
                        // The XOR picks the direction: an uncrossed start handle searches
                        // backwards and an uncrossed end handle forwards. A previously crossed
                        // selection swaps both, and it keeps that crossed flag.
                        if(startHandle ^ wasCrossed) {
                           boundary = TextBreaks.previousBreak(offset, value);
                        } else {
                           boundary = TextBreaks.nextBreak(offset, value);
                        }

                        if(startHandle) {
                           selection = selection.copy(AppUtils.withOffset(selection.getStart(), currentInfo, boundary), selection.getEnd(), wasCrossed);
                        } else {
                           selection = selection.copy(selection.getStart(), AppUtils.withOffset(selection.getEnd(), currentInfo, boundary), wasCrossed);
                        }
                     }
                  }
               }
            }

            return selection;
         }
      }
   }

   @Override
   public Object g(IInterface host) {
      ((INavigationHost)host).navigationEnded();
      return null;
   }

   @Override
   public void notifyTarget(TargetHost host, Target target, boolean flag) {
      // Mode 18 delivers the target to the host; every other mode clears the host instead.
      switch(this.mode) {
         case 18:
            host.deliver(target);
            break;
         default:
            host.clear();
      }

   }

   @Override
   public boolean matches(Region first, Region second) {
      // Symmetry is not guaranteed; the result is whatever first's matches reports for second.
      return first.matches(second);
   }

   @Override
   public Object getComponent(ObservableValue container) {
      // Mode picks which registrar builds the component. Mode 20 ignores container, and its cast
      // fails if the static value is not a ScheduledExecutorService.
      switch(this.mode) {
         case 14:
            return AbtRegistrar.a(container);
         case 20:
            return (ScheduledExecutorService)ExecutorsRegistrar.b.get();
         case 22:
            return TransportRegistrar.c(container);
         default:
            return FirebaseInstallationsRegistrar.a(container);
      }
   }

   @Override
   public void onIndexChanged2(int index) {
      int companionValue = TripPlannerActivity.Companion;
   }

   @Override
   public void onComplete(Task task) {
      int companionValue = MainMenuActivity.companion;
      // The task is only null-checked; its success or result is never inspected before the fixed
      // debug line is written.
      Intrinsics.checkNotNullParameter(task, "it");
      ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
      DebugLog.log("MMA tUAaOCompleteL");
   }

   @Override
   public void onCompleted(boolean enabled) {
      // Modes 5 to 11 each forward the flag to their own static entry point; any other mode goes
      // to InstrumentManager.
      switch(this.mode) {
         case 5:
            FacebookSdk.f(enabled);
            break;
         case 6:
            FacebookSdk.h(enabled);
            break;
         case 7:
            AppEventsManager$start$1.i(enabled);
            break;
         case 8:
            AppEventsManager$start$1.e(enabled);
            break;
         case 9:
            AppEventsManager$start$1.d(enabled);
            break;
         case 10:
            AppEventsManager$start$1.l(enabled);
            break;
         case 11:
            AppEventsManager$start$1.n(enabled);
            break;
         default:
            InstrumentManager.c(enabled);
      }

   }

   @Override
   public void onFailure(Exception exception) {
      // Both branches null-check the exception. Mode 21 logs a fixed message without it, and the
      // default appends the exception's string form.
      switch(this.mode) {
         case 21:
            Intrinsics.checkNotNullParameter(exception, "it");
            ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
            DebugLog.log("SFC tUAaOFL");
            return;
         default:
            Intrinsics.checkNotNullParameter(exception, "it");
            ReleaseLog log = ReleaseLogHolder.releaseLog;
            DebugLog.log("ReviewManager request onFailure " + exception);
      }
   }
}
