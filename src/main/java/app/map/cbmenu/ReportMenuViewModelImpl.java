/*
 * View model behind the report menus. It holds three observable fields that the views read, turns
 * user actions into events on the map controller, and records analytics. Field writes go through
 * coroutines launched in an NcsScope built on the main dispatcher, while action methods call the
 * controller directly. setUserActionListener must run before clearSelection, resetState,
 * setExpanded, dismiss, setPendingCategory or setSearchText, because each of these throws an
 * uninitialized-property exception when no listener is set.
 */
package app.map.cbmenu;

import androidx.databinding.ObservableField;

import app.analytics2.AnalyticsEvents;
import app.analytics2.EventSource;
import app.analytics2.FirebaseEvent;

import app.flow.BuildFlags;

import app.light.LightManager;

import app.map.MapActivityController;

import report.ReportType;

import app.model.WarningTypes;

import app.poi.PoiProvider;

import app.route.guidance.RouteDialogState;

import analytics.EventTracker;

import com.welrira.ui.activity.map.mvvm.CbMenuItemSelected;
import com.welrira.ui.activity.map.mvvm.ClosedReportOptions;
import com.welrira.ui.activity.map.mvvm.UserWantsToAddVoiceNoteToReport;
import com.welrira.ui.activity.map.mvvm.VoiceNoteAdded;

import kotlin.jvm.internal.Intrinsics;

public final class ReportMenuViewModelImpl implements RouteDialogState {
   public final PoiProvider reportSource;
   public final EventTracker eventTracker;
   /**
    * Text shown as the title in ReportMenuView. It is written by setSelectedIndex and read through
    * getCategoryId.
    */
   public final ObservableField statusData;
   /**
    * ReportType shown on the option button. It is written by setSelectedCategory and read through
    * getSelectedCategory.
    */
   public final ObservableField recordingData;
   /**
    * Text written by setQuery and read through getDefaultCategory.
    */
   public final ObservableField menuData;
   public final boolean featureEnabled;
   public final app.cache.scope.NcsScope scope;
   public MapActivityController actionListener;

   public ReportMenuViewModelImpl(PoiProvider reportSource, EventTracker eventTracker) {
      super();
      this.reportSource = reportSource;
      this.eventTracker = eventTracker;
      this.statusData = new ObservableField();
      this.recordingData = new ObservableField();
      this.menuData = new ObservableField();
      // Fixed at construction from BuildFlags and returned unchanged by isEnabled.
      this.featureEnabled = BuildFlags.isGoogleFull;
      kotlinx.coroutines.CoroutineDispatcher dispatchers = kotlinx.coroutines.Dispatchers.getDefault();
      kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
      // setQuery, setSelectedIndex and setSelectedCategory launch their field writes in this
      // scope, which is built on the main dispatcher.
      this.scope = new app.cache.scope.NcsScope(mainDispatcher);
   }

   @Override
   public void clearSelection() {
      MapActivityController listener = this.actionListener;
      if (listener == null) {
         // Kotlin lateinit check: the call throws with the name userActionListener, so the
         // following throw null is never reached.
         Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
         throw null;
      }

      // Passing true here, versus false in resetState, is the only difference in how the report is
      // sent.
      listener.sendWarningReport(true);
   }

   @Override
   public ObservableField getCategoryId() {
      return this.statusData;
   }

   @Override
   public boolean isEnabled() {
      return this.featureEnabled;
   }

   @Override
   public void resetState() {
      MapActivityController listener = this.actionListener;
      if (listener == null) {
         Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
         throw null;
      }

      // The pending warning timer is cancelled before the report is sent.
      listener.warningTimer.cancel();
      listener.sendWarningReport(false);
   }

   @Override
   public void setExpanded(boolean userWantsToAddNote) {
      // Analytics is tracked before the listener check. A true call with no listener therefore
      // records the event and then throws.
      if (userWantsToAddNote) {
         FirebaseEvent event = new FirebaseEvent("map_repair_re_record_note", null, null, 28);
         this.eventTracker.track(event);
      }

      MapActivityController listener = this.actionListener;
      if (listener == null) {
         Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
         throw null;
      }

      listener.dispatchEvent(new UserWantsToAddVoiceNoteToReport());
   }

   @Override
   public void dismiss() {
      MapActivityController listener = this.actionListener;
      if (listener == null) {
         Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
         throw null;
      }

      listener.dispatchEvent(new ClosedReportOptions());
      // After the close event, a permanent-off light signal is sent using the controller's
      // context.
      LightManager.sendPermanentOff(listener.context, 64);
   }

   @Override
   public ObservableField getDefaultCategory() {
      return this.menuData;
   }

   @Override
   public ObservableField getSelectedCategory() {
      return this.recordingData;
   }

   @Override
   public WarningTypes getCategories() {
      return this.reportSource.getSearchConfig();
   }

   @Override
   public void setUserActionListener(MapActivityController listener) {
      this.actionListener = listener;
   }

   @Override
   public void setQuery(String noteText) {
      // setQuery returns once the launch is scheduled. menuData changes only when
      // PostNoteCoroutine runs.
      app.cache.scope.NcsScope.launchInScope(this.scope, null, new PostNoteCoroutine(this, noteText, null), 3);
   }

   @Override
   public void setPendingCategory(ReportType item) {
      MapActivityController listener = this.actionListener;
      if (listener == null) {
         Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
         throw null;
      }

      listener.dispatchEvent(new CbMenuItemSelected(item));
      kotlin.text.Regex eventNameRegex = FirebaseEvent.EVENT_NAME_REGEX;
      String itemName;
      // A null item is reported as an empty name. The CbMenuItemSelected event above is still
      // dispatched with that null item.
      if (item == null || (itemName = item.name()) == null) {
         itemName = "";
      }

      FirebaseEvent event = AnalyticsEvents.chooseCbOptionEvent(itemName, false);
      EventTracker tracker = this.eventTracker;
      tracker.track(event);
      // Only REPAIR also records the map-repair event, tagged with the CB report menu screen.
      if (item == ReportType.REPAIR) {
         tracker.track(AnalyticsEvents.reportMapRepairEvent(app.analytics2.AnalyticsScreen.CB_REPORT_MENU));
      }

   }

   @Override
   public void setSearchText(String newNoteText) {
      MapActivityController listener = this.actionListener;
      if (listener == null) {
         Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
         throw null;
      }

      // The note text goes into VoiceNoteAdded unchanged; there is no check for null or empty
      // text.
      listener.dispatchEvent(new VoiceNoteAdded(newNoteText));
   }

   @Override
   public void setSelectedIndex(int selectedIndex) {
      // The index is handed to PostItemIdCoroutine, which stores it as text in statusData.
      app.cache.scope.NcsScope.launchInScope(this.scope, null, new PostItemIdCoroutine(this, selectedIndex, null), 3);
   }

   @Override
   public void setSelectedCategory(ReportType item) {
      // PostItemCoroutine writes the item, including null, into recordingData. ReportMenuView's
      // observer skips null items.
      app.cache.scope.NcsScope.launchInScope(this.scope, null, new PostItemCoroutine(this, item, null), 3);
   }

   /** The dialog title: the route name set through setName (null until one is set). */
   public final ObservableField routeTitle = new ObservableField();

   @Override
   public ObservableField title() {
      return routeTitle;
   }
}
