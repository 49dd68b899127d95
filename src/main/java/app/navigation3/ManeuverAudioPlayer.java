/*
 * Turns navigation callbacks into queued voice prompts. onWaypointsChanged scans the upcoming
 * maneuvers and builds up to two chained audio entries, while the stop, clear, map-choose and
 * refresh callbacks each enqueue one fixed entry. Every path except the slow-down warning goes
 * through shouldPlay. It drops a message whose first entry repeats the last accepted one within 60
 * seconds, and it records the play time and message in shared fields. onItemChanged resets that
 * memory and arms pendingStart, which onClear or the next maneuver scan then consumes.
 */
package app.navigation3;

import android.os.SystemClock;

import app.analytics2.FirebaseEvent;
import app.audio.AudioEntry;
import app.audio.AudioEntryList;
import app.audio.EventType;
import app.core2.VoiceManager;
import app.callbacks.NavigationSource;
import app.callbacks.UiListener;
import app.chunk.Callback;
import app.core2.VoiceManager;
import app.core2.VoiceState;
import app.guidance2.SettingsHolder;
import app.guidance2.StorageHolder;
import app.model.TurnCue;
import app.route.ActiveRoute;
import app.route.RouteModel;
import app.route.tracking.PositionUpdate;
import app.route5.CueItemFactory;
import app.route5.ManeuverItem;
import app.route5.NavigationController;
import app.route5.WaypointItem;
import app.settings.prefs.SettingKey2;

import app.collections.CollectionsFirst;
import collections.IntArrays;

import errors.ArgumentChecker;

import voice.FrequencyType;
import navigation.RouteSection;

import kotlin.jvm.internal.Intrinsics;

import location.LocationUtils;

import media.ThrottleTimer;

import playback.AudioQueue;

import widgets.UiComponents;

