/*
 * A startup step that holds back the normal startup until registration is checked. onStart and
 * onResume each launch the same download coroutine in the view model's scope, so it starts again
 * every time the activity returns. onServiceBound runs the base binding at once only when it is
 * not the first bind or the user is registered. A "message" extra is first shown in a dialog whose
 * handler gets the bind arguments. openMainScreen resets the route download state, reschedules a
 * pending job and finishes with RESULT_OK.
 */
package com.welrira.ui.activity.core;

import android.app.Activity;
import org.koin.java.KoinJavaComponent;

import app.ui.StyledAlertBuilder;

import registration.DownloadCoroutine;
import registration.DownloadStarter;

import app.cache.scope.NcsScope;

import app.hints.MapController;

import com.welrira.services.context.ContextService;

import app.tiles.TileDownloadManager;

import app.settings.handlers.DialogClickHandler;

import app.permission.StartupActivity;

import strings.StringUtils;

import account.sync.NetworkJob;

import app.route5.NavigationController;
import app.route5.DownloadScheduler;
import app.route5.TrackedRouteCallbacks;

import app.core2.NaviServiceBase;

public final class RegistrationCheckActivity extends StartupActivity {
   public static final int NO_FLAGS = 0;
   public final DownloadStarter viewModel = (DownloadStarter) KoinJavaComponent.get(DownloadStarter.class);

   /**
    * The argument order differs from onServiceBound, with onCreate before the service, and the
    * call goes straight to the base class through superOnServiceBound.
    */
   public static void invokeSuperServiceConnected(RegistrationCheckActivity activity, boolean onCreate, ContextService contextService) {
      activity.superOnServiceBound(contextService, onCreate);
   }

   @Override
   public final void onResume() {
      super.onResume();
      DownloadStarter viewModel = this.viewModel;
      NcsScope.launchInScope$default(viewModel.scope, null, new DownloadCoroutine(viewModel, this, null), 3);
   }

   @Override
   public final void onStart() {
      super.onStart();
      DownloadStarter viewModel = this.viewModel;
      // Same launch as in onResume, so a start followed by a resume launches the coroutine twice.
      NcsScope.launchInScope$default(viewModel.scope, null, new DownloadCoroutine(viewModel, this, null), 3);
   }

   @Override
   public final void onServiceBound(ContextService contextService, boolean onCreate) {
      boolean registered = contextService.registration.isRegistered();
      // The base binding runs right away unless this is the first bind and the user is not
      // registered.
      if (!onCreate || registered) {
         super.onServiceBound(contextService, onCreate);
      }

      String message = this.getIntent().getStringExtra("message");
      // If message text is present, an alert shows it first, and DialogClickHandler receives
      // onCreate and the service. With no text, the base binding runs directly below.
      if (StringUtils.hasText(message)) {
         StyledAlertBuilder.of(this)
               .setMessage(message)
               .setPositiveButton(2131952908, new DialogClickHandler(this, onCreate, contextService))
               .show();
      } else {
         super.onServiceBound(contextService, onCreate);
      }
   }

   @Override
   public final void openMainScreen() {
      NaviServiceBase contextService = this.getContextService();
      MapController mapController = contextService.notificationService;
      mapController.routeLayerController.clear();
      NavigationController navigationController = mapController.navigationSession;
      DownloadScheduler downloadScheduler = navigationController.downloadScheduler;
      // Sets the scheduler status to 0 after the route layer is cleared.
      downloadScheduler.status = 0;
      TrackedRouteCallbacks currentSession = downloadScheduler.currentSession;
      NetworkJob first = currentSession.listener;
      // The listener is taken out of the session before it is scheduled, so the job is not also
      // left in the session and handled again from there.
      currentSession.listener = null;
      if (first != null) {
         downloadScheduler.scheduleDownload(first, null);
      }

      ((TileDownloadManager) navigationController.routeStorage).onTasksFinished();
      this.setResult(Activity.RESULT_OK);
      this.finish();
   }

   // Lets the static helper reach the superclass implementation.
   private void superOnServiceBound(ContextService contextService, boolean onCreate) {
      super.onServiceBound(contextService, onCreate);
   }
}
