/*
 * Multiplexes several unrelated callbacks through one Function1 class. The action index chosen at
 * construction decides how target and the invoked argument are cast, so a mismatched pair fails
 * with ClassCastException. Index 0 reacts to a LocationMenuPresenter's sharing flag by launching
 * LocationMenuShareCoroutine, index 6 seeds a LocationHandler's fix buffer from restored data, and
 * the default branch saves the remaining route distance. The other indices forward to activity,
 * presenter or dialog code; some branches return Unit.INSTANCE and others null.
 */
package map.locationmenu;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.cache.scope.NcsScope;

import com.welrira.scribe.model.LogCategory;
import com.welrira.scribe.model.events.LegacyLogEvent;
import com.welrira.ui.activity.ExternalFragmentHostActivity;
import com.welrira.ui.activity.menus.MainMenuActivity;
import com.welrira.ui.activity.menus.settings.MyConsentsActivity;

import java.util.List;

import app.settings.handlers.ServiceCodePresenter;

import dialogs.DialogHost;

import location3.LocationHandler;

import app.route5.LastRouteStore;
import app.route5.CueViewModel;
import app.route5.DistanceLeftSaver;

import media.playback.ui.CheckboxDialogModel;

import app.analytics2.FirebaseEvent;

import app.dispatch4.DispatchTask;

import app.log.ReleaseLogHolder;
import app.log.ReleaseLog;

import app.route2.TravelEstimate2;

import app.analytics3.EventBus;
import app.analytics3.ApiService;

import debug.DebugLog;

public final class LocationMenuEventHandler implements Function1 {

    public final int action;

    public final Object target;

    public LocationMenuEventHandler(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                ObservableBoolean shared = (ObservableBoolean) obj;
                LocationMenuPresenter locationMenuPresenter = (LocationMenuPresenter) this.target;
                // The work is handed to the presenter's scope, which is built on the main
                // dispatcher, rather than done inline; the coroutine copies the flag into the icon
                // state and refreshes the share label.
                NcsScope.launchInScope(
                        locationMenuPresenter.scope,
                        null,
                        new LocationMenuShareCoroutine(locationMenuPresenter, shared, null),
                        3
                );

                return Unit.INSTANCE;
            case 1:
                boolean openNewFragment = (Boolean) obj;
                Object fragmentFactories = ExternalFragmentHostActivity.fragmentFactories;
                ExternalFragmentHostActivity externalFragmentHostActivity = (ExternalFragmentHostActivity) this.target;
                // false finishes the host activity. true opens a fragment only when the host
                // reports a non-empty fragment tag, and does nothing on a null or empty tag.
                if (!openNewFragment) {
                    externalFragmentHostActivity.finish();
                } else {
                    String activityParamsBundle = externalFragmentHostActivity.getFragmentTag();
                    if (activityParamsBundle != null && activityParamsBundle.length() != 0) {
                        externalFragmentHostActivity.openFragment(null);
                    }
                }

                return Unit.INSTANCE;
            case 2:
                ObservableBoolean barVisible = (ObservableBoolean) obj;
                int flags = MainMenuActivity.NO_FLAGS;
                Context mainMenuActivity = (MainMenuActivity) this.target;
                // The visibility flag is not applied here; it is posted as a DispatchTask to the
                // activity's main executor and runs later on that executor.
                mainMenuActivity.getMainExecutor().execute(new DispatchTask(5, mainMenuActivity, barVisible));
                return Unit.INSTANCE;
            case 3:
                FirebaseEvent firebaseEvent = (FirebaseEvent) obj;
                int defaultFlags = MyConsentsActivity.defaultFlags;
                MyConsentsActivity consentsActivity = (MyConsentsActivity) this.target;
                // Forwards the event to the consents activity and returns null rather than Unit.
                consentsActivity.handleEvent(firebaseEvent);
                return null;
            case 4:
                FirebaseEvent firebaseEvent2 = (FirebaseEvent) obj;
                ServiceCodePresenter j = (ServiceCodePresenter) this.target;
                // The event goes to the presenter's host, not to the presenter itself.
                j.host.handleEvent(firebaseEvent2);
                return null;
            case 5:
                CheckboxDialogModel page = (CheckboxDialogModel) obj;
                DialogHost activePages = (DialogHost) this.target;
                // Any change triggers a full refresh of the DialogHost, whatever the changed model
                // holds.
                activePages.refresh();
                return Unit.INSTANCE;
            case 6:
                LocationHandler locationHandler = (LocationHandler) this.target;
                List restored = (List) obj;
                // Holds the handler's monitor, the same lock
                // LocationMenuPresenter.onNavigateClicked takes to snapshot the buffer, so that
                // snapshot never sees a half-replaced list.
                synchronized (locationHandler) {
                    ApiService logger = locationHandler.logger;
                    LegacyLogEvent event = new LegacyLogEvent(
                            "t",
                            LogCategory.GPS,
                            "onRestored " + locationHandler.initialized
                    );
                    ((EventBus) logger).post(event);
                    String message = "LHM oR " + restored.size();
                    ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                    DebugLog.log(message);
                    // Only the first restore fills the buffer. Once initialized is true, later
                    // restores are still logged but leave the buffer untouched; for example, a
                    // second call with 3 entries keeps the earlier contents.
                    if (!locationHandler.initialized) {
                        locationHandler.buffer.clear();
                        locationHandler.buffer.addAll(restored);
                        locationHandler.initialized = true;
                    }
                }

                return null;
            default:
                ObservableField observableField = (ObservableField) obj;
                TravelEstimate2 carType2 = (TravelEstimate2) observableField.get();
                // A null estimate is ignored; otherwise its distanceLeft is saved on the store's
                // executor instead of the calling thread.
                if (carType2 != null) {
                    LastRouteStore lastRoutePresenter = ((CueViewModel) this.target).owner;
                    lastRoutePresenter.executor.execute(new DistanceLeftSaver(
                            lastRoutePresenter,
                            carType2.distanceLeft
                    ));

                }

                return Unit.INSTANCE;

        }
    }
}