import app.hints.VoiceSourceSelector;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ManeuverAudioPlayer implements UiListener {
   /**
    * Single-event entries are built once and reused, so shouldPlay sees a repeat of one of them as
    * equal and suppresses it within the 60-second window.
    */
   public static final AudioEntry startEntry = LocationUtils.createEntry(EventType.START);
   public static final AudioEntry continueEntry = LocationUtils.createEntry(EventType.CONTINUE);
   public static final AudioEntry stopEntry = LocationUtils.createEntry(EventType.STOP);
   public static final AudioEntry arrivedEntry = LocationUtils.createEntry(EventType.ARRIVED);
   public static final AudioEntry lastManeuverEntry = LocationUtils.createEntry(EventType.LAST_MANEUVER);
   public static final AudioEntry chooseEntry = LocationUtils.createEntry(EventType.CHOOSE);
   public static final AudioEntry slowDownEntry = LocationUtils.createEntry(EventType.SLOW_DOWN);
   public final NavigationSource navigation;
   public final Callback audioHandler;
   public final VoiceSourceSelector policy;
   public final SettingsHolder settings;
   public final StorageHolder analytics;
   /**
    * Starts false, and while it stays false canPlayManeuvers rejects every maneuver and arrival
    * prompt.
    */
   public final AtomicBoolean ready;
   /**
    * onWaypointsChanged reads this through checkNotNull when it chains or enables a turn, so it
    * must be set before a scan that passes canPlayManeuvers.
    */
   public VoiceManager guidanceSettings;
   /**
    * Holds the elapsedRealtime of the last accepted message; together with lastAudioMessage it
    * drives the 60-second repeat check.
    */
   public long lastPlayTime;
   public AudioEntryList lastAudioMessage;
   public final ThrottleTimer rateLimiter;
   /**
    * Holds the last value passed to onItemChanged, which is compared with the next one to detect a
    * change.
    */
   public Object currentInput;
   /**
    * onItemChanged sets this when the item changes; onClear clears it, and so does the end of
    * every maneuver scan.
    */
   public boolean pendingStart;
   public boolean hasPlayed;
   public long lastRerouteTime;

   public ManeuverAudioPlayer(NavigationSource navigation, Callback audioHandler, VoiceSourceSelector policy, SettingsHolder settings, StorageHolder analytics) {
      this.navigation = navigation;
      this.audioHandler = audioHandler;
      this.policy = policy;
      this.settings = settings;
      this.analytics = analytics;
      this.ready = new AtomicBoolean(false);
      this.lastRerouteTime = settings.prefs.getLong(SettingKey2.LAST_LONG_CT_REROUTING_MSG);
      // Gates the slow-down warning in onRefresh and is built with an interval of 20000 ms.
      this.rateLimiter = new ThrottleTimer(20000L);
   }

   @Override
   public final void onLocationChanged(PositionUpdate update) {
   }

   @Override
   public final void onStart() {
   }

   @Override
   public final void onStop() {
      // Arrival is announced only when maneuver prompts are allowed; like the maneuver lists, the
      // list carries a time 2500 ms ahead of the wall clock.
      if (this.canPlayManeuvers()) {
         play(this, new AudioEntryList(java.util.Collections.singletonList(arrivedEntry), System.currentTimeMillis() + 2500));
      }
   }

   @Override
   public final void onRefresh() {
      boolean elapsed = this.rateLimiter.isIntervalElapsed();
      SettingsHolder settings = this.settings;
      SettingKey2 key = SettingKey2.SLOW_DOWN_WARNING_ENABLED;
      boolean enabled = settings.prefs.getBoolean(key);
      // The limiter is queried before the setting is checked, so it is consulted even while the
      // warning is disabled.
      if (elapsed && enabled) {
         // This path bypasses shouldPlay and leaves the repeat memory untouched, and it enqueues
         // with argument 2 where play uses 1.
         AudioEntryList list = new AudioEntryList(java.util.Collections.singletonList(slowDownEntry));
         ((AudioQueue) this.audioHandler.queue).enqueue(list, 2, true);
         this.analytics.tracker.log(new FirebaseEvent("slow_down_sound_enqueued", null, null, 28));
      }
   }

   @Override
   public final void onShow() {
   }

   /**
    * Every list-based prompt uses this helper. It enqueues with argument 1 and records the time
    * and message only when shouldPlay accepts, so a rejected list leaves the repeat memory as it
    * was.
    */
   public static void play(ManeuverAudioPlayer player, AudioEntryList list) {
      if (player.shouldPlay(list)) {
         ((AudioQueue) player.audioHandler.queue).enqueue(list, 1, true);
         player.lastPlayTime = SystemClock.elapsedRealtime();
         player.lastAudioMessage = list;
      }
   }

   @Override
   public final void onClear() {
      // The armed flag is consumed once: after the last-maneuver entry plays, later clears do
      // nothing until onItemChanged arms the flag again.
      if (this.pendingStart) {
         play(this, new AudioEntryList(java.util.Collections.singletonList(lastManeuverEntry)));
         this.pendingStart = false;
      }
   }

   @Override
   public final void onHide() {
   }

   @Override
   public final void onItemChanged(int type, Object input) {
      boolean changed;
      // Type 3 never counts as a change. Otherwise a change means a non-null previous input that
      // differs from the new one, or a null input; e.g. the first non-null input after null gives
      // false, while going from A to B gives true.
      if (type != 3) {
         Object previous = this.currentInput;
         if (previous != null && !Intrinsics.areEqual(previous, input) || input == null) {
            changed = true;
         } else {
            changed = false;
         }
      } else {
         changed = false;
      }

      this.pendingStart = changed;
      // Wiping the repeat memory lets the next prompt play even if it matches the last one.
      if (changed) {
         this.lastPlayTime = 0L;
         this.lastAudioMessage = null;
      }

      this.currentInput = input;
      this.hasPlayed = false;
   }

   @Override
   public final void onMapEvent(MapEvent event) {
      // Only the CHOOSE event speaks, and it goes through the single-entry path in playEntry.
      if (event == MapEvent.CHOOSE) {
         this.playEntry(chooseEntry);
      }

   }

   @Override
   public final void onSelectionChanged(int[] ids) {
   }

   @Override
   public final void onWaypointsChanged(Maneuver2[] maneuvers, float speed) {
      if (this.canPlayManeuvers()) {
         // Collects at most two entries, because the loop stops once a second one is added.
         ArrayList entries = new ArrayList<>(2);
         double previousDistance = 0.0d;
         EventType turnType = null;

         for (Maneuver2 maneuver : maneuvers) {
            CueItemFactory target = maneuver.target;
            // A target whose item is not an ExtendedDataSource adds nothing, but the iteration
            // still runs the join check at its end.
            if (target.createItem() instanceof ExtendedDataSource) {
               double distance = maneuver.distance;
               // previousDistance is the distance of the last voiced maneuver, so gap is the
               // spacing between consecutive maneuvers; for the first maneuver it equals the
               // maneuver's own distance.
               double gap = distance - previousDistance;
               EventType secondPhrase = EventType.NONE;
               // A further maneuver is only chained after the first enabled maneuver type.
               if (!entries.isEmpty() && turnType != null) {
                  VoiceManager engine = this.guidanceSettings;
                  Intrinsics.checkNotNull(engine);
                  RouteSection kind = RouteSection.MANEUVERS;
                  VoiceState voiceState = ((VoiceManager) engine).voiceState;
                  FrequencyType frequencyKind = FrequencyType.MANEUVERS;
                  int[] enabled;
                  // Reads the id array under the voiceState lock: ordinal 0 reads maneuverFreqIds,
                  // ordinal 1 reads warningFreqIds, and any other ordinal throws.
                  synchronized (voiceState) {
                     int ordinal = frequencyKind.ordinal();
                     if (ordinal != 0) {
                        if (ordinal != 1) {
                           throw new ArgumentChecker(6);
                        }
                        enabled = voiceState.warningFreqIds;
                     } else {
                        enabled = voiceState.maneuverFreqIds;
                     }
                  }

                  EventType[] allTypes = EventType.values();
                  ArrayList nonUnknown = new ArrayList<>();
                  for (EventType type : allTypes) {
                     if (type.id != -1) {
                        nonUnknown.add(type);
                     }
                  }

                  // DEFAULT is placed first so it wins when enabled. The first type whose id is
                  // enabled is then compared with the previous turnType, and a mismatch ends the
                  // chain.
                  Iterable withDefault = CollectionsFirst.prepend(EventType.DEFAULT, nonUnknown);
                  ArrayList enabledMatches = new ArrayList<>();
                  for (Object element : withDefault) {
                     if (IntArrays.contains(enabled, ((EventType) element).id)) {
                        enabledMatches.add(element);
                     }
                  }

                  EventType[] ids = (EventType[]) enabledMatches.toArray(new EventType[0]);
                  if ((ids.length > 0 ? ids[0] : null) != turnType) {
                     break;
                  }
               }

               double speedValue = speed;
               // Distance covered within 4 seconds at the current speed.
               double timeOffset;
               if (!Double.isNaN(speedValue) && !(speedValue < 0.0)) {
                  // E.g. a speed of 90 gives 4000 * 90 / 3600000 = 0.1, which is subtracted from
                  // the distance; a NaN or negative speed subtracts nothing.
                  timeOffset = 4000L * speedValue / 3600000;
               } else {
                  timeOffset = 0.0;
               }

               float effectiveDistance = (float) (distance - timeOffset);
               AudioEntry entry;
               // A maneuver whose adjusted distance is 5.1 or more produces no entry, and that
               // ends the scan.
               if (effectiveDistance < 5.1F) {
                  // For a chained maneuver, the spacing to the previous one picks the phrase: e.g.
                  // a gap of 0.2 is under 0.25 and gives MODERATE, while a gap above 1.3 gives
                  // null and ends the chain. The thresholds are float constants widened to double.
                  if (!entries.isEmpty()) {
                     if (gap < (double) 0.075F) {
                        turnType = EventType.STRAIGHT;
                     } else if (gap < (double) 0.15F) {
                        turnType = EventType.SLIGHT;
                     } else if (gap < 0.25) {
                        turnType = EventType.MODERATE;
                     } else if (gap < (double) 0.45F) {
                        turnType = EventType.NORMAL;
                     } else if (gap < 0.75) {
                        turnType = EventType.SHARP;
                     } else if (gap <= (double) 1.3F) {
                        turnType = EventType.HAIRPIN;
                     } else {
                        turnType = null;
                     }
                  } else {
                     // For the first maneuver, gap is its own distance, and the maneuver counts as
                     // imminent when gap is below 0.045 plus two seconds of travel; e.g. a speed
                     // of 36 adds 0.02, giving a threshold of 0.065.
                     double baseGap = 0.045F;
                     double speedGap;
                     if (!Double.isNaN(speedValue) && !(speedValue < 0.0)) {
                        speedGap = 2000L * speedValue / 3600000;
                     } else {
                        speedGap = 0.0;
                     }

                     if (!(gap < speedGap + baseGap)) {
                        // When the maneuver is far enough away, the phrase comes from the adjusted
                        // distance and is dropped if that type is disabled for maneuvers.
                        turnType = UiComponents.floatToDistanceScale(effectiveDistance, false);
                        if (turnType != null) {
                           VoiceManager engine = this.guidanceSettings;
                           Intrinsics.checkNotNull(engine);
                           RouteSection kind = RouteSection.MANEUVERS;
                           if (!((VoiceManager) engine).isEnabled(kind, turnType)) {
                              turnType = null;
                           }
                        } else {
                           turnType = null;
                        }
                     } else if (maneuver.isLast()) {
                        secondPhrase = EventType.ARRIVAL;
                        turnType = EventType.STRAIGHT;
                     } else {
                        RouteSection kind = RouteSection.MANEUVERS;
                        VoiceManager engine = this.guidanceSettings;
                        Intrinsics.checkNotNull(engine);
                        // An imminent ordinary maneuver is spoken as NOW, but only if NOW is
                        // enabled.
                        turnType = EventType.NOW;
                        if (!((VoiceManager) engine).isEnabled(kind, turnType)) {
                           turnType = null;
                        }
                     }
                  }

                  if (turnType != null) {
                     // The final maneuver uses secondPhrase, which stays NONE unless the
                     // imminent-arrival branch set ARRIVAL.
                     if (maneuver.isLast()) {
                        entry = new AudioEntry(turnType, secondPhrase, EventType.STRAIGHT, null, 8);
                     } else {
                        // STRAIGHT stays the third phrase unless an exit number or waypoint number
                        // replaces it.
                        EventType thirdPhrase = EventType.STRAIGHT;
                        DataSource item = maneuver.target.createItem();
                        EventType cue;
                        if (item instanceof ManeuverItem) {
                           TurnCue turnCue = ((ManeuverItem) item).maneuver;
                           // A null descent means the cue comes from the turn byte alone; values 1
                           // to 7 pick CUE_1 to CUE_7, and any other value keeps STRAIGHT.
                           Byte exit = turnCue.descent;
                           byte turn = turnCue.turn;
                           if (exit != null) {
                              // 255 marks an unknown exit.
                              if ((exit.byteValue() & 0xFF) == 255) {
                                 cue = EventType.NONE;
                                 thirdPhrase = EventType.CUE_UNKNOWN;
                              } else {
                                 cue = UiComponents.byteToDistanceScale(turn);
                                 switch (exit) {
                                    case 1:
                                       thirdPhrase = EventType.CUE_1;
                                       break;
                                    case 2:
                                       thirdPhrase = EventType.CUE_2;
                                       break;
                                    case 3:
                                       thirdPhrase = EventType.CUE_3;
                                       break;
                                    case 4:
                                       thirdPhrase = EventType.CUE_4;
                                       break;
                                    case 5:
                                       thirdPhrase = EventType.CUE_5;
                                       break;
                                    case 6:
                                       thirdPhrase = EventType.CUE_6;
                                       break;
                                    case 7:
                                       thirdPhrase = EventType.CUE_7;
                                       break;
                                    default:
                                       break;
                                 }
                              }
                           } else {
                              cue = UiComponents.byteToDistanceScale(turn);
                           }
                        } else if (item instanceof WaypointItem) {
                           WaypointItem waypoint = (WaypointItem) maneuver.target.createItem();
                           ActiveRoute route = (ActiveRoute) maneuver.route;
                           ArrayList waypoints = route.waypoints;
                           // Position 0 gives no cue and so no entry. Positions 1 to 7 pick
                           // WAYPOINT_1 to WAYPOINT_7, while -1 (not found) or a higher position
                           // keeps STRAIGHT with the WAYPOINT cue.
                           int index = waypoints.indexOf(waypoint);
                           if (index != 0) {
                              switch (index) {
                                 case 1:
                                    thirdPhrase = EventType.WAYPOINT_1;
                                    break;
                                 case 2:
                                    thirdPhrase = EventType.WAYPOINT_2;
                                    break;
                                 case 3:
                                    thirdPhrase = EventType.WAYPOINT_3;
                                    break;
                                 case 4:
                                    thirdPhrase = EventType.WAYPOINT_4;
                                    break;
                                 case 5:
                                    thirdPhrase = EventType.WAYPOINT_5;
                                    break;
                                 case 6:
                                    thirdPhrase = EventType.WAYPOINT_6;
                                    break;
                                 case 7:
                                    thirdPhrase = EventType.WAYPOINT_7;
                                    break;
                                 default:
                                    break;
                              }
                              cue = EventType.WAYPOINT;
                           } else {
                              cue = null;
                           }
                        } else {
                           cue = null;
                        }

                        // A null cue, including the one set for any other item type, yields no
                        // entry.
                        if (cue != null) {
                           entry = new AudioEntry(turnType, cue, thirdPhrase, null, 8);
                        } else {
                           entry = null;
                        }
                     }
                  } else {
                     entry = null;
                  }
               } else {
                  entry = null;
               }

               // The first maneuver that cannot be voiced ends the scan, so a later maneuver is
               // never spoken without the earlier ones.
               if (entry == null) {
                  break;
               }

               entries.add(entry);
               if (maneuver.isLast()) {
                  break;
               }

               DataSource item = maneuver.target.createItem();
               // Stops after this entry when it is a ManeuverItem with an exit whose second phrase
               // is NONE (e.g. the unknown-exit case), or once two entries exist.
               if (item instanceof ManeuverItem
                  && ((ManeuverItem) item).maneuver.descent != null
                  && entry.phrase2 == EventType.NONE
                  || entries.size() > 1) {
                  break;
               }

               previousDistance = distance;
            }

            // A maneuver is chained to the next one only when its cue's join flag is true; null or
            // false ends the scan, even if nothing was added.
            Boolean uncertain = target.getNavigationCue().join;
            if (uncertain == null || !uncertain) {
               break;
            }
         }

         // If a change was armed but nothing was voiced and the nearest maneuver is more than 0.5
         // away, onClear plays the last-maneuver entry instead.
         if (this.pendingStart && entries.isEmpty() && maneuvers.length != 0 && maneuvers[0].distance > 0.5) {
            this.onClear();
         }

         // Every scan that passes canPlayManeuvers spends the start flag, whether or not it voices
         // anything.
         this.pendingStart = false;
         if (!entries.isEmpty()) {
            play(this, new AudioEntryList(entries, System.currentTimeMillis() + 2500));
         }

      }
   }

   @Override
   public final void onZoomChanged(double zoom) {
   }

   /**
    * Allows prompts only in route mode, with a current route whose routeIndex is 1, the ready flag
    * set and the MANEUVER_NOTE policy enabled. A navigation source that is not a
    * NavigationController fails the cast.
    */
   public final boolean canPlayManeuvers() {
      NavigationController controller = (NavigationController) this.navigation;
      RouteModel model = controller.waypointStore.getCurrentRoute();
      if (controller.isRouteMode() && model != null && model.routeIndex == 1 && this.ready.get()) {
         VoiceEventType config = VoiceEventType.MANEUVER_NOTE;
         if (this.policy.isEnabled(config)) {
            return true;
         }
      }

      return false;
   }

   public final boolean shouldPlay(AudioEntryList list) {
      // Drops a list whose first entry equals the first entry of the last accepted message within
      // 60000 ms of elapsed realtime; e.g. the same turn again after 30 s is dropped, but after 61
      // s it plays. The list needs a first entry whenever this comparison runs.
      if (SystemClock.elapsedRealtime() - this.lastPlayTime <= 60000L) {
         AudioEntryList last = this.lastAudioMessage;
         if (last != null && Intrinsics.areEqual(last.entries.get(0), list.entries.get(0))) {
            return false;
         }
      }

      return true;
   }

   /**
    * The choose prompt uses this path: the same repeat check and bookkeeping as play, but enqueued
    * through enqueueEntry.
    */
   public final void playEntry(AudioEntry audioEntry) {
      AudioEntryList list = new AudioEntryList(java.util.Collections.singletonList(audioEntry));
      if (this.shouldPlay(list)) {
         ((AudioQueue) this.audioHandler.queue).enqueueEntry(audioEntry, true, false);
         this.lastPlayTime = SystemClock.elapsedRealtime();
         this.lastAudioMessage = list;
      }
   }

   /** The voice settings that filter which messages are played (alias of {@link #guidanceSettings}). */
   public final VoiceManager getMessageFilter() {
      return this.guidanceSettings;
   }

   /** Sets the voice settings that filter the messages (set at service start-up). */
   public final void setMessageFilter(VoiceManager messageFilter) {
      this.guidanceSettings = messageFilter;
   }
}
